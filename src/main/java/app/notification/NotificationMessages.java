/*
 * A string list pre-filled in its constructor with five fixed notification texts at indexes 0 to
 * 4, in the order added; the receiver passed in is only stored in a field.
 */
package app.notification;

import com.pribenia.box.broadcast.NotificationBroadcastReceiver;

import java.util.ArrayList;

public class NotificationMessages extends ArrayList<String> {

    public final NotificationBroadcastReceiver receiver;

    public NotificationMessages(NotificationBroadcastReceiver receiver) {
        this.receiver = receiver;

        add("New movie miss you");
        add("How long New movie to not see you?");
        add("Come on! I have new movies for you!");
        add("Click to me for comeback");
        add("New movie is inComing");
    }
}
