/*
 * Robolectric tests for the cartoon camera screen, opened from the home record entry. Before each
 * test, two shadow cameras and their camcorder profiles are registered, the camera view's surface
 * callbacks are driven by hand, and the test waits until the view reports it is open. The record
 * test checks the timer text and colour while recording, the handoff to VideoPreviewActivity and
 * the copy saved to Movies. The other test flips between cameras, checks that a too-quick second
 * tap is ignored, and leaves with back.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jjttj.player.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.VideoPreviewActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;

/** Record from the home entry, preview, save; flip and back. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * Colours of tvRecordTime's background: grey when idle, yellow while recording.
     */
    private static final int GREY = 0xFF979797, YELLOW = 0xFFF6C418;
    private CartoonCameraActivity cam;
    private CameraView view;

    @Before
    public void openCamera() {
        // Clears FastClickUtil's static last-click time, so a click left from an earlier test
        // cannot make the first tap count as too quick.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", 0L);
        // Grants the permissions up front so the camera screen opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowCamera.clearCameraInfo();
        ShadowCamcorderProfile.reset();
        // Camera 0 faces back (0) and camera 1 faces front (1). Each gets camcorder profiles at
        // qualities 0, 1, 4 and 5, all 640 by 480.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            for (int q : new int[]{0, 1, 4, 5}) {
                ShadowCamcorderProfile.addProfile(id, q, ShadowCamcorderProfile.createProfile(
                        30, q, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
            }
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvRecord).performClick();
        cam = TestSupport.next(home, CartoonCameraActivity.class);
        view = cam.findViewById(R.id.cameraView);
        // The shadow surface never calls its callbacks on its own, so they are invoked here with a
        // 480 by 640 size to let the camera start.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            c.surfaceCreated(holder);
            c.surfaceChanged(holder, 0, 480, 640);
        }
        assertTrue("camera not opened", TestSupport.await(view::isOpened, 10000));
    }

    /**
     * Depth-first search for the first SurfaceView under v. Returns null if there is none.
     */
    private static SurfaceView surface(View v) {
        if (v instanceof SurfaceView) return (SurfaceView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SurfaceView s = surface(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    private void tap(int id) {
        // Idles 600 ms before each click so it is not treated as a fast repeat of the one before.
        TestSupport.idleFor(600);
        cam.findViewById(id).performClick();
    }

    private String time() {
        TextView t = cam.findViewById(R.id.tvRecordTime);
        // Appends the background colour int in decimal to the text, so one string checks both time
        // and state.
        return t.getText().toString().trim() + ((ColorDrawable) t.getBackground()).getColor();
    }

    @Test
    public void recordPreviewSave() throws Exception {
        View shot = cam.findViewById(R.id.ivVideoShot);
        // Before recording the timer shows 00:00 on grey.
        assertEquals("00:00" + GREY, time());
        tap(R.id.ivVideoShot);
        assertTrue("not recording", TestSupport.await(shot::isSelected, 10000));
        TestSupport.idleFor(1000);
        // Each second of recording adds one to the timer, shown on yellow.
        assertEquals("00:01" + YELLOW, time());
        TestSupport.idleFor(1000);
        assertEquals("00:02" + YELLOW, time());
        tap(R.id.ivVideoShot);
        assertTrue("no preview", TestSupport.await(() -> shadowOf(cam).peekNextStartedActivity() != null, 10000));
        assertFalse(shot.isSelected());
        TestSupport.idleFor(1000);
        // After stopping, the last time stays but the background goes back to grey.
        assertEquals("00:02" + GREY, time());
        // sType 3 marks a preview started from this camera screen.
        assertEquals(3, VideoPreviewActivity.sType);
        File rec = new File(VideoPreviewActivity.resultPath);
        assertTrue(rec.getPath().startsWith(cam.getFilesDir().getPath()));
        // Writes a 2-second video at the recorded path so the preview has a file to play and save.
        TestSupport.makeVideo(rec, 2);
        VideoPreviewActivity preview = TestSupport.next(cam, VideoPreviewActivity.class);
        preview.findViewById(R.id.ivSave).performClick();
        TestSupport.idleFor(1000);
        assertTrue("not saved", TestSupport.await(preview::isFinishing, 10000));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), rec.getName());
        // Saving copies the file into public Movies under the same name and at the same length.
        assertEquals(rec.length(), saved.length());
        assertTrue(cam.isFinishing());
        assertEquals(cam.getString(R.string.save_success), TestSupport.toast());
    }

    @Test
    public void flipFastTapAndBack() {
        assertEquals(Facing.BACK, view.getFacing());
        tap(R.id.ivReversal);
        // The first flip opens camera 1, the front one.
        assertTrue(TestSupport.await(() -> view.isOpened() && ShadowCamera.getLastOpenedCameraId() == 1, 10000));
        assertEquals(Facing.FRONT, view.getFacing());
        tap(R.id.ivReversal);
        assertTrue(TestSupport.await(() -> view.isOpened() && ShadowCamera.getLastOpenedCameraId() == 0, 10000));
        tap(R.id.ivVideoShot);
        // This second click comes with no idle after the tap above. It is expected to be ignored,
        // so recording stays on.
        cam.findViewById(R.id.ivVideoShot).performClick();
        assertTrue(TestSupport.await(() -> cam.findViewById(R.id.ivVideoShot).isSelected(), 10000));
        assertTrue(view.isTakingVideo());
        tap(R.id.ivBack);
        assertTrue(cam.isFinishing());
    }
}
