/*
 * Fills the two view fields of StringAdapter$ViewHolder from a row view and clears them in unbind,
 * which throws IllegalStateException if it is called a second time.
 */
package com.pribenia.box.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class StringAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StringAdapter$ViewHolder target;

    public StringAdapter$ViewHolder_ViewBinding(StringAdapter$ViewHolder target, View source) {
        this.target = target;

        // The field is named tvItem but is found under R.id.tvContent. Either lookup throws if the
        // id is missing or the view is of the wrong class.
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvItem'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    }

    @Override
    public void unbind() {
        StringAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem = null;
        target.ivFlag = null;
    }
}
