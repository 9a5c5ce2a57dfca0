/*
 * Lists server entries as numbered tabs and tracks which one is selected. Each row's text comes
 * only from its position; the server string appears only in the click callback. A row gets the
 * highlighted background when its position equals selectedIndex. Clicking an unselected tab
 * reports the string and position to serverCallback, then setSelectedIndex rebinds all rows so
 * only the new tab is highlighted.
 */
package com.pribenia.box.adapter.trailer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribenia.movie.reviews.R;

import app.base.callback.IndexedValueCallback;

import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {

    public List<String> servers;
    public IndexedValueCallback<String> serverCallback;
    /**
     * Starts at 0, so the first tab is highlighted before any click. It is not range-checked; an
     * index outside the list highlights no tab.
     */
    public int selectedIndex;
    public Context context;
    public LayoutInflater layoutInflater;

    public ServerAdapter(Context context, List<String> servers) {
        this.servers = servers;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.selectedIndex = 0;
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public ServerAdapter setOnServerClickListener(IndexedValueCallback<String> callback) {
        this.serverCallback = callback;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, position == selectedIndex);
        // With no callback set, no click listener is attached, and the selection changes only
        // through setSelectedIndex.
        if (serverCallback == null) return;
        holder.itemView.setOnClickListener(v -> {
            // Tapping the selected tab does nothing. The callback runs before the selection moves,
            // so during the callback selectedIndex still holds the old tab.
            if (selectedIndex == position) return;
            serverCallback.onValueAt(servers.get(position), position);
            setSelectedIndex(position);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        public TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("DefaultLocale")
        public void bind(int index, boolean isSelected) {
            tvItem.setBackgroundResource(isSelected ? R.drawable.tab_server_choosed : R.drawable.tab_server);
            // Numbering is one-based: position 0 is formatted with 1 and position 2 with 3.
            tvItem.setText(String.format(context.getString(R.string.server_), index + 1));
        }

    }

    public ServerAdapter setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full rebind repaints both the old and the new tab, and reattaches every click
        // listener.
        notifyDataSetChanged();
        return this;
    }
}
