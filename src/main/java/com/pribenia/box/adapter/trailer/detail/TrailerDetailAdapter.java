/*
 * Lists the videos of a TrailerDetail as rows in a RecyclerView, each with a thumbnail and the
 * video name. RecyclerView gets the row count from getItemCount and inflates item_trailer_detail
 * rows in onCreateViewHolder. onBindViewHolder then hands the video at each position to
 * ViewHolder.bind. A listener set through setClickListener is shared by all rows and receives the
 * tapped video. bind looks at it as each row is bound.
 */
package com.pribenia.box.adapter.trailer.detail;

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

import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.movie.reviews.R;

import app.base.callback.ValueCallback;
import app.mvp.presenter.GlideImageLoader;

import java.util.List;

public class TrailerDetailAdapter extends RecyclerView.Adapter<TrailerDetailAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    /**
     * Kept by reference, and its size is the row count, so it must be non-null before the adapter
     * is attached.
     */
    public List<TrailerDetail.TrailerVideo> trailers;
    public ValueCallback<TrailerDetail.TrailerVideo> clickListener;

    public TrailerDetailAdapter(Context context, List<TrailerDetail.TrailerVideo> trailers) {
        this.context = context;
        this.trailers = trailers;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return trailers.size();
    }

    /**
     * Returns the adapter for chaining. Set the listener before rows bind, since rows bound while
     * it is null get no click handler.
     */
    public TrailerDetailAdapter setClickListener(ValueCallback<TrailerDetail.TrailerVideo> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public TrailerDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrailerDetailAdapter.ViewHolder(inflater.inflate(R.layout.item_trailer_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(TrailerDetailAdapter.ViewHolder holder, int position) {
        holder.bind(trailers.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ground)
        public ImageView ground;
        @BindView(R.id.ivData)
        public ImageView ivData;
        @BindView(R.id.card)
        public CardView card;
        @BindView(R.id.tvActorName)
        public TextView tvActorName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final TrailerDetail.TrailerVideo trailerDetail) {
            // Building the thumbnail URL needs the context, so the adapter's context goes to
            // getThumbnailUrl as well as to the loader.
            GlideImageLoader.loadImage(context, trailerDetail.getThumbnailUrl(context), R.drawable.loading, R.drawable.no_thumb, ivData);
            tvActorName.setText(trailerDetail.getName());
            if (clickListener == null) {
                return;
            }
            // The lambda reads the adapter's field on each click, so whichever listener is present
            // at click time receives this video.
            itemView.setOnClickListener(v -> {
                clickListener.onValue(trailerDetail);
            });
        }
    }
}
