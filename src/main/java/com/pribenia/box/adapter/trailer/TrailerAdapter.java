/*
 * Shows a list of Trailer entries that mixes trailer rows and ad rows in the same item_trailer
 * layout. onBindViewHolder chooses bindTrailer or bindAds from the entry's view type. Both load an
 * image through PicassoImageLoader into ivData and set tvMovieName. Trailer clicks go to
 * trailerCallback, while ad rows pass their view to the entry's own onAdsClicked. endListener
 * receives the position whenever the last row is bound.
 */
package com.pribenia.box.adapter.trailer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.movie.reviews.R;

import app.base.callback.OnIndexSelectedListener;
import app.base.callback.ValueCallback;
import app.mvp.presenter.PicassoImageLoader;

import java.util.List;

public class TrailerAdapter extends RecyclerView.Adapter<TrailerAdapter.ViewHolder> {

    public List<Trailer> trailers;
    public LayoutInflater layoutInflater;
    public Context context;
    public ValueCallback<Trailer> trailerCallback;
    public OnIndexSelectedListener endListener;

    public TrailerAdapter(Context context, List<Trailer> trailers) {
        this.context = context;
        this.trailers = trailers;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // trailers must not be null; its size is read directly.
        return trailers.size();
    }

    public TrailerAdapter setTrailerCallback(ValueCallback<Trailer> trailerCallback) {
        this.trailerCallback = trailerCallback;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so a holder used for an ad can later be rebound as a
        // trailer, and the other way round.
        return new ViewHolder(this.layoutInflater.inflate(R.layout.item_trailer, parent, false));
    }

    public TrailerAdapter setEndListener(OnIndexSelectedListener endListener) {
        this.endListener = endListener;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Trailer trailer = trailers.get(position);
        // Only TRAILER and ADS are handled. With any other value the recycled row keeps its
        // previous image, text and listener.
        switch (trailer.getViewType()) {
            case Trailer.TRAILER:
                // Trailer item
                holder.bindTrailer(trailer);
                break;
            case Trailer.ADS:
                // Ad item
                holder.bindAds(trailer);
                break;
        }
        // Report when the last item has been bound
        if (position >= trailers.size() - 1) {
            // With 4 entries, only position 3 passes the check (3 >= 3). An empty list never
            // binds, so the listener never fires.
            if (endListener != null) endListener.onIndexSelected(position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivData)
        public ImageView ivData;

        @BindView(R.id.tvMovieName)
        public TextView tvMovieName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTrailer(Trailer trailer) {
            PicassoImageLoader.loadImage(trailer.getThumbnailSmall(), R.drawable.loading, R.drawable.no_thumb, ivData);
            // Line breaks are removed and outer spaces trimmed, so " Teaser\n" becomes "Teaser". A
            // null title would throw here.
            tvMovieName.setText(trailer.getTitle().replace("\n", "").trim());
            if (trailerCallback == null) return;
            // The listener is replaced on each bind with a callback, so clicks report the trailer
            // the row shows now.
            itemView.setOnClickListener(v -> trailerCallback.onValue(trailer));
        }

        public void bindAds(Trailer trailer) {
            PicassoImageLoader.loadImage(trailer.getAdsImage(), R.drawable.loading, R.drawable.no_thumb, ivData);
            tvMovieName.setText(trailer.getAdsTitle());
            // trailerCallback is not attached for ads; handling an ad click is left to the Trailer
            // entry, which is given the row view.
            trailer.onAdsClicked(itemView);
        }

    }
}
