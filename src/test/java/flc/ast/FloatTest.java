/*
 * Exercises the teleprompter: the home prompter tab saves a line, shoot-now starts TpFloatService,
 * and the service's floating window and settings overlay are driven through their data bindings,
 * read out of private fields by reflection. Window membership is checked in Robolectric's
 * ShadowWindowManagerImpl view list and persistence through TpPrefUtil. Before each test the
 * TpSettingManager singleton, the last-click time, the database provider, the fragment's static
 * bean and the teleprompter preferences are reset, since all are static and would leak between
 * tests. resetManager is also reused mid-test so the next manager loads the saved preferences
 * afresh.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.TpFloatService;
import com.valtaza.teleprompter.lib.TpSettingManager;
import com.valtaza.teleprompter.lib.bean.FloatSizePos;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDbHelper;
import com.valtaza.teleprompter.lib.util.TpPrefUtil;

import java.lang.reflect.Field;
import java.util.List;

import databinding.FloatTpSetViewBinding;
import databinding.FloatTpViewBinding;
import flc.ast.fragment.PrompterFragment;
import stark.common.basic.utils.FastClickUtil;
import taicidb.TaiciDbProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Shoot-now, the floating teleprompter, its controls and its settings overlay. */
@RunWith(RobolectricTestRunner.class)
public class FloatTest {
    /**
     * Robolectric's application; services started through it are recorded, which is how
     * getNextStartedService finds them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    /** Reads, or given a value sets, a field (of a Class: a static one). */
    private static Object field(Object o, String name, Object... value) {
        try {
            // A Class argument means its own static field with a null target; otherwise the
            // object's runtime class is searched, and getDeclaredField finds only fields declared
            // on that exact class, not inherited ones.
            Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            Object target = o instanceof Class ? null : o;
            // Only the first extra value is used; with none the field is just read.
            if (value.length > 0) f.set(target, value[0]);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so a renamed field fails the test.
            throw new AssertionError(e);
        }
    }

    /** A new manager reads the preferences again, as at the next start of the app. */
    private static void resetManager() {
        // The (Object) cast makes null a single vararg element; an uncast null would be passed as
        // the whole array and value.length would throw NullPointerException.
        field(TpSettingManager.class, "sInstance", (Object) null);
    }

    @Before
    public void reset() {
        resetManager();
        // Zeroes the stored last-click time so clicks in this test are not measured against one
        // from an earlier test.
        field(FastClickUtil.class, "sLastClick", 0L);
        TaiciDbProvider.instance = null;
        PrompterFragment.bean = null;
        SPUtils.getInstance("teleprompter").clear();
    }

    private List<View> windows() {
        // Every view currently added to the window manager, including the floating views the
        // service adds and removes.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    private static WindowManager.LayoutParams params(FloatTpViewBinding b) {
        return (WindowManager.LayoutParams) b.getRoot().getLayoutParams();
    }

    private static String at(int w, int h, int x, int y) {
        // Packs width, height, x and y into one string such as 300x400@7,9, so one assertEquals
        // compares all four and prints them on failure.
        return w + "x" + h + "@" + x + "," + y;
    }

    private static String at(FloatTpViewBinding b) {
        return at(params(b).width, params(b).height, params(b).x, params(b).y);
    }

    private static String saved() {
        // The size and position last saved to preferences.
        FloatSizePos s = TpPrefUtil.getMainFloatSizePos();
        return at(s.width, s.height, s.x, s.y);
    }

    private void prompter(String text) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivPrompter).performClick();
        // Runs pending main-thread work so the prompter tab's views exist before etInput is looked
        // up.
        TestSupport.idleFor(0);
        ((TextView) home.findViewById(R.id.etInput)).setText(text);
    }

    /** Saves the editor's text; waits for the saved list. */
    private void saveLine() {
        home.findViewById(R.id.ivSaveLine).performClick();
        // Index 1 takes the second fragment in the manager; its mTaiciBeanList must become a
        // non-empty list within 5000 ms once the saved lines load back.
        Object fragment = home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(TestSupport.await(() -> field(fragment, "mTaiciBeanList") instanceof List
                && !((List<?>) field(fragment, "mTaiciBeanList")).isEmpty(), 5000));
    }

    private void shoot() {
        home.findViewById(R.id.ivShootNow).performClick();
        TestSupport.idleFor(0);
    }

    /** utilcode toasts in a window while the overlay permission is held. */
    private boolean toasted(String text) {
        for (View v : windows()) if (byText(v, text) != null) return true;
        // Falls back to the last Robolectric shadow toast.
        return text.equals(TestSupport.toast());
    }

    private static int icon(ImageView v) {
        // Drawables are compared by the resource id they were created from, which is how the play
        // and pause icons are told apart.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static View byText(View v, String text) {
        // Depth-first search returning the first TextView whose text equals text; contentEquals
        // compares any CharSequence, spanned text included.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The instanceof check ends the loop at once for views that are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private void shootAndPress(String button) {
        shoot();
        var dialog = ShadowDialog.getLatestDialog();
        // The dialog shoot-now opens must be showing, and pressing the named button must dismiss
        // it.
        assertTrue(dialog.isShowing());
        byText(dialog.getWindow().getDecorView(), button).performClick();
        assertFalse(dialog.isShowing());
    }

    private static TaiciBean line(String text) {
        TaiciBean bean = new TaiciBean();
        bean.setTitle(text);
        bean.setContent(text);
        return bean;
    }

    private TpFloatService startService(String text) {
        // The line is selected on the manager before create so the service has content to show
        // when its window is built.
        TpSettingManager.getInstance().setSelTaiciBean(line(text));
        return Robolectric.buildService(TpFloatService.class).create().get();
    }

    private static FloatTpViewBinding binding(TpFloatService s) {
        // Because field uses getClass().getDeclaredField, mDataBinding must be declared on
        // floatMainView's own class.
        return (FloatTpViewBinding) field(s.floatMainView, "mDataBinding");
    }

    private static void touch(View v, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // Pairs of coordinates form one gesture: the first pair is DOWN, the last UP, any
            // between MOVE; e.g. 100,100,90,120,90,120 is DOWN at (100,100), MOVE to (90,120), UP
            // at (90,120).
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
    }

    @Test
    public void shootNowShowsTheLineAndCloseStopsTheService() {
        // Font size and color are saved before shooting, so the floating text must take them from
        // preferences.
        TpPrefUtil.saveFontSize(30);
        TpPrefUtil.saveFontColor("#F6C418");
        // With the overlay permission granted, shoot-now starts the service at once instead of
        // asking.
        ShadowSettings.setCanDrawOverlays(true);
        // The line has surrounding spaces; the window must show it trimmed.
        prompter(" 第一句台词 ");
        saveLine();
        shoot();
        var intent = shadowOf(app).getNextStartedService();
        assertEquals(TpFloatService.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started service, so it is built here from that intent.
        var service = Robolectric.buildService(TpFloatService.class, intent).create().get();
        var b = binding(service);
        assertTrue(windows().contains(b.getRoot()));
        assertEquals("第一句台词", b.layoutMainV.tvContent.getText().toString());
        assertEquals(30f, b.layoutMainV.tvContent.getTextSize(), 0.01);
        assertEquals(Color.parseColor("#F6C418"), b.layoutMainV.tvContent.getCurrentTextColor());
        // Close must stop the service itself and remove its window.
        b.layoutMainV.ivClose.performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(windows().contains(b.getRoot()));
    }

    @Test
    public void playScrollsRotateSwapsHideShowsBubbleAndTapRestores() {
        // The saved speed 5 must reach the scroll view's speed field.
        TpPrefUtil.saveScrollSpeed(5);
        // 100 copies of the two-character line plus a newline make a text taller than the window,
        // so there is room to scroll.
        var b = binding(startService(new String(new char[100]).replace("\0", "台词\n")));
        TestSupport.idleFor(0);
        var v = b.layoutMainV;
        assertEquals(5, field(v.scrollView, "speed"));
        // Play swaps the icon to pause, and scrolling advances with the looper clock: after 500 ms
        // scrollY is above 0.
        v.ivPlay.performClick();
        assertEquals(R.drawable.ic_tp_pause, icon(v.ivPlay));
        TestSupport.idleFor(500);
        int y = v.scrollView.getScrollY();
        assertTrue(y > 0);
        // Pause swaps the icon back and holds scrollY still over the next 500 ms.
        v.ivPlay.performClick();
        assertEquals(R.drawable.ic_tp_play, icon(v.ivPlay));
        TestSupport.idleFor(500);
        assertEquals(y, v.scrollView.getScrollY());
        // Played on for 100 s it reaches the bottom, where playing turns false, no further
        // downward scroll is possible and the icon shows play again.
        v.ivPlay.performClick();
        TestSupport.idleFor(100_000);
        assertFalse(v.scrollView.playing);
        assertFalse(v.scrollView.canScrollVertically(1));
        assertEquals(R.drawable.ic_tp_play, icon(v.ivPlay));

        // Rotation swaps width and height and keeps x and y; e.g. 600x800 at 0,0 becomes 800x600
        // at 0,0.
        String rotated = at(params(b).height, params(b).width, params(b).x, params(b).y);
        v.ivRotate.performClick();
        assertEquals(View.VISIBLE, b.layoutMainH.getRoot().getVisibility());
        assertEquals(0f, b.layoutMainH.getRoot().getRotation(), 0f);
        assertEquals(rotated, at(b));
        // Hide shrinks the window to the bubble size tp_float_small_size and puts it against the
        // right edge: x is screen width minus that size.
        b.layoutMainH.ivHide.performClick();
        assertEquals(View.VISIBLE, b.viewFloatSmall.getVisibility());
        int small = app.getResources().getDimensionPixelSize(R.dimen.tp_float_small_size);
        assertEquals(small, params(b).width);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels - small, params(b).x);
        // A tap (DOWN then UP at the same point) on the bubble must bring back the horizontal
        // layout at the rotated size and position.
        touch(b.viewFloatSmall, 5, 5, 5, 5);
        assertEquals(View.GONE, b.viewFloatSmall.getVisibility());
        assertEquals(View.VISIBLE, b.layoutMainH.getRoot().getVisibility());
        assertEquals(rotated, at(b));
    }

    @Test
    public void scaleResizesWithinLimitsAndLiftSavesSizeAndPositionForNextTime() {
        var b = binding(startService("台词"));
        int w = params(b).width, h = params(b).height;
        // Dragging the scale handle from (100,100) to (90,120) resizes by the finger movement,
        // width w-10 and height h+20 with the position still 0,0, and lifting saves exactly that.
        touch(b.layoutMainV.ivScale, 100, 100, 90, 120, 90, 120);
        assertEquals(at(w - 10, h + 20, 0, 0), at(b));
        assertEquals(at(b), saved());
        var d = app.getResources().getDisplayMetrics();
        // Height is capped at 80% of screen height and floored at 30% of that cap; e.g.
        // heightPixels 1000 gives maxH 800 and minH 240.
        int maxH = (int) (d.heightPixels * 0.8), minH = (int) (maxH * 0.3f);
        // A huge drag left and down clamps width to its floor of 40% of screen width and height to
        // maxH.
        touch(b.layoutMainV.ivScale, 0, 0, -9999, 9999, -9999, 9999);
        assertEquals(at((int) (d.widthPixels * 0.4f), maxH, 0, 0), at(b));
        // A huge drag the other way clamps width to the full screen width and height to minH; the
        // move handle then shifts the window by (7,9).
        touch(b.layoutMainV.ivScale, 0, 0, 9999, -9999, 9999, -9999);
        touch(b.layoutMainV.ivMove, 0, 0, 7, 9, 7, 9);
        assertEquals(at(d.widthPixels, minH, 7, 9), at(b));
        // After rotating, a (1,1) move saves position 8,10 while the saved size stays
        // d.widthPixels by minH, the unrotated vertical size.
        b.layoutMainV.ivRotate.performClick();
        touch(b.layoutMainH.ivMove, 0, 0, 1, 1, 1, 1);
        assertEquals(at(d.widthPixels, minH, 8, 10), saved());

        b.layoutMainH.ivClose.performClick();
        // With the manager reset, a new service must open at exactly the saved size and position.
        resetManager();
        assertEquals(saved(), at(binding(startService("台词"))));
    }

    @Test
    public void settingsReachTheOpenOverlayAndThePreferences() {
        // Two lines in the database fill the change-line list in the settings overlay.
        TaiciDbHelper.insert(line("第一句"));
        TaiciDbHelper.insert(line("第二句"));
        TpFloatService service = startService("第一句");
        var b = binding(service);
        b.layoutMainV.ivSetting.performClick();
        // The overlay's binding is two private fields deep: mFloatSetView inside floatMainView,
        // then its mDataBinding.
        var set = (FloatTpSetViewBinding) field(field(service.floatMainView, "mFloatSetView"), "mDataBinding");
        assertTrue(windows().contains(set.getRoot()));
        // Here size progress 20 must give a text size of 32 and speed progress 7 a speed of 8;
        // color and size reach both layouts of the open window.
        set.layoutAdjust.sbSize.setProgress(20);
        set.layoutAdjust.rgColor.findViewWithTag("#4CAF50").performClick();
        set.layoutAdjust.sbSpeed.setProgress(7);
        assertEquals(32f, b.layoutMainH.tvContent.getTextSize(), 0.01);
        assertEquals(Color.parseColor("#4CAF50"), b.layoutMainV.tvContent.getCurrentTextColor());
        assertEquals(8, field(b.layoutMainV.scrollView, "speed"));
        // Each change is also written to preferences.
        assertEquals(32, TpPrefUtil.getFontSize());
        assertEquals("#4CAF50", TpPrefUtil.getFontColor());
        assertEquals(8, TpPrefUtil.getScrollSpeed());

        var lines = set.layoutChgTc.lvLine;
        // The list fills in the background, so its count is awaited.
        assertTrue(TestSupport.await(() -> lines.getCount() == 2, 5000));
        // Clicking position 1 picks the second line and shows it in the open window at once.
        lines.performItemClick(null, 1, 1);
        assertEquals("第二句", b.layoutMainV.tvContent.getText().toString());
        // Closing the settings removes only its own window; the main one stays.
        set.ivClose.performClick();
        assertFalse(windows().contains(set.getRoot()));
        assertTrue(windows().contains(b.getRoot()));
    }

    @Test
    public void shootNowRefusesWithoutLineOrTextAndAsksForThePermission() {
        ShadowSettings.setCanDrawOverlays(true);
        prompter("台词");
        // With text in the editor but no saved line, shoot is refused with a toast.
        shoot();
        assertTrue(toasted("请先添加台词"));
        saveLine();
        // After the editor text is cleared, shoot is refused with another toast and no service is
        // started.
        home.findViewById(R.id.tvClearLine).performClick();
        shoot();
        assertTrue(toasted("台词不能为空"));
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(false);
        ((TextView) home.findViewById(R.id.etInput)).setText("台词");
        // An activity is registered for the overlay-permission intent for this package so that
        // request can resolve.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + app.getPackageName())), settings);
        // Refusing in the dialog starts nothing.
        shootAndPress("拒绝");
        assertNull(shadowOf(app).getNextStartedActivity());
        // The accept button goes through UtilsTransActivity, which starts the settings request for
        // a result; the loop runs it once denied and once granted.
        for (boolean grant : new boolean[]{false, true}) {
            shootAndPress("去开启");
            var trans = shadowOf(app).getNextStartedActivity();
            assertEquals(UtilsTransActivity.class.getName(), trans.getComponent().getClassName());
            var c = Robolectric.buildActivity(UtilsTransActivity.class, trans).setup();
            var request = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
            // The permission state is set before the result arrives, and the result code is
            // RESULT_CANCELED both times, so only canDrawOverlays decides whether the service
            // starts.
            ShadowSettings.setCanDrawOverlays(grant);
            shadowOf(c.get()).receiveResult(request, Activity.RESULT_CANCELED, null);
            c.destroy();
            TestSupport.idleFor(0);
            assertEquals(grant, shadowOf(app).getNextStartedService() != null);
            if (!grant) assertTrue(toasted("未获得权限"));
        }
        // The editor text becomes the manager's selected line.
        assertEquals("台词", TpSettingManager.getInstance().getSelTaiciBean().getContent());
    }
}
