/*
 * Robolectric tests for the local video list and the format conversion flow, driven from
 * HomeActivity through LocalPlayActivity, FormatPlayActivity and VideoPreviewActivity. The nested
 * Media provider answers MediaStore video queries from a static row list that setUp fills before
 * each test. Helpers open the list from a home entry, fetch laid-out rows and drive the option
 * dialogs. The tests then check rows, picks and settings, preview playback, and the converted
 * file's bytes or the failure toast.
 */
package flc.ast;

import static android.provider.MediaStore.Video.Media.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.jjttj.player.R;

import flc.ast.activity.FormatPlayActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.VideoPreviewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import convert.FormatCallback;

import provider.FormatServiceHolder;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

/** Local videos and format conversion (pick, set up, preview and convert a video). */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    /** The media store: rows of DATA, DISPLAY_NAME, DURATION, SIZE, DATE_ADDED, oldest first. */
    public static class Media extends ContentProvider {
        /**
         * Position in this list is the column's index in every row array, so a projection name
         * maps to its value.
         */
        static final List<String> COLS = Arrays.asList(DATA, DISPLAY_NAME, DURATION, SIZE, DATE_ADDED);
        /**
         * Static because Robolectric creates the provider itself. setUp replaces the list before
         * each test.
         */
        static List<Object[]> rows;

        @Override
        public Cursor query(Uri uri, String[] proj, String sel, String[] args, String sort) {
            // Any URI other than the external video one yields null.
            if (!EXTERNAL_CONTENT_URI.equals(uri)) return null;
            List<Object[]> r = new ArrayList<>(rows);
            // Rows are kept oldest first, so reversing them on DATE_ADDED DESC gives the
            // newest-first order that MediaLoader asks for. Any other sort leaves the order as
            // stored.
            if ((DATE_ADDED + " DESC").equals(sort)) Collections.reverse(r);
            MatrixCursor c = new MatrixCursor(proj);
            for (Object[] o : r) {
                Object[] v = new Object[proj.length];
                // Reorders each row to the requested projection. A column not in COLS gives index
                // -1 and throws.
                for (int i = 0; i < v.length; i++) v[i] = o[COLS.indexOf(proj[i])];
                c.addRow(v);
            }
            return c;
        }

        /**
         * Only query is used. The other operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private File movies;
    private String a, b;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Removes a clip.mkv left by an earlier test, so the existence checks start clean.
        new File(movies, "clip.mkv").delete();
        File dir = new File(app.getFilesDir(), "dcim");
        // a is a real 2-second video and b is an empty file. g1 and g2 have rows but no files.
        a = TestSupport.makeVideo(new File(dir, "a.mp4"), 2).getPath();
        b = new File(dir, "b.mp4").getPath();
        assertTrue(new File(b).createNewFile());
        // DATE_ADDED is in seconds, 100 to 400. MediaLoader multiplies it by 1000.
        Media.rows = Arrays.asList(new Object[]{a, "a.mp4", 2000L, 4096L, 100L}, new Object[]{b, "b.mp4", 65000L, 2048L, 200L},
                new Object[]{dir + "/g1.mp4", "g1.mp4", 1000L, 1L, 300L}, new Object[]{dir + "/g2.mp4", "g2.mp4", 1000L, 1L, 400L});
        // Registers the provider under the media authority, so content resolver queries for
        // MediaStore URIs reach it.
        Robolectric.buildContentProvider(Media.class).create("media");
        // Gives a a 2000 ms duration for metadata reads. The save test later raises it.
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int pos) {
        // Idles 100 ms so the list has laid out. Without a bound holder at pos, itemView throws.
        TestSupport.idleFor(100);
        return ((RecyclerView) a.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * The entry id picks the mode: tvLocal opens the plain list and tvFormat the pick grid.
     * Waiting for exactly 2 rows checks that g1 and g2, whose files are missing, are dropped.
     */
    private static LocalPlayActivity open(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        LocalPlayActivity list = TestSupport.next(home, LocalPlayActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvList);
        assertTrue(TestSupport.await(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2, 10000));
        return list;
    }

    /** Opens the dialog of a field; taps row pos (none if negative) and finishes when asked. */
    private static Dialog dialog(Activity fp, int field, int pos, boolean finish) {
        // Opens the dialog, then takes it as the latest one shown.
        fp.findViewById(field).performClick();
        TestSupport.idleFor(100);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rvFormat);
        if (pos >= 0) rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        if (finish) d.findViewById(R.id.tvFinish).performClick();
        return d;
    }

    private static boolean marked(Dialog d, int pos) {
        View v = ((RecyclerView) d.findViewById(R.id.rvFormat)).findViewHolderForAdapterPosition(pos).itemView;
        // Option rows are either a bare TextView or a layout holding tvFormatName, and the mark is
        // that view's selected state.
        return v instanceof TextView ? v.isSelected() : v.findViewById(R.id.tvFormatName).isSelected();
    }

    @Test
    public void localVideosListExistingFilesNewestFirstAndPlayOnTap() {
        LocalPlayActivity list = open(R.id.tvLocal);
        // The plain list hides the next button.
        assertEquals(View.GONE, list.findViewById(R.id.rlNext).getVisibility());
        // b comes first because its DATE_ADDED of 200 is newer than a's 100.
        assertEquals("b.mp4", text(row(list, 0), R.id.tvName));
        // 65000 ms shows as 01:05.
        assertEquals("01:05", text(row(list, 0), R.id.tvTime));
        assertEquals("a.mp4", text(row(list, 1), R.id.tvName));
        row(list, 1).performClick();
        VideoPlayActivity play = TestSupport.next(list, VideoPlayActivity.class);
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) play.findViewById(R.id.videoPlayer)).getChildAt(0));
        assertEquals(a, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void pickSetUpPreviewAndSaveMakesMatroska() throws Exception {
        LocalPlayActivity grid = open(R.id.tvFormat);
        grid.findViewById(R.id.ivNext).performClick();
        // Next with nothing picked shows the toast asking to pick a video first and stays on the
        // grid.
        assertEquals("请先选择一个视频", TestSupport.toast());
        row(grid, 0).performClick();
        row(grid, 1).performClick();
        // Picking row 1 clears row 0, so only one video is checked at a time.
        assertFalse(row(grid, 0).findViewById(R.id.ivSelectPicSelector).isSelected());
        assertTrue(row(grid, 1).findViewById(R.id.ivSelectPicSelector).isSelected());
        grid.findViewById(R.id.ivNext).performClick();
        // Next with a pick finishes the grid and opens FormatPlayActivity.
        assertTrue(grid.isFinishing());
        FormatPlayActivity fp = TestSupport.next(grid, FormatPlayActivity.class);

        Dialog d = dialog(fp, R.id.llFileName, -1, false);
        ((EditText) d.findViewById(R.id.etInput)).setText("  ");
        d.findViewById(R.id.tvFinish).performClick();
        assertEquals("文件名称不能为空", TestSupport.toast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.etInput)).setText("clip");
        d.findViewById(R.id.tvFinish).performClick();
        assertEquals("clip", text(fp.getWindow().getDecorView(), R.id.tvFileName));
        // Finishing the target dialog without a pick leaves no format, so confirm only toasts and
        // starts nothing.
        dialog(fp, R.id.llFormatPlayTarget, -1, true);
        fp.findViewById(R.id.ivFormatPlayConfirm).performClick();
        assertEquals("请选择目标格式", TestSupport.toast());
        assertNull(shadowOf(fp).getNextStartedActivity());
        // Row 2 of the target dialog is MKV, as the settings test also checks.
        dialog(fp, R.id.llFormatPlayTarget, 2, true);
        // The duration is raised to 125000 ms before confirm, so the preview reads 125 seconds.
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        fp.findViewById(R.id.ivFormatPlayConfirm).performClick();
        VideoPreviewActivity pv = TestSupport.next(fp, VideoPreviewActivity.class);
        assertEquals(2, VideoPreviewActivity.sType);
        assertEquals(a, VideoPreviewActivity.resultPath);

        View root = pv.getWindow().getDecorView();
        VideoView view = pv.findViewById(R.id.videoView);
        ShadowVideoView video = shadowOf(view);
        // 125 s shows as 02:05 on the right, and the seek bar max is 125, one step per second.
        assertEquals("02:05", text(root, R.id.tvVideoRight));
        SeekBar seek = pv.findViewById(R.id.seekbar);
        assertEquals(125, seek.getMax());
        seek.setProgress(70);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // Releasing the bar at 70 seeks the video to 70 × 1000 = 70000 ms.
        assertEquals(70000, view.getCurrentPosition());
        seek.setProgress(0);
        pv.findViewById(R.id.ivVideoPlay).performClick();
        TestSupport.idleFor(100);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.INVISIBLE, pv.findViewById(R.id.ivVideoPlay).getVisibility());
        // After play, the left time and the bar follow the video's 70000 ms position, not the 0
        // set on the bar.
        assertEquals("01:10", text(root, R.id.tvVideoLeft));
        assertEquals(70, seek.getProgress());
        pv.findViewById(R.id.ivVideoPlay).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, pv.findViewById(R.id.ivVideoPlay).getVisibility());

        // Saving needs this permission, and without it the conversion would not start.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        pv.findViewById(R.id.ivSave).performClick();
        // Conversion runs for real, so the wait allows up to 120 seconds for the success toast.
        assertTrue(TestSupport.await(() -> "转换成功，已保存到相册".equals(TestSupport.toast()), 120000));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        // The loading dialog is dismissed but still reads its last progress, which must be 1
        // percent or more.
        assertTrue(((TextView) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0)).getText().toString().matches("转换中 [1-9]\\d*%"));
        byte[] head = Arrays.copyOf(Files.readAllBytes(new File(movies, "clip.mkv").toPath()), 64);
        // 1A 45 DF A3 is the EBML header ID that opens a Matroska file, and the doctype string
        // matroska follows within the first 64 bytes.
        assertArrayEquals(new byte[]{0x1A, 0x45, (byte) 0xDF, (byte) 0xA3}, Arrays.copyOf(head, 4));
        assertTrue(new String(head, StandardCharsets.ISO_8859_1).contains("matroska"));
    }

    @Test
    public void settingRowsKeepTheTargetFormatAndReopeningMarksTheCurrentValue() {
        // Sets the source path directly instead of going through the pick grid.
        FormatPlayActivity.formatPlayPath = a;
        FormatPlayActivity fp = Robolectric.buildActivity(FormatPlayActivity.class).setup().get();
        View root = fp.getWindow().getDecorView();
        dialog(fp, R.id.llFormatPlayTarget, 2, true);
        int[][] fields = {{R.id.llFormatPlayResolutionRatio, R.id.tvFormatPlayResolutionRatio},
                {R.id.llFormatPlayBitRate, R.id.tvFormatPlayBitRate}, {R.id.llFormatPlayFrameRate, R.id.tvFormatPlayFrameRate}};
        String[] shown = {"720P", "5000kb/s", "90fps"};
        for (int i = 0; i < 3; i++) {
            // Row 2 of each setting dialog shows 720P, 5000kb/s and 90fps in turn.
            dialog(fp, fields[i][0], 2, true);
            assertEquals(shown[i], text(root, fields[i][1]));
            // Changing a setting must not reset the chosen MKV target or its label.
            assertEquals(VideoFormat.MKV, fp.mVideoFormat);
            assertEquals(".mkv", text(root, R.id.tvFormatPlayTarget));
            Dialog d = dialog(fp, fields[i][0], -1, false);
            // Reopening marks the current value, row 2, and not row 1.
            assertTrue(marked(d, 2));
            assertFalse(marked(d, 1));
            // Finishing without a change keeps the shown value.
            d.findViewById(R.id.tvFinish).performClick();
            assertEquals(shown[i], text(root, fields[i][1]));
        }
        Dialog d = dialog(fp, R.id.llFormatPlayTarget, -1, false);
        // The target dialog still marks MKV after all three setting changes.
        assertTrue(marked(d, 2));
        assertFalse(marked(d, 0));
    }

    @Test
    public void failedConversionOrRenameShowsTheFailureMessage() throws Exception {
        String[] failed = new String[1];
        // b is an empty file, so converting it fails and onFailure gets the source path.
        FormatServiceHolder.service.convertVideo(b, VideoFormat.MKV, new FormatCallback() {
            @Override public void onSuccess(String path) { }
            @Override public void onProgress(int progress) { }
            @Override public void onFailure(String path) { failed[0] = path; }
        });
        assertTrue(TestSupport.await(() -> failed[0] != null, 60000));
        assertEquals(b, failed[0]);

        // Sets VideoPreviewActivity's static inputs directly, as a type 2 conversion preview
        // would.
        VideoPreviewActivity.resultPath = b;
        VideoPreviewActivity.sType = 2;
        VideoPreviewActivity.sFileName = "bad";
        VideoPreviewActivity.mVideoFormat = VideoFormat.MKV;
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        VideoPreviewActivity pv = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        pv.findViewById(R.id.ivSave).performClick();
        assertTrue(TestSupport.await(() -> "转换失败".equals(TestSupport.toast()), 60000));
        // A failed conversion leaves no bad.mkv in Movies.
        assertFalse(new File(movies, "bad.mkv").exists());

        // An earlier file under the chosen name makes the rename fail: nothing is copied.
        Files.write(new File(WorkPathUtil.generateVideoFilePath("clip.mkv")).toPath(), new byte[]{1});
        VideoPreviewActivity.resultPath = a;
        VideoPreviewActivity.sFileName = "clip";
        pv = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        // Clears the earlier failure toast so the wait below sees only the toast from this save.
        ShadowToast.reset();
        pv.findViewById(R.id.ivSave).performClick();
        assertTrue(TestSupport.await(() -> TestSupport.toast() != null, 120000));
        assertEquals("转换失败", TestSupport.toast());
        // The rename failure stops before the copy, so clip.mkv never reaches Movies.
        assertFalse(new File(movies, "clip.mkv").exists());
    }
}
