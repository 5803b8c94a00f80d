/*
 * Drives the home screen's two list entries through AllActivity against a local StkResServer whose
 * port goes into the stk.api.host system property. Each test opens a list with open, which waits
 * until the refresh layout is idle and either data or a toast has arrived. browse then checks
 * paging: ten items first, load more appending to twelve, and refresh going back to ten with the
 * same first item. Static fields on AllActivity and VideoPlayActivity are cleared before each test
 * so a title or play target from one test cannot satisfy another's assertions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjttj.player.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.AllActivity;
import flc.ast.activity.VideoPlayActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkResBean;
import stark.common.api.StkResServer;
import stark.common.basic.base.BaseWebviewActivity;

/** The film recommendations and commentaries lists, paged from the resource server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FilmsTest {

    private StkResServer server;
    /**
     * The list activity reached from the home screen; set by open and read by every helper below.
     */
    private AllActivity screen;

    @Before
    public void startServer() throws Exception {
        server = new StkResServer();
        server.start();
        // Set after start so getPort gives the bound port; stopServer clears the property so it
        // does not carry into later tests.
        System.setProperty("stk.api.host", "127.0.0.1:" + server.getPort());
        // These statics live beyond one activity instance, so both are nulled here (the chained
        // assignment sets url and title together).
        AllActivity.sTitle = null;
        VideoPlayActivity.videoPlayUrl = VideoPlayActivity.videoPlayTitle = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("stk.api.host");
    }

    /** Lets the main looper's clock run (animations, delayed posts) while background requests work. */
    private static void until(BooleanSupplier cond) {
        // Each poll advances the main looper 100 ms before testing cond, so delayed posts get to
        // run; the test fails through assertTrue if cond is still false after 10000 ms.
        assertTrue(TestSupport.await(() -> {
            TestSupport.idleFor(100);
            return cond.getAsBoolean();
        }, 10000));
    }

    private SmartRefreshLayout refresh() {
        return screen.findViewById(R.id.freshLayout);
    }

    private BaseQuickAdapter<StkResBean, ?> adapter() {
        // Unchecked cast: any other adapter type on the list fails here with ClassCastException.
        return (BaseQuickAdapter<StkResBean, ?>) list().getAdapter();
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.rvList);
    }

    private boolean settled(int size) {
        // True only when the adapter holds exactly size items and the refresh layout is back to
        // None, so a wait ends after both the data and the refresh or load animation finish, not
        // on data alone.
        return adapter().getData().size() == size && refresh().getState() == RefreshState.None;
    }

    /** Opens the list from its home entry and lets its first request end. */
    private void open(int entry, String title) {
        // setup() runs create, start and resume, so the home views exist before the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        screen = TestSupport.next(home, AllActivity.class);
        assertEquals(title, ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // Ends on data or on a toast, so the failure test can open the list with the server down;
        // in both cases the refresh must have ended.
        until(() -> refresh().getState() == RefreshState.None && (adapter().getData().size() > 0 || TestSupport.toast() != null));
    }

    /** First page by itself, load more appends the second, refresh replaces both by the first. */
    private void browse(int entry, String title) {
        open(entry, title);
        // The first request must give exactly one page of ten.
        assertEquals(10, adapter().getData().size());
        String first = adapter().getItem(0).getName();
        // Load more must append: the size goes from 10 to 12 and item 0 is unchanged, so the
        // second page is added after the first instead of replacing it.
        refresh().autoLoadMore();
        until(() -> settled(12));
        assertEquals(first, adapter().getItem(0).getName());
        // Refresh must drop page two: the size returns to 10 and item 0 keeps the same name.
        refresh().autoRefresh();
        until(() -> settled(10));
        assertEquals(first, adapter().getItem(0).getName());
    }

    /** Text the first shown item's view holds in the view with this id. */
    private String shown(int id) {
        RecyclerView rv = list();
        // A measure and layout pass in a 1080x1920 box makes the RecyclerView create its child
        // views; getChildAt(0) is read from that layout.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void recommendationsPageAndOpenTheirWebPage() {
        browse(R.id.tvAll1, "影视推荐");
        // The recommendations list lays out three columns.
        assertEquals(3, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        // Item 1 is captured before the click so the started intent can be checked against it.
        StkResBean item = adapter().getItem(1);
        assertEquals(adapter().getItem(0).getName(), shown(R.id.tvName));
        // The score is compared through String.valueOf, so the view must show the raw value with
        // no other formatting.
        assertEquals(String.valueOf(adapter().getItem(0).getScore()), shown(R.id.tvScore));
        // Clicking item 1 must start BaseWebviewActivity with the item's url and name in the url
        // and title extras.
        list().getChildAt(1).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.getUrl(), intent.getStringExtra("url"));
        assertEquals(item.getName(), intent.getStringExtra("title"));
        // The back button must finish the screen.
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void commentariesPageAndPlayTheirVideo() {
        browse(R.id.tvAll2, "影视解说");
        StkResBean item = adapter().getItem(1);
        assertEquals(adapter().getItem(0).getDesc(), shown(R.id.tvDesc));
        list().getChildAt(1).performClick();
        // Commentaries play in VideoPlayActivity through its static url and title fields, which is
        // why @Before clears them.
        TestSupport.next(screen, VideoPlayActivity.class);
        assertEquals(item.getUrl(), VideoPlayActivity.videoPlayUrl);
        assertEquals(item.getName(), VideoPlayActivity.videoPlayTitle);
    }

    @Test
    public void failedRequestShowsItsMessageAndEndsTheRefresh() throws Exception {
        // With the server stopped the first request cannot connect; open still returns because its
        // wait also accepts a toast.
        server.stop();
        open(R.id.tvAll2, "影视解说");
        // The toast text is the assertion message, so a different error shows up in the failure
        // report.
        assertTrue(TestSupport.toast(), TestSupport.toast().contains("Connect"));
        assertEquals(0, adapter().getData().size());

        // A failed load more is asked for again: the next one fetches the same page.
        startServer();
        refresh().autoRefresh();
        until(() -> settled(10));
        server.stop();
        // The toast is reset first so an earlier toast cannot end the wait below early.
        ShadowToast.reset();
        // With the server down, load more must toast and leave the ten items in place with the
        // refresh ended.
        refresh().autoLoadMore();
        until(() -> TestSupport.toast() != null && settled(10));
        startServer();
        // With the server back this load more must reach 12, exactly one page more than the ten
        // already shown.
        refresh().autoLoadMore();
        until(() -> settled(12));
    }
}
