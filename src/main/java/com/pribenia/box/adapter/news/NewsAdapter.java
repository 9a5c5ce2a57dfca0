/*
 * Shows a vertical list of exactly five sections. Each row has a title, a see-more button and a
 * horizontal list built from one category of a NewsResponse. onBindViewHolder turns the position
 * into the section's title string, item list and item layout, and then ViewHolder.bindSection
 * gives the inner list a new NewsElementAdapter. Clicks on items go to newsCallback, which is read
 * at click time. Clicks on see-more go to seeMoreListener, which is checked at bind time, so it
 * must be set before rows bind.
 */
package com.pribenia.box.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribenia.box.model.News;
import com.pribenia.box.model.NewsResponse;
import com.pribenia.movie.reviews.R;

import app.analytics.TimeUtils;
import app.base.callback.OnIndexChangedListener;
import app.base.callback.ValueCallback;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    public NewsResponse newsResponse;
    public LayoutInflater layoutInflater;
    public Context context;
    /**
     * May be null; the inner item-click wrapper checks it on every click.
     */
    public ValueCallback<News> newsCallback;
    /**
     * Gets the section's category number when see-more is tapped. If it is null when a row binds,
     * that row's button gets no click handler.
     */
    public OnIndexChangedListener seeMoreListener;

    /**
     * newsResponse must not be null, because every bind calls one of its getters.
     */
    public NewsAdapter(Context context, NewsResponse newsResponse) {
        this.context = context;
        this.newsResponse = newsResponse;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public NewsAdapter setSeeMoreListener(OnIndexChangedListener seeMoreListener) {
        this.seeMoreListener = seeMoreListener;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row inflates the same section layout and holders
        // can be reused for any position.
        return new ViewHolder(this.layoutInflater.inflate(R.layout.item_horizonal_data, parent, false));
    }

    public NewsAdapter setNewsCallback(ValueCallback<News> newsCallback) {
        this.newsCallback = newsCallback;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position fixes the section order: reviews, news, previews, television, games. News,
        // television and games use square items; reviews and previews use landscape items.
        switch (position) {
            case 0:
                //Reviews
                holder.bindSection(
                        context.getString(R.string.tt_reviews),
                        newsResponse.getReviews(),
                        R.layout.item_landscape);
                break;
            case 1:
                //News
                holder.bindSection(
                        context.getString(R.string.tt_news),
                        newsResponse.getNews(),
                        R.layout.item_square);
                break;
            case 2:
                //Previews
                holder.bindSection(
                        context.getString(R.string.tt_previews),
                        newsResponse.getPreviews(),
                        R.layout.item_landscape);
                break;
            case 3:
                //Television
                holder.bindSection(
                        context.getString(R.string.tt_television),
                        newsResponse.getTelevision(),
                        R.layout.item_square);
                break;
            case 4:
                //Games
                holder.bindSection(
                        context.getString(R.string.tt_games),
                        newsResponse.getGames(),
                        R.layout.item_square);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five to match the switch cases. A position with no case would leave a recycled
        // row showing its earlier section.
        return 5;
    }

    /**
     * The holder is an inner class, so it reads context, newsCallback and seeMoreListener from the
     * enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHeaderContent)
        public TextView tvHeaderContent;

        @BindView(R.id.btnSeeMore)
        public TextView btnSeeMore;

        @BindView(R.id.titleContainer)
        public LinearLayout titleContainer;

        @BindView(R.id.rcData)
        public RecyclerView rcData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a new layout manager and inner adapter on each bind, so a recycled row drops the
         * previous section's list entirely. newsList is passed to the inner adapter as is, and
         * that adapter calls size() on it.
         */
        public void bindSection(String title, List<News> newsList, int resLayout) {
            rcData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rcData.setAdapter(new NewsElementAdapter(context, newsList, resLayout)
                    .setItemCallback(news -> {
                        if (newsCallback == null) return;
                        newsCallback.onValue(news);
                    }));
            tvHeaderContent.setText(title);
            // Cleared first, so on either early return a recycled holder keeps no listener from an
            // earlier bind.
            btnSeeMore.setOnClickListener(null);
            if (seeMoreListener == null) return;
            if (newsList == null || newsList.size() <= 0) return;
            // Only the first item's category stands for the whole section. It is read when the
            // button is tapped, converted by TimeUtils.parseIntOrZero, and passed to
            // seeMoreListener as the index.
            btnSeeMore.setOnClickListener(v -> seeMoreListener.onIndexChanged(TimeUtils.parseIntOrZero(newsList.get(0).getCategory())));
        }
    }
}
