package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API).
 * Decodes and renders nothing: prepare opens the media (BUFFERING, then READY, or an error when it
 * cannot be read), the duration follows from its size at 1 Mbit/s, the position runs with the
 * clock while playing, and the end of the media gives ENDED. Listeners hear each change on the
 * main thread.
 */
public class SimpleExoPlayer implements Player {
    public static final long BYTES_PER_SECOND = 125000;
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaSource source;
    public int state = STATE_IDLE;
    public boolean playWhenReady;
    /**
     * Before prepare, or while no duration is known, this stub answers -1 from getDuration, where
     * the library answers C.TIME_UNSET.
     */
    public long durationMs = -1;
    public long positionMs;
    public long startedAt;
    public final Runnable endCheck = this::checkEnded;

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        positionMs = 0;
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) l.onLoadingChanged(true);
        handler.post(() -> {
            if (source != mediaSource) return;
            try {
                long length = mediaSource.load();
                durationMs = length < 0 ? 0 : length * 1000 / BYTES_PER_SECOND;
            } catch (IOException e) {
                state = STATE_IDLE;
                for (EventListener l : listeners) l.onPlayerError(ExoPlaybackException.createForSource(e));
                return;
            }
            for (EventListener l : listeners) l.onLoadingChanged(false);
            startedAt = SystemClock.elapsedRealtime();
            setState(STATE_READY);
        });
    }

    public void setState(int newState) {
        state = newState;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        scheduleEnd();
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        positionMs = getCurrentPosition();
        startedAt = SystemClock.elapsedRealtime();
        if (playWhenReady == play) return;
        playWhenReady = play;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        scheduleEnd();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long position) {
        positionMs = Math.max(0, durationMs > 0 ? Math.min(position, durationMs) : position);
        startedAt = SystemClock.elapsedRealtime();
        // onSeekProcessed reaches listeners synchronously inside seekTo, whereas the library
        // reports it later, once its playback thread has handled the seek; a seek from ENDED here
        // also goes straight to READY without passing through BUFFERING.
        for (EventListener l : listeners) l.onSeekProcessed();
        // A seek takes an ended player back to ready, so playback runs again.
        if (state == STATE_ENDED && positionMs < durationMs) setState(STATE_READY);
        else scheduleEnd();
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (state == STATE_READY && playWhenReady) position += SystemClock.elapsedRealtime() - startedAt;
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    public void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (state == STATE_READY && playWhenReady) handler.postDelayed(endCheck, Math.max(0, durationMs - getCurrentPosition()));
    }

    public void checkEnded() {
        if (state == STATE_READY && playWhenReady && getCurrentPosition() >= durationMs) {
            positionMs = durationMs;
            setState(STATE_ENDED);
        }
    }

    @Override
    public void stop() {
        source = null;
        handler.removeCallbacks(endCheck);
        if (state != STATE_IDLE) setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }
}
