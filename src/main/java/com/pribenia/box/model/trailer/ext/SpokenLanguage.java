package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;

/**
 * A language spoken in a title. Only its creator builds it, from a Parcel that carries no fields.
 */
public class SpokenLanguage {

    public SpokenLanguage(Parcel in) {
    }
}
