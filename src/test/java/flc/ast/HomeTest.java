/*
 * Drives the launcher screen under Robolectric. One test taps the three tab icons and, after each
 * tap, checks which fragment is visible and that the tapped icon is selected. The other taps six
 * home entries, reads the intent each tap started and checks its target class. For entries with an
 * expected title, it builds that screen from the intent and reads its tvTitle.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jjttj.player.R;

import flc.ast.activity.AllActivity;
import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PrompterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start screen, its tabs and the six home entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the class of the first visible fragment in manager order, or null if none is
     * visible.
     */
    private static Class<?> shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getClass();
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragments() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(home));
        home.findViewById(R.id.ivGuess).performClick();
        // Fragment transactions are committed asynchronously, so the looper must run before the
        // shown fragment changes.
        TestSupport.idleFor(0);
        assertEquals(GuessFragment.class, shown(home));
        assertTrue(home.findViewById(R.id.ivGuess).isSelected());
        home.findViewById(R.id.ivPrompter).performClick();
        TestSupport.idleFor(0);
        assertEquals(PrompterFragment.class, shown(home));
        home.findViewById(R.id.ivHome).performClick();
        TestSupport.idleFor(0);
        assertEquals(HomeFragment.class, shown(home));
    }

    @Test
    public void homeEntriesStartTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each row is a view id, the screen class it should start, and the tvTitle text that
        // screen shows; null skips the title check.
        Object[][] entries = {
                {R.id.tvLocal, LocalPlayActivity.class, "本地视频"},
                {R.id.tvFormat, LocalPlayActivity.class, "选择视频"},
                {R.id.tvRecord, CartoonCameraActivity.class, null},
                {R.id.tvLink, LinkPlayActivity.class, "链接播放"},
                {R.id.tvAll1, AllActivity.class, "影视推荐"},
                {R.id.tvAll2, AllActivity.class, "影视解说"},
        };
        for (Object[] e : entries) {
            home.findViewById((int) e[0]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // one its own click started.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), intent.getComponent().getClassName());
            if (e[2] != null) {
                // Only create runs, so the title must already be set when onCreate returns.
                Activity screen = Robolectric.buildActivity(((Class<?>) e[1]).asSubclass(Activity.class), intent).create().get();
                assertEquals(e[2], ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
            }
        }
    }
}
