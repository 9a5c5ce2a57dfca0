package app.analytics;

import app.mvp.presenter.TextFormats;

import java.util.Random;

public class TimeUtils extends TextFormats {

    /**
     * Format the given duration in millisecond to a string with format "MM:SS" or "HH:MM:SS"
     *
     * @param duration Duration in milliseconds
     * @return The formatted duration
     */
    public static String formatDuration(long duration) {
        // Milliseconds are truncated to whole seconds: 3725999 gives 3725 s, shown as 01:02:05.
        final int seconds = (int) (duration / 1000L);
        int minutes = 0;
        int hours = 0;
        int value = seconds;
        if (seconds >= 60) {
            value = seconds % 60;
            minutes = seconds / 60;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }
        // Under one hour the hours field is dropped: 125000 ms gives 02:05.
        if (hours == 0)
            return String.format("%02d:%02d", minutes, value);

        return String.format("%02d:%02d:%02d", hours, minutes, value);
    }

    /**
     * Generates a pseudo-random number in the specified range.
     */
    public static int randomInRange(int min, int max) {
        // An empty or reversed range returns min; otherwise max is exclusive, so (3, 5) gives 3 or
        // 4.
        if (min >= max)
            return min;
        return new Random().nextInt(max - min) + min;
    }

    /**
     * Parse the given string to an int value, 0 will be return when an exception occurs
     *
     * @param value String to be parsed
     */
    public static int parseIntOrZero(String value) {
        // Null, non-numeric or out-of-range input all give 0.
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
