package com.pribenia.box.model.trailer.ext;

import android.os.Parcel;

/**
 * A crew member and the job done. Only its creator builds it, from a Parcel that carries no fields.
 */
public class Credit {

    public Credit(Parcel in) {
    }
}
