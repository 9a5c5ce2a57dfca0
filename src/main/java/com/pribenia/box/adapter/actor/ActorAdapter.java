/*
 * Shows a list of actors in a RecyclerView, one inflated item_actor row each, with the profile
 * image loaded through GlideImageLoader and the name as text. Binding the last row reports its
 * position to a load-more listener, and tapping a row passes its Actor to a click listener. Both
 * listeners are optional and are set through setters that return the adapter for chaining.
 */
package com.pribenia.box.adapter.actor;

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

import com.pribenia.box.model.Actor;
import com.pribenia.movie.reviews.R;

import app.mvp.presenter.GlideImageLoader;
import app.base.callback.ValueCallback;
import app.base.callback.OnIndexSelectedListener;

import java.util.List;

public class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, and getItemCount reads its size on every call.
     */
    public List<Actor> actors;
    public ValueCallback<Actor> itemClickListener;
    public LayoutInflater inflater;
    public Context context;
    public OnIndexSelectedListener loadMoreListener;

    public ActorAdapter(Context context, List<Actor> actors) {
        super();
        this.context = context;
        this.actors = actors;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return actors.size();
    }

    public ActorAdapter setOnLoadMoreListener(OnIndexSelectedListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_actor, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(actors.get(position));
        // Last item reached: ask for more
        if (position >= actors.size() - 1) {
            if (loadMoreListener != null) {
                loadMoreListener.onIndexSelected(position);
            }
        }
    }

    public ActorAdapter setOnItemClickListener(ValueCallback<Actor> listener) {
        itemClickListener = listener;
        return this;
    }

    /**
     * Inner rather than static, so bind can read the adapter's context and itemClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivData)
        public ImageView ivData;

        @BindView(R.id.card)
        public CardView card;

        @BindView(R.id.tvActorName)
        public TextView tvActorName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Actor actor) {
            GlideImageLoader.loadImage(context, actor.getProfilePathSmall(), R.drawable.loading, R.drawable.no_thumb, ivData);
            tvActorName.setText(actor.getName());
            // The listener is read at bind time, so it must be set before rows are bound for them
            // to become clickable. The lambda captures this row's actor, and rebinding a recycled
            // row replaces it with the new one.
            if (itemClickListener == null)
                return;
            itemView.setOnClickListener(v -> itemClickListener.onValue(actor));
        }
    }
}
