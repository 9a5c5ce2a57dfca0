/*
 * Accepts a VideoListener with a width and a height, and returns without notifying it.
 */
package app.player.video;

import com.google.android.exoplayer2.video.VideoListener;

public final class VideoSizeDispatch {
    public static void onVideoSizeChanged(VideoListener listener, int width, int height) {
    }
}
