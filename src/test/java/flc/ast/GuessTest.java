/*
 * Plays the guessing game: fromTab opens the pass grid from the home guess tab, open starts
 * GuessActivity directly by setting its static guessType and actorBean, and helpers tap letters
 * and read the answer slots through the adapters' data lists. Progress, the highest unlocked pass
 * per type, is kept by GtPrefUtil in the guess preferences, which @Before clears so each test
 * starts with only pass 1 open. A wrong full answer toasts and leaves progress alone; a right one
 * shows the answer dialog and raises progress to the next pass, never lowering it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.activity.GuessActivity;
import flc.ast.activity.PassActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ub.GuessOptionAdapter;
import ub.GuessSelOptionAdapter;

/** The guessing game, from the guess tab through the pass grid into a pass. */
@RunWith(RobolectricTestRunner.class)
public class GuessTest {

    @Before
    public void reset() {
        // clear(true) commits at once, so the cleared progress is seen by the first read.
        SPUtils.getInstance("guess").clear(true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View item(Activity a, int rvId, int pos) {
        // Lets pending layout run so the view holder exists; findViewHolderForAdapterPosition
        // gives null for a position not laid out, which would throw here.
        TestSupport.idleFor(100);
        return ((RecyclerView) a.findViewById(rvId)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<GuessOption> options(Activity a) {
        return ((GuessOptionAdapter) ((RecyclerView) a.findViewById(R.id.rvOption)).getAdapter()).getData();
    }

    private static List<GuessSelOption> slots(Activity a) {
        return ((GuessSelOptionAdapter) ((RecyclerView) a.findViewById(R.id.rvSelOption)).getAdapter()).getData();
    }

    /** Taps the first letter not in an answer slot that passes want. */
    private static void tap(Activity a, Predicate<String> want) {
        List<GuessOption> list = options(a);
        for (int i = 0; i < list.size(); i++) {
            // Letters already placed in a slot are marked selected and skipped.
            if (!list.get(i).isSelected() && want.test(list.get(i).content)) {
                item(a, R.id.rvOption, i).performClick();
                return;
            }
        }
        // Fails the test when no unplaced letter matches.
        throw new AssertionError("no letter to tap");
    }

    private static String slotsText(Activity a) {
        StringBuilder sb = new StringBuilder();
        // Empty slots add nothing, so the result is only the filled letters in slot order; e.g.
        // slots A, empty, C read as AC.
        for (GuessSelOption s : slots(a)) sb.append(s.hasFilled() ? s.option.content : "");
        return sb.toString();
    }

    private static void fillRight(Activity a, String answer) {
        for (int i = 0; i < answer.length(); i++) {
            // Slots already filled, by a hint for instance, are skipped; each other position gets
            // the letter of answer at the same index.
            if (!slots(a).get(i).hasFilled()) tap(a, answer.substring(i, i + 1)::equals);
        }
    }

    private static GuessActivity open(GuessType type, int pass) {
        // Both statics are set before setup because the activity reads them while it is created;
        // pass is 1-based, so pass 1 is list index 0.
        GuessActivity.guessType = type;
        GuessActivity.actorBean = GtDataProvider.getPassList(type).get(pass - 1);
        return Robolectric.buildActivity(GuessActivity.class).setup().get();
    }

    private static Dialog dialog(String answer) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The answer must appear in the dialog inside the fixed prefix and the 《》 marks.
        assertEquals("答案: 《" + answer + "》", ((TextView) d.findViewById(R.id.tvAnswer)).getText().toString());
        return d;
    }

    /** The guess tab's picture button entry, opening the pass grid it starts. */
    private static ActivityController<PassActivity> fromTab(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivGuess).performClick();
        // Lets the guess tab's views be created before the entry button is looked up.
        TestSupport.idleFor(0);
        home.findViewById(entry).performClick();
        // The pass grid is only recorded as started, so it is built from that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PassActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PassActivity.class, intent).setup();
    }

    @Test
    public void guessTabThroughGridIntoPassAndUnlockNext() {
        ActivityController<PassActivity> ctrl = fromTab(R.id.ivJName);
        PassActivity pass = ctrl.get();
        // Twelve passes over two pages of ten; with no progress only pass 1 is unlocked, so item 0
        // has no lock and item 1 has one.
        assertEquals("页码 1/2", text(pass, R.id.tvCurPage));
        assertEquals("当前关卡 1/12", text(pass, R.id.tvCurPass));
        assertEquals(View.GONE, item(pass, R.id.rvPass, 0).findViewById(R.id.ivLock).getVisibility());
        assertEquals(View.VISIBLE, item(pass, R.id.rvPass, 1).findViewById(R.id.ivLock).getVisibility());
        item(pass, R.id.rvPass, 0).performClick();
        GuessActivity guess = TestSupport.next(pass, GuessActivity.class);
        String answer = GuessActivity.actorBean.answer;
        assertEquals("猜剧名", text(guess, R.id.tvTitle));
        assertEquals("第1关", text(guess, R.id.tvPassNum));
        assertNotNull(((BitmapDrawable) ((ImageView) guess.findViewById(R.id.ivGuessImg)).getDrawable()).getBitmap());
        // One slot per answer character, all empty at first, and the letter pool is a multiple of
        // five.
        assertEquals(answer.length(), slots(guess).size());
        assertEquals("", slotsText(guess));
        assertEquals(0, options(guess).size() % 5);

        // Filling every slot with letters not in the answer gives a wrong full answer: a toast, no
        // dialog and no progress change.
        for (int i = 0; i < answer.length(); i++) tap(guess, c -> !answer.contains(c));
        assertEquals("答案错误，再想想", TestSupport.toast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, GtPrefUtil.getTvPass());
        // Tapping a filled slot gives its letter back, so clicking each slot empties them all.
        for (int i = 0; i < answer.length(); i++) item(guess, R.id.rvSelOption, i).performClick();
        assertEquals("", slotsText(guess));
        // The correct fill opens the dialog and raises TV progress to 2.
        fillRight(guess, answer);
        dialog(answer);
        assertEquals(2, GtPrefUtil.getTvPass());

        guess.finish();
        // Pausing and resuming refreshes the grid from the saved progress: pass 2 open, pass 3
        // still locked.
        ctrl.pause().resume();
        assertEquals("当前关卡 2/12", text(pass, R.id.tvCurPass));
        assertEquals(View.GONE, item(pass, R.id.rvPass, 1).findViewById(R.id.ivLock).getVisibility());
        assertEquals(View.VISIBLE, item(pass, R.id.rvPass, 2).findViewById(R.id.ivLock).getVisibility());
    }

    @Test
    public void lockedPassRefusedAndPaging() {
        PassActivity pass = fromTab(R.id.ivRole).get();
        // The ivRole entry opens the actor grid.
        assertEquals(GuessType.ACTOR, PassActivity.guessType);
        View pre = pass.findViewById(R.id.ivPrePage), next = pass.findViewById(R.id.ivNextPage);
        assertEquals(View.GONE, pre.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // Pass 2 is locked, so tapping it toasts and starts nothing.
        item(pass, R.id.rvPass, 1).performClick();
        assertEquals("该关卡还未解锁", TestSupport.toast());
        assertNull(shadowOf(pass).getNextStartedActivity());

        // Page 2 holds the remaining two of twelve passes, numbered from 11; on the last page prev
        // shows and next hides.
        next.performClick();
        assertEquals("页码 2/2", text(pass, R.id.tvCurPage));
        assertEquals(View.VISIBLE, pre.getVisibility());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(2, ((RecyclerView) pass.findViewById(R.id.rvPass)).getAdapter().getItemCount());
        assertEquals("11", ((TextView) item(pass, R.id.rvPass, 0).findViewById(R.id.tvNumber)).getText().toString());
        pre.performClick();
        assertEquals("页码 1/2", text(pass, R.id.tvCurPage));
        assertEquals(View.GONE, pre.getVisibility());
        assertEquals(10, ((RecyclerView) pass.findViewById(R.id.rvPass)).getAdapter().getItemCount());
    }

    @Test
    public void slotClearAndHint() {
        GuessActivity guess = open(GuessType.ACTOR, 1);
        String answer = GuessActivity.actorBean.answer;
        assertEquals("猜演员", text(guess, R.id.tvTitle));
        // Prev on pass 1 stays on pass 1.
        guess.findViewById(R.id.ivPrePage).performClick();
        assertEquals("第1关", text(guess, R.id.tvPassNum));
        // Two wrong letters fill slots 0 and 1.
        tap(guess, c -> !answer.contains(c));
        tap(guess, c -> !answer.contains(c));
        GuessOption first = slots(guess).get(0).option;
        // Clicking empty slot 2 changes nothing.
        item(guess, R.id.rvSelOption, 2).performClick();
        assertEquals(2, slotsText(guess).length());
        // Clearing slot 0 frees its letter while slot 1 keeps its own, so letters do not shift
        // down into the gap.
        item(guess, R.id.rvSelOption, 0).performClick();
        assertFalse(slots(guess).get(0).hasFilled() || first.isSelected());
        assertTrue(slots(guess).get(1).hasFilled());

        // The hint puts the right letter in slot 0, marked right, and slot 1 ends empty.
        guess.findViewById(R.id.ivPrompt).performClick();
        assertTrue(slots(guess).get(0).isFillRight());
        assertFalse(slots(guess).get(1).hasFilled());
        // Two more hints finish the answer, open the dialog and raise actor progress to 2.
        guess.findViewById(R.id.ivPrompt).performClick();
        guess.findViewById(R.id.ivPrompt).performClick();
        dialog(answer);
        assertEquals(2, GtPrefUtil.getActorPass());
    }

    @Test
    public void dialogButtons() {
        // Progress is set to 6 while pass 3 is played, so solving an earlier pass must not lower
        // it.
        GtPrefUtil.setPass(GuessType.TV, 6);
        GuessActivity guess = open(GuessType.TV, 3);
        String answer = GuessActivity.actorBean.answer;
        fillRight(guess, answer);
        // Cancel closes the dialog and leaves the filled answer in place.
        dialog(answer).findViewById(R.id.ivCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(answer, slotsText(guess));
        // Clearing one slot and filling it again reopens the dialog.
        item(guess, R.id.rvSelOption, 0).performClick();
        fillRight(guess, answer);
        // Back replays the same pass with empty slots.
        dialog(answer).findViewById(R.id.tvBack).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("第3关", text(guess, R.id.tvPassNum));
        assertEquals("", slotsText(guess));
        fillRight(guess, answer);
        // Next moves to pass 4 and progress stays 6.
        dialog(answer).findViewById(R.id.tvNext).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("第4关", text(guess, R.id.tvPassNum));
        assertEquals(6, GtPrefUtil.getTvPass());
    }

    @Test
    public void previousNextPassAndEnd() {
        GuessActivity guess = open(GuessType.TV, 12);
        fillRight(guess, GuessActivity.actorBean.answer);
        // Next on the last pass toasts, stays on pass 12 and keeps progress at 12.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNext).performClick();
        assertEquals("已经是最后一关了", TestSupport.toast());
        assertEquals(12, GtPrefUtil.getTvPass());
        assertEquals("第12关", text(guess, R.id.tvPassNum));
        // Prev loads pass 11 (list index 10) with one slot per character of its answer; next
        // returns to 12.
        guess.findViewById(R.id.ivPrePage).performClick();
        assertEquals("第11关", text(guess, R.id.tvPassNum));
        assertEquals(GtDataProvider.getPassList(GuessType.TV).get(10).answer.length(), slots(guess).size());
        guess.findViewById(R.id.ivNextPage).performClick();
        assertEquals("第12关", text(guess, R.id.tvPassNum));
    }
}
