package com.crashlytics.android.answers;

/** Stand-in for Crashlytics Answers (not served here): a named event. */
public class CustomEvent extends AnswersEvent<CustomEvent> {
    public final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
