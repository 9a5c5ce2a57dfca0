package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;

/**
 * The main facts of a title. Only its creator builds it, from a Parcel that carries no fields.
 */
public class Infos {

    public Infos(Parcel in) {
    }
}
