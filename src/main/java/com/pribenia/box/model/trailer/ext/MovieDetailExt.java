package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;

/**
 * Extra details of a title. Only its creator builds it, from a Parcel that carries no fields.
 */
public class MovieDetailExt {

    public MovieDetailExt(Parcel in) {
    }
}
