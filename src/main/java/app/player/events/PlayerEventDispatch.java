/*
 * Static helpers that take a Player.EventListener plus the arguments for seek, error, playback
 * parameters, timeline, tracks, loading, player state, repeat and shuffle events. Every body is
 * empty, so no listener method is called. A null listener or argument causes no exception, because
 * nothing is dereferenced.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventDispatch {
    public static void onSeekProcessed(Player.EventListener listener) {
    }

    /**
     * Takes a bare int that nothing reads.
     */
    public static void onValueChanged(Player.EventListener listener, int value) {
    }

    public static void onPlayerError(Player.EventListener listener, ExoPlaybackException error) {
    }

    public static void onPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters parameters) {
    }

    /**
     * The timeline, the manifest object and the int are all ignored, so a null manifest is
     * accepted.
     */
    public static void onTimelineChanged(Player.EventListener listener, Timeline timeline, Object manifest, int value) {
    }

    public static void onTracksChanged(Player.EventListener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void onLoadingChanged(Player.EventListener listener, boolean isLoading) {
    }

    public static void onPlayerStateChanged(Player.EventListener listener, boolean flag, int state) {
    }

    public static void onRepeatModeChanged(Player.EventListener listener, int repeatMode) {
    }

    public static void onShuffleModeEnabledChanged(Player.EventListener listener, boolean enabled) {
    }
}
