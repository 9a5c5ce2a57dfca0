package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal 3 push SDK (its served 3.x needs libraries that are not served).
 * init takes the settings; no push service is reached.
 */
public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
        }
    }
}
