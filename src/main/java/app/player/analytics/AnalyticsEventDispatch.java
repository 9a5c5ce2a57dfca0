/*
 * Static entry points for player analytics events, one method per event, each taking an
 * AnalyticsListener, the event's EventTime and that event's own values. Every body is empty: no
 * method calls the listener, reads an argument or keeps state. Calls may therefore come in any
 * order, repeat, or carry null arguments, and still return at once with no effect. The class has
 * no fields, so nothing is shared between calls.
 */
package app.player.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

public final class AnalyticsEventDispatch {
    /**
     * Seek start, like onSeekProcessed further down, carries only the event time and is dropped.
     */
    public static void onSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * No range check is made on volume, so values outside 0 to 1 return just as quietly.
     */
    public static void onVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float volume) {
    }

    public static void onRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int repeatMode) {
    }

    public static void onSurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height) {
    }

    /**
     * None of width, height, value or ratio is read, so zero or negative sizes pass through
     * unchecked.
     */
    public static void onVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height, int value, float ratio) {
    }

    /**
     * The dropped-frame count and the elapsed time are ignored, even when the count is zero.
     */
    public static void onDroppedVideoFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int count, long elapsed) {
    }

    /**
     * The int and both longs are discarded, so any value, negative or overflowed, is accepted.
     */
    public static void onBandwidthEstimate(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, long first, long second) {
    }

    /**
     * trackType is not inspected here or in the other decoder methods, so every track type ends
     * the same way.
     */
    public static void onDecoderInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, Format format) {
    }

    /**
     * The DecoderCounters object is not read, so its counts are neither copied nor changed by this
     * call.
     */
    public static void onDecoderDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    public static void onDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, String name, long duration) {
    }

    /**
     * The Surface is not used, so a null surface is accepted.
     */
    public static void onRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Surface surface) {
    }

    /**
     * The error is not rethrown or logged, so a playback failure routed here leaves no trace.
     */
    public static void onPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
    }

    public static void onPlaybackParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters parameters) {
    }

    public static void onAudioAttributesChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes attributes) {
    }

    public static void onMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    public static void onLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException is not rethrown, so a load error dispatched here does not propagate,
     * whatever the boolean holds.
     */
    public static void onLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean flag) {
    }

    public static void onUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void onTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void onAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception ex) {
    }

    public static void onIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isPlaying) {
    }

    /**
     * Takes a boolean and a state int, while onPlaybackStateChanged takes the state alone; neither
     * passes it on.
     */
    public static void onPlayerStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag, int state) {
    }

    public static void onPlayerReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The int is dropped without any check of its value.
     */
    public static void onPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {
    }

    public static void onDecoderEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    /**
     * Unlike onLoadStarted and onLoadCanceled, this takes an int and two longs instead of load
     * info and load data; none of them is read.
     */
    public static void onLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value, long first, long second) {
    }

    public static void onLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void onDownstreamFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void onLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {
    }

    public static void onSeekProcessed(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onMediaPeriodCreated(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void onPlaybackStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int state) {
    }

    public static void onAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onPlaybackSuppressionReasonChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {
    }

    public static void onAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Only the listener and the event time are passed, so the new skip-silence setting is not part
     * of the call.
     */
    public static void onSkipSilenceEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onMediaPeriodReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onDrmSessionReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }
}
