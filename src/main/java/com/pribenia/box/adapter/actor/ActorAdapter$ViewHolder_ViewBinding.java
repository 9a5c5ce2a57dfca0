/*
 * Binds the image, card and name views of an ActorAdapter row by id, and unbind nulls them again.
 * The constructor throws if any view is missing or of the wrong class, so a row layout without one
 * of these ids fails as soon as it is bound.
 */
package com.pribenia.box.adapter.actor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class ActorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ActorAdapter.ViewHolder target;

    public ActorAdapter$ViewHolder_ViewBinding(ActorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tvActorName, "field 'tvActorName'", TextView.class);
    }

    @Override
    public void unbind() {
        ActorAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind is rejected here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivData = null;
        target.card = null;
        target.tvActorName = null;
    }
}
