/*
 * Plays one video, whose address and title the caller puts in the static fields videoPlayUrl and
 * videoPlayTitle before starting the activity. initView binds the player from the layout, shows
 * its title and back button, routes the fullscreen button through OrientationUtils, starts
 * playback and then registers the activity as the player's callback. Of all the callbacks, only
 * onPlayError acts: it shows a centred toast and closes the screen. The lifecycle methods pass
 * pause and resume on to the player and release every managed video on destroy, and back first
 * unhooks the callback before leaving.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.databinding.VideoViewBaseBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 视屏播放
 */
public class VideoPlayActivity extends BaseNoModelActivity<VideoViewBaseBinding> implements VideoAllCallBack {
    /**
     * Static, so it must be set before the activity is created; initView reads it once.
     */
    public static String videoPlayTitle;
    /**
     * Static URL handed to setUp in initView; a later change does not affect a player already set
     * up.
     */
    public static String videoPlayUrl;
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Created in initView with this activity and the player; the fullscreen button click goes
     * through it instead of straight to the player.
     */
    public OrientationUtils orientationUtils;

    @Override
    protected int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The player must be set up with the URL before startPlayLogic below can start anything.
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // Playback starts here, before this activity becomes the callback on the next line.
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    /**
     * Any playback error ends the screen: the user sees the centred toast and returns to the
     * previous activity.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils toast = ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        toast.show("视频出现问题，请更换下一个查看");
        finish();
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    protected void onDestroy() {
        super.onDestroy();
        // Releases all videos held by the shared GSYVideoManager, not just this activity's player.
        GSYVideoManager.releaseAllVideos();
    }

    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * The callback is cleared first, so an error that arrives while the screen is closing cannot
     * show the toast or call finish a second time.
     */
    public void onBackPressed() {
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
