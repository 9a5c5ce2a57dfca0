/*
 * Receives broadcasts and ignores them. createIntent builds an Intent carrying only the given
 * action.
 */
package com.pribenia.box.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadcastReceiver extends BroadcastReceiver {
    public static Intent createIntent(String action) {
        return new Intent()
                .setAction(action);
    }

    @Override
    public void onReceive(Context context, Intent receivedIntent) {

    }
}
