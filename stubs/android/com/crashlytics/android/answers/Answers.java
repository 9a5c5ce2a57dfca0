package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Crashlytics Answers (not served here): keeps the events logged, sends none. */
public class Answers {
    public static final Answers instance = new Answers();
    public final List<CustomEvent> events = new ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        events.add(event);
    }
}
