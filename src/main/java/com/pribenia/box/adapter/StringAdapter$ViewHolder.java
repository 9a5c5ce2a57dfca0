/*
 * Row holder for the string list, declaring a text view and a flag image that are looked up by
 * R.id.tvContent and R.id.ivFlag.
 */
package com.pribenia.box.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribenia.movie.reviews.R;

public class StringAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvContent)
    public TextView tvItem;

    @BindView(R.id.ivFlag)
    public ImageView ivFlag;

    protected StringAdapter$ViewHolder() {
        super(null);
    }
}
