/*
 * Scrolls horizontally by itself. setPlaying(true) posts scrollTask, which moves the content right
 * by speed pixels every AutoScrollView.STEP_MS ms and posts itself again until the view can scroll
 * no further, then turns playing off. Each change of play state goes to an
 * AutoScrollView.Listener.
 */
package com.valtaza.teleprompter.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal AutoScrollView: scrolls right by itself while playing and stops at the end.
 */
public class AutoHScrollView extends HorizontalScrollView {
    public boolean playing;
    private int speed = 1;
    private AutoScrollView.Listener listener;

    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // At the right edge the task stops through setPlaying(false), so the listener also
            // learns that playback ended.
            if (!canScrollHorizontally(1)) {
                setPlaying(false);
                return;
            }
            scrollBy(speed, 0);
            postDelayed(this, AutoScrollView.STEP_MS);
        }
    };

    public AutoHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Removing first leaves at most one pending task, so calling setPlaying(true) twice does
        // not double the speed.
        removeCallbacks(scrollTask);
        if (playing) {
            postDelayed(scrollTask, AutoScrollView.STEP_MS);
        }
        notifyPlayState();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setListener(AutoScrollView.Listener listener) {
        this.listener = listener;
    }

    public void notifyPlayState() {
        if (listener != null) {
            listener.onPlayStateChanged(playing);
        }
    }
}
