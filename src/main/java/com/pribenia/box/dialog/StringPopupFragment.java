/*
 * A popup that lists entries in a RecyclerView under a title, and closes as soon as a chosen Entry
 * reaches it through the ValueCallback interface. Entry is a label and integer value pair that can
 * be passed in a Parcel.
 */
package com.pribenia.box.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.callback.ValueCallback;
import app.dialog.listener.StringPopupEntryCreator;

import com.pribenia.movie.reviews.R;

public class StringPopupFragment extends DialogFragment implements ValueCallback<StringPopupFragment.Entry> {
    @BindView(R.id.rcData)
    public RecyclerView rcData;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public static class Entry implements Parcelable {
        /**
         * The Parcelable contract requires this static CREATOR field; instances are built by
         * StringPopupEntryCreator.
         */
        public static final Creator<Entry> CREATOR = new StringPopupEntryCreator();
        public String label;
        public int value;

        /**
         * Reads in the same order writeToParcel writes, label and then value; changing one order
         * without the other corrupts both fields.
         */
        public Entry(Parcel parcel) {
            this.label = parcel.readString();
            this.value = parcel.readInt();
        }

        @Override
        public int describeContents() {
            // 0 because an Entry holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.label);
            parcel.writeInt(this.value);
        }
    }

    /**
     * A chosen entry closes the popup.
     */
    @Override
    public void onValue(Entry entry) {
        dismiss();
    }
}
