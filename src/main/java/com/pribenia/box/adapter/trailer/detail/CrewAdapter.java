/*
 * Lists Actor entries as crew rows in a RecyclerView, each with a profile image and a name.
 * getItemCount gives the row count, and onCreateViewHolder inflates item_crew rows.
 * onBindViewHolder passes the actor at each position to ViewHolder.bind. A click reaches
 * clickListener only if that field is non-null when the row is bound.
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

public class CrewAdapter extends RecyclerView.Adapter<CrewAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public List<Actor> actors;
    /**
     * Each ViewHolder reads this at bind time, and a null value leaves the row without a click
     * handler.
     */
    public ValueCallback<Actor> clickListener;

    public CrewAdapter(Context context, List<Actor> actors) {
        this.context = context;
        this.actors = actors;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return actors.size();
    }

    @Override
    public void onBindViewHolder(CrewAdapter.ViewHolder holder, int position) {
        // Positions run from 0 to size minus 1, for example 0 to 4 for five actors, so the actor
        // at the same index fills the row.
        holder.bind(actors.get(position));
    }

    @Override
    public CrewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false uses the parent for layout params without attaching the row, which
        // RecyclerView attaches itself.
        return new CrewAdapter.ViewHolder(inflater.inflate(R.layout.item_crew, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

        public void bind(final Actor actor) {
            GlideImageLoader.loadImage(context, actor.getProfilePath(), R.drawable.loading, R.drawable.no_thumb, ivData);
            tvActorName.setText(actor.getName());
            if (clickListener == null) {
                return;
            }
            itemView.setOnClickListener(v -> {
                clickListener.onValue(actor);
            });
        }
    }
}
