/*
 * Checks the typed-link path into VideoPlayActivity, and the player screen's reactions, through
 * the VideoView inside the player and Robolectric's ShadowVideoView. One test types a padded link,
 * follows it to the player, and checks the trimmed URI starts. It then fires a playback error and
 * expects a centred toast and the screen finishing. The other test sets the static url and title
 * directly, then drives pause, resume, the fullscreen toggle, back, a late error and teardown.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import com.jjttj.player.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** A typed link plays in the player screen; its errors and controls. */
@RunWith(RobolectricTestRunner.class)
public class LinkPlayTest {

    /**
     * VideoPlayActivity reads its url and title from static fields, so both are cleared to keep
     * one test's values out of the next.
     */
    @Before
    public void reset() {
        VideoPlayActivity.videoPlayUrl = null;
        VideoPlayActivity.videoPlayTitle = null;
    }

    private static ShadowVideoView video(VideoPlayActivity a) {
        // Child 0 of the player is its VideoView, whose shadow records the URI and playback state.
        return shadowOf((VideoView) ((ViewGroup) a.findViewById(R.id.videoPlayer)).getChildAt(0));
    }

    @Test
    public void typedLinkPlaysAndErrorCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvLink).performClick();
        LinkPlayActivity link = TestSupport.next(home, LinkPlayActivity.class);
        ((EditText) link.findViewById(R.id.etInput)).setText("  http://h/v.mp4 ");
        link.findViewById(R.id.tvPlayVideo).performClick();
        VideoPlayActivity play = TestSupport.next(link, VideoPlayActivity.class);
        StandardGSYVideoPlayer player = play.findViewById(R.id.videoPlayer);
        // The spaces typed around the link are gone by the time it reaches the player.
        assertEquals("http://h/v.mp4", video(play).getVideoURIString());
        assertEquals(ShadowVideoView.START, video(play).getCurrentVideoState());
        assertEquals(View.VISIBLE, player.getTitleTextView().getVisibility());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());
        // Calls the error listener by hand with what = 1, since nothing is decoded under
        // Robolectric.
        video(play).getOnErrorListener().onError(null, 1, 0);
        assertEquals("视频出现问题，请更换下一个查看", TestSupport.toast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertTrue(play.isFinishing());
        link.findViewById(R.id.ivBack).performClick();
        assertTrue(link.isFinishing());
    }

    @Test
    public void playerFollowsTheScreen() {
        VideoPlayActivity.videoPlayUrl = "http://h/a.mp4";
        VideoPlayActivity.videoPlayTitle = "片名";
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class).setup();
        VideoPlayActivity play = c.get();
        StandardGSYVideoPlayer player = play.findViewById(R.id.videoPlayer);
        ShadowVideoView v = video(play);
        assertEquals("片名", player.getTitleTextView().getText().toString());
        // Pausing and resuming the activity pauses and restarts playback.
        c.pause();
        assertEquals(ShadowVideoView.PAUSE, v.getCurrentVideoState());
        c.resume();
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        // Each fullscreen click flips the requested orientation: landscape first, then back to
        // portrait.
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        player.getBackButton().performClick();
        assertTrue(play.isFinishing());
        // An error arriving after back has finished the screen must not show a toast.
        v.getOnErrorListener().onError(null, 1, 0);
        assertFalse("error after back still reached the screen", ShadowToast.shownToastCount() > 0);
        // Tearing the activity down must leave the VideoView stopped.
        c.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, v.getCurrentVideoState());
    }
}
