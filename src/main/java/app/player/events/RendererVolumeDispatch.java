/*
 * Declares ExoPlaybackException, but its empty body neither sets the renderer volume nor throws.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumeDispatch {
    public static void setVolume(Renderer renderer, float volume) throws ExoPlaybackException {
    }
}
