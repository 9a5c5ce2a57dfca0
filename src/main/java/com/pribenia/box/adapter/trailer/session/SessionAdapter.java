/*
 * Shows a list of sessions as expandable parent rows, each with its episodes as child rows, using
 * the expandable recycler library that flattens both levels into one list. Parent rows display the
 * session name and episode count. Child rows display the episode text and pass a clicked episode
 * to the callback given through setListener. selectedParent and expandedParent hold parent indices
 * that callers set; changing a selection rebinds the affected parent row. An expand/collapse
 * listener built from this adapter and the same list is registered at construction.
 */
package com.pribenia.box.adapter.trailer.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.callback.ValueCallback;
import app.trailer.session.handler.SessionSelectListener;

import com.pribenia.box.model.trailer.session.Episode;
import com.pribenia.box.model.trailer.session.Session;
import com.pribenia.movie.reviews.R;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;


import java.util.List;

public class SessionAdapter extends ExpandableRecyclerAdapter<Session, Episode, SessionAdapter.ParentViewHolder, SessionAdapter.ChildViewHolder> {
    public Context context;
    public List<Session> sessions;
    public LayoutInflater inflater;
    public int selectedParent;
    public int expandedParent;
    public ValueCallback<Episode> listener;

    public SessionAdapter(Context context, List<Session> sessions) {
        super(sessions);
        this.context = context;
        this.sessions = sessions;
        this.inflater = LayoutInflater.from(context);
        // -1 marks that no parent has been selected or expanded yet.
        this.selectedParent = -1;
        this.expandedParent = -1;
        setExpandCollapseListener(new SessionSelectListener(this, sessions));
    }

    /**
     * Indices outside 0..size-1 are ignored: with three sessions, selectParent(5) stores nothing
     * and redraws nothing. A valid index is stored and its parent row is rebound.
     */
    public final void selectParent(int selectedParent) {
        if (selectedParent >= 0 && selectedParent < sessions.size()) {
            this.selectedParent = selectedParent;
            super.notifyParentChanged(this.selectedParent);
        }
    }

    /**
     * expandedParent is stored even when out of range, but selectedParent only changes if
     * selectParent accepts the index.
     */
    public final void selectExpandedParent(int expandedParent) {
        this.expandedParent = expandedParent;
        selectParent(this.expandedParent);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        return new ParentViewHolder(inflater.inflate(R.layout.item_parent_session, parentViewGroup, false));
    }

    /**
     * Returns the adapter so it can be chained after construction. Rows bound before this call get
     * no click handler until they are bound again.
     */
    public SessionAdapter setListener(ValueCallback<Episode> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A negative position is treated as a selection reset, not a collapse. For example, with
     * selectedParent 2, collapseParent(-1) sets selectedParent to -1 and rebinds row 2. A
     * non-negative position collapses that parent and then rebinds it.
     */
    @Override
    public void collapseParent(int flatGroupPosition) {
        if (flatGroupPosition < 0) {
            int oldSelectedParent = this.selectedParent;
            this.selectedParent = flatGroupPosition;
            super.notifyParentChanged(oldSelectedParent);
        } else {
            super.collapseParent(flatGroupPosition);
            super.notifyParentChanged(flatGroupPosition);
        }
    }

    @Override
    public int getItemViewType(int flatPosition) {
        return super.getItemViewType(flatPosition);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return new ChildViewHolder(inflater.inflate(R.layout.item_child_eps, childViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, Session parent) {
        parentViewHolder.bindSession(context, parent, parentPosition);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, Episode child) {
        childViewHolder.bindEpisode(context, child, childPosition, listener);
    }

    static class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {

        @BindView(R.id.tvHeader)
        public TextView tvHeader;
        @BindView(R.id.tvEps)
        public TextView tvEps;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("DefaultLocale")
        public void bindSession(Context context, Session session, int parentPosition) {
            tvHeader.setText(session.getSessionName());
            // The eps_count string is formatted with the episode count, for example 12 for a
            // session with twelve episodes.
            tvEps.setText(String.format(context.getString(R.string.eps_count), session.getEpisodes().size()));
        }
    }

    static class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {

        @BindView(R.id.tvEps)
        public TextView tvEps;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindEpisode(Context context, Episode episode, int childPosition, ValueCallback<Episode> listener) {
            tvEps.setText(episode.getEpis());
            if (listener != null)
                itemView.setOnClickListener(view -> listener.onValue(episode));
        }
    }
}
