/*
 * Covers the saved-lines feature against the real taici.db file: typing and saving on the prompter
 * tab, then listing and picking from MyLineActivity. It also covers adding through a dialog,
 * swiping a row to delete it, and whether TaiciDbHelper accepts an existing taici table by its
 * shape. Every assertion on stored data reads the table directly through the provider's open
 * database, not through the screens. Because the database instance, click timing and
 * PrompterFragment.bean are static, reset clears all three before each test so nothing leaks
 * between tests.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.activity.MyLineActivity;
import flc.ast.fragment.PrompterFragment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;
import taicidb.TaiciDbProvider;
import ub.MyLineAdapter;

/** Lines typed, saved, listed, added, deleted and picked; the taici database behind them. */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    @Before
    public void reset() {
        // The shared instance is closed before its file is deleted, so no open handle keeps using
        // the removed database.
        closeDb();
        Utils.getApp().deleteDatabase("taici.db");
        // Zeroing FastClickUtil's stored last-click time keeps a click from an earlier test from
        // affecting the first click here.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", 0L);
        PrompterFragment.bean = null;
    }

    @After
    public void tearDown() {
        closeDb();
    }

    private static void closeDb() {
        // After close, the instance is set to null; the helper's next use then opens the file
        // afresh, as schemaCheckAcceptsOwnShapeRefusesOther relies on after reset.
        if (TaiciDbProvider.instance != null) TaiciDbProvider.instance.database.close();
        TaiciDbProvider.instance = null;
    }

    private static String contents() {
        StringBuilder sb = new StringBuilder();
        // Joins the content column in id order with '|', so an empty string means no rows. It
        // needs TaiciDbProvider.instance to be set, which holds only after the app has used the
        // database.
        try (Cursor c = TaiciDbProvider.instance.database.query("SELECT content FROM taici ORDER BY id", null)) {
            while (c.moveToNext()) sb.append(sb.length() > 0 ? "|" : "").append(c.getString(0));
        }
        return sb.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView listOf(MyLineActivity ac, int rows) {
        RecyclerView rv = ac.findViewById(R.id.rvList);
        // Waits up to 5 s for both the adapter count and the laid-out children to reach rows;
        // getChildAt below needs the children to exist, not just the data.
        assertTrue("rows never came", TestSupport.await(() -> rv.getAdapter().getItemCount() == rows
                && rv.getChildCount() == rows, 5000));
        return rv;
    }

    @Test
    public void typeSavePickFromPrompterTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivPrompter).performClick();
        TestSupport.idleFor(0);
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrompterFragment).findFirst().get().requireView();
        TextView input = page.findViewById(R.id.etInput);
        // 25 repeats of ten characters make 250. The expected 2 min 5 s is 125 s, which fits two
        // characters per second. The test pins the exact wording, including the spaces around 分.
        input.setText("一二三四五六七八九十".repeat(25));
        assertEquals("共250个字，预计录制2 分 5 秒", text(page, R.id.tvCount));
        page.findViewById(R.id.tvClearLine).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("共0个字，预计录制0 分 0 秒", text(page, R.id.tvCount));
        // A line of whitespace only is refused with a toast, and nothing is stored.
        input.setText("   ");
        page.findViewById(R.id.ivSaveLine).performClick();
        assertEquals("台词不能为空", TestSupport.toast());
        assertEquals("", contents());
        // Spaces the second save click 600 ms of looper time after the first, so FastClickUtil
        // does not treat it as a repeat.
        TestSupport.idleFor(600);
        input.setText("  第一句  ");
        page.findViewById(R.id.ivSaveLine).performClick();
        assertEquals("保存成功", TestSupport.toast());
        // The padding around the typed line is trimmed before it is stored.
        assertEquals("第一句", contents());
        input.setText("别的");
        page.findViewById(R.id.ivLine).performClick();
        // peek leaves the intent queued for TestSupport.next; it is also kept so the result can be
        // sent back to the request that started MyLineActivity.
        Intent intent = shadowOf(home).peekNextStartedActivity();
        MyLineActivity lines = TestSupport.next(home, MyLineActivity.class);
        RecyclerView rv = listOf(lines, 1);
        assertEquals("第一句", text(rv.getChildAt(0), R.id.tvLine));
        rv.getChildAt(0).performClick();
        assertTrue(lines.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lines).getResultCode());
        // Robolectric does not deliver results by itself, so receiveResult hands it to home. No
        // data intent is passed, yet the input must then show the picked line instead of the typed
        // 别的.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("第一句", input.getText().toString());
    }

    @Test
    public void addSurviveReopenSlideDelete() {
        MyLineActivity ac = Robolectric.buildActivity(MyLineActivity.class).setup().get();
        assertEquals("我的台词", text(ac.getWindow().getDecorView(), R.id.tvTitle));
        long t0 = System.currentTimeMillis();
        // Three rounds: null presses cancel, whitespace is refused, and padded text is saved
        // trimmed. The dialog closes in every round, including the refused save.
        for (String s : new String[]{null, "   ", " 新台词 "}) {
            ac.findViewById(R.id.ivAddLine).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            if (s == null) {
                d.findViewById(R.id.tvCancel).performClick();
            } else {
                ((TextView) d.findViewById(R.id.etInput)).setText(s);
                d.findViewById(R.id.tvSave).performClick();
                assertEquals(s.trim().isEmpty() ? "台词不能为空" : "保存成功", TestSupport.toast());
            }
            assertFalse(d.isShowing());
        }
        assertEquals("新台词", contents());
        // Drops the open database and builds a new screen, so the row must be read back from the
        // file.
        closeDb();
        ac = Robolectric.buildActivity(MyLineActivity.class).setup().get();
        RecyclerView rv = listOf(ac, 1);
        View row = rv.getChildAt(0);
        assertEquals("新台词", text(row, R.id.tvLine));
        long saved = ((MyLineAdapter) rv.getAdapter()).getItem(0).getCreateTime();
        assertTrue(saved >= t0 && saved <= System.currentTimeMillis());
        // createTime is stamped in milliseconds between t0 and now, and the row shows it in
        // utilcode's default millis2String format.
        assertEquals(TimeUtils.millis2String(saved), text(row, R.id.tvTime));
        View del = row.findViewById(R.id.ivDel);
        int y = row.getTop() + row.getHeight() / 2;
        // A left drag across the row's middle: down at x 200, moves to 180, 100 and 60, then up at
        // 60. Events are 10 ms apart, 140 px in all.
        float[] xs = {200, 180, 100, 60, 60};
        int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, acts[i], xs[i], y, 0));
        }
        TestSupport.idleFor(300);
        // A non-zero width keeps the next check from passing as 0 == 0; after the 300 ms settle,
        // the row is scrolled by exactly the delete button's width.
        assertTrue(del.getWidth() > 0);
        assertEquals(del.getWidth(), row.getScrollX());
        del.performClick();
        assertEquals("删除成功", TestSupport.toast());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals("", contents());
        listOf(ac, 0);
    }

    /**
     * Creates taici.db with the given table and user_version 1 before the app touches it, so the
     * helper meets an existing file and must judge its shape.
     */
    private static void makeDb(String taiciSql) {
        File f = Utils.getApp().getDatabasePath("taici.db");
        f.getParentFile().mkdirs();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null)) {
            db.execSQL(taiciSql);
            db.setVersion(1);
        }
    }

    @Test
    public void schemaCheckAcceptsOwnShapeRefusesOther() {
        // This shape is accepted: the insert succeeds and the row reads back.
        makeDb("CREATE TABLE `taici` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `content` TEXT)");
        TaiciBean bean = new TaiciBean();
        bean.setContent("有");
        TaiciDbHelper.insert(bean);
        assertEquals("有", contents());
        // reset closes the instance the first insert opened and deletes the file, so the second
        // makeDb starts empty.
        reset();
        // This table lacks content and types createTime as TEXT. insert must throw
        // IllegalStateException, with a message naming the table and the bean class.
        makeDb("CREATE TABLE taici (id INTEGER PRIMARY KEY, createTime TEXT, title TEXT)");
        try {
            TaiciDbHelper.insert(bean);
            fail("a wrongly shaped taici table was accepted");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("taici(com.valtaza.teleprompter.lib.db.TaiciBean)"));
        }
    }
}
