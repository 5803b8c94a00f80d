// Stand-in for GSYVideoPlayer (not served by Maven Central): its standard player view, playing through Android's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** A VideoView with a title and, as plain coloured squares with a word, a back button (grey) and a fullscreen button (yellow). */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private VideoAllCallBack callback;
    private String url;
    private String titleText;
    private int pausePos;
    private boolean completed;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        video = new VideoView(context);
        addView(video, new LayoutParams(-1, -1, Gravity.CENTER));
        back = button(0xFF9E9E9E, Gravity.TOP | Gravity.START, size, "返回");
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(-2, size, Gravity.TOP | Gravity.START);
        lp.leftMargin = size;
        addView(title, lp);
        fullscreen = button(0xFFF6C418, Gravity.BOTTOM | Gravity.END, size, "全屏");
        video.setOnPreparedListener(mp -> {
            if (callback != null) callback.onPrepared(url, titleText, this);
        });
        video.setOnCompletionListener(mp -> {
            completed = true;
            if (callback != null) callback.onAutoComplete(url, titleText, this);
            if (callback != null) callback.onComplete(url, titleText, this);
        });
        video.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) callback.onPlayError(url, titleText, this);
            return true;
        });
    }

    private ImageView button(int color, int gravity, int size, String word) {
        ImageView v = new ImageView(getContext());
        v.setImageDrawable(new ColorDrawable(color));
        v.setPadding(size / 10, size / 10, size / 10, size / 10);
        addView(v, new LayoutParams(size, size, gravity));
        TextView label = new TextView(getContext());
        label.setText(word);
        label.setTextSize(12);
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(size, size, gravity));
        return v;
    }

    /** The cache flag is not used: VideoView reads the source directly. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.titleText = title;
        this.title.setText(title);
    }

    public void startPlayLogic() {
        completed = false;
        pausePos = 0;
        GSYVideoManager.PLAYERS.add(video);
        if (callback != null) callback.onStartPrepared(url, titleText, this);
        video.setVideoURI(Uri.parse(url));
        video.start();
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /** With touch on, a tap on the video shows the play/pause and seek controls. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // The real library's touch flag turns swipe gestures for seek, volume and brightness on or
        // off. This stub instead attaches Android's MediaController, or none.
        video.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    public void setVideoAllCallBack(VideoAllCallBack callback) {
        this.callback = callback;
    }

    public void onVideoPause() {
        pausePos = video.getCurrentPosition();
        video.pause();
    }

    /** Goes on from where onVideoPause stopped, unless the video has played to its end. */
    public void onVideoResume() {
        if (completed) return;
        if (pausePos > 0) video.seekTo(pausePos);
        video.start();
    }
}
