/*
 * Shows a list of Trailer items as RecyclerView rows, one poster image per row. RecyclerView takes
 * the row count from getItemCount. onCreateViewHolder inflates a row and wraps it in a ViewHolder,
 * and onBindViewHolder hands the trailer at each position to ViewHolder.bind. One optional click
 * listener, set through setClickListener, is shared by every row. bind checks it only when a row
 * is bound, so rows bound before it is set get no click handler.
 */
package com.pribenia.box.adapter.trailer.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.movie.reviews.R;

import app.base.callback.ValueCallback;
import app.mvp.presenter.GlideImageLoader;

import java.util.List;

public class AppearAdapter extends RecyclerView.Adapter<AppearAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept by reference, and its size is the row count; for example, three trailers give positions
     * 0 to 2.
     */
    public List<Trailer> trailers;
    public LayoutInflater inflater;
    public ValueCallback<Trailer> clickListener;

    public AppearAdapter(Context context, List<Trailer> trailers) {
        this.context = context;
        this.trailers = trailers;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return trailers.size();
    }

    public AppearAdapter setClickListener(ValueCallback<Trailer> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public AppearAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppearAdapter.ViewHolder(inflater.inflate(R.layout.item_trailer_appear, parent, false));
    }

    @Override
    public void onBindViewHolder(AppearAdapter.ViewHolder holder, int position) {
        holder.bind(trailers.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ground)
        public ImageView ground;
        @BindView(R.id.ivData)
        public ImageView ivData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Trailer trailer) {
            GlideImageLoader.loadImage(context, trailer.getPosterPath(), R.drawable.loading, R.drawable.no_thumb, ivData);
            if (clickListener == null) {
                return;
            }
            // The lambda reads the adapter's field on each click, so whichever listener is current
            // at click time gets the trailer.
            itemView.setOnClickListener(v -> {
                clickListener.onValue(trailer);
            });
        }
    }
}
