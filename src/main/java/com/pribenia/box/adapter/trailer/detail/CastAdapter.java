/*
 * Lists Actor entries as cast rows in a RecyclerView, each showing a profile image, the actor's
 * name and the character played. RecyclerView takes the count from getItemCount, builds rows from
 * item_cast in onCreateViewHolder and fills them in onBindViewHolder through ViewHolder.bind. An
 * optional click listener, shared by all rows, reports the tapped Actor. bind checks it as each
 * row is bound.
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

import com.pribenia.box.model.Actor;
import com.pribenia.movie.reviews.R;

import app.base.callback.ValueCallback;
import app.mvp.presenter.GlideImageLoader;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.ViewHolder> {
    public Context context;
    public List<Actor> actors;
    public LayoutInflater inflater;
    public ValueCallback<Actor> clickListener;

    public CastAdapter(Context context, List<Actor> actors) {
        this.context = context;
        // The list is kept by reference, and getItemCount and onBindViewHolder call it directly,
        // so it must not be null.
        this.actors = actors;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return actors.size();
    }

    /**
     * Set this before the RecyclerView binds rows, because rows bound while the field is null get
     * no click handler.
     */
    public CastAdapter setClickListener(ValueCallback<Actor> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public CastAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastAdapter.ViewHolder(inflater.inflate(R.layout.item_cast, parent, false));
    }

    @Override
    public void onBindViewHolder(CastAdapter.ViewHolder holder, int position) {
        holder.bind(actors.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivData)
        public ImageView ivData;
        @BindView(R.id.card)
        public CardView card;
        @BindView(R.id.tvActorName)
        public TextView tvActorName;
        @BindView(R.id.tvCastName)
        public TextView tvCastName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Actor actor) {
            GlideImageLoader.loadImage(context, actor.getProfilePath(), R.drawable.loading, R.drawable.no_thumb, ivData);
            tvActorName.setText(actor.getName());
            tvCastName.setText(actor.getCharacter());
            // Image and text are set before this check, so rows still render when no listener is
            // present.
            if (clickListener == null) {
                return;
            }
            itemView.setOnClickListener(v -> {
                clickListener.onValue(actor);
            });
        }
    }
}
