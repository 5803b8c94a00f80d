/*
 * Scrolls vertically by itself. setPlaying(true) posts scrollTask, which scrolls down by speed
 * pixels every STEP_MS ms and posts itself again until the bottom, where it calls
 * setPlaying(false). AutoHScrollView reuses STEP_MS and Listener from this class.
 */
package com.valtaza.teleprompter.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that scrolls down by itself while playing, {@code speed} pixels per step, and stops
 * at the end.
 */
public class AutoScrollView extends ScrollView {
    /** Step interval in ms. */
    static final int STEP_MS = 50;

    public interface Listener {
        void onPlayStateChanged(boolean isPlaying);
    }

    public boolean playing;
    private int speed = 1;
    private Listener listener;

    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // canScrollVertically(1) is false at the bottom, and also when the content fits, so in
            // both cases playing stops on the first step.
            if (!canScrollVertically(1)) {
                setPlaying(false);
                return;
            }
            // With speed 3, each 50 ms step moves 3 px, which is about 60 px per second.
            scrollBy(0, speed);
            postDelayed(this, STEP_MS);
        }
    };

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Any pending step is cancelled first, so pausing takes effect before the next step and a
        // restart never runs two loops.
        removeCallbacks(scrollTask);
        if (playing) {
            postDelayed(scrollTask, STEP_MS);
        }
        notifyPlayState();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void notifyPlayState() {
        if (listener != null) {
            listener.onPlayStateChanged(playing);
        }
    }
}
