/*
 * Shows one horizontal list of News items. Every item is inflated from the layout id passed to the
 * constructor, so one adapter class serves both square and landscape cards. Each bind loads the
 * thumbnail into ivData through GlideImageLoader and sets the title. When itemCallback is set,
 * item clicks are routed to it. endListener receives the position each time the last item is
 * bound.
 */
package com.pribenia.box.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribenia.box.model.News;
import com.pribenia.movie.reviews.R;

import app.base.callback.OnIndexSelectedListener;
import app.base.callback.ValueCallback;
import app.mvp.presenter.GlideImageLoader;

import java.util.List;

public class NewsElementAdapter extends RecyclerView.Adapter<NewsElementAdapter.ViewHolder> {

    public Context context;
    public List<News> newsList;
    public LayoutInflater layoutInflater;
    /**
     * The layout used for every item. It must hold card, ground, ivData and tvActorName, because
     * the binding requires all four.
     */
    public int resLayout;
    public ValueCallback<News> itemCallback;
    public OnIndexSelectedListener endListener;

    public NewsElementAdapter(Context context, List<News> newsList, int resLayout) {
        this.context = context;
        this.newsList = newsList;
        this.resLayout = resLayout;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // newsList must not be null; its size is read directly.
        return newsList.size();
    }

    public NewsElementAdapter setItemCallback(ValueCallback<News> itemCallback) {
        this.itemCallback = itemCallback;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all items share resLayout.
        return new ViewHolder(this.layoutInflater.inflate(this.resLayout, parent, false));
    }

    public NewsElementAdapter setEndListener(OnIndexSelectedListener endListener) {
        this.endListener = endListener;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(newsList.get(position));
        // Report when the last item has been bound
        if (position >= newsList.size() - 1) {
            // With 6 items, only position 5 passes the check (5 >= 5). An empty list binds
            // nothing, so the listener never fires. Rebinding the last item, for example after
            // scrolling back, fires it again.
            if (endListener != null) endListener.onIndexSelected(position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card)
        public CardView card;

        @BindView(R.id.ground)
        public ImageView ground;

        @BindView(R.id.ivData)
        public ImageView ivData;

        @BindView(R.id.tvActorName)
        public TextView tvActorName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(News news) {
            GlideImageLoader.loadImage(context, news.getThumbnail(), R.drawable.loading, R.drawable.no_thumb, ivData);

            //Set title
            this.tvActorName.setText(news.getTitle());

            if (itemCallback == null) return;
            // The listener is replaced on each bind, so a recycled view reports the item it shows
            // now.
            itemView.setOnClickListener(v -> {
                itemCallback.onValue(news);
            });
        }

    }
}
