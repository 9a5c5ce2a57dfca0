package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;

/**
 * A cast member and the character played. Only its creator builds it, from a Parcel that carries no fields.
 */
public class Cast {

    public Cast(Parcel in) {
    }
}
