/*
 * Concatenates a user id into a fixed 256-by-256 profile picture URL.
 */
package app.analytics;

public class FacebookUtils {
    public static String getPictureUrl(String fbUserId) {
        return "https://graph.facebook.com/" + fbUserId + "/picture?width=256&height=256";
    }
}
