/*
 * Starts a local HTTP server and routes plain HTTP through it as a proxy, then builds the transfer
 * screen and waits for its first page. Tests drive the screen with drags, typed text and clicks.
 * Because InterfaceServer answers on worker threads, they pump the main looper through waitFor
 * until the screen settles. The proxy properties are set before the activity is built and cleared
 * after each test.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cc.elbebex.business.R;

import com.raltedex.customview.SDPullToRefreshStickyListView;

import mall.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Drives the launcher screen through InterfaceServer to the mall stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntegralManagementActivityTest {

    private MallServer mall;
    private IntegralManagementActivity activity;
    private SDPullToRefreshStickyListView ptr;
    private ListView list;

    @Before
    public void openScreen() throws Exception {
        // The port is read back through getPort rather than fixed here.
        mall = MallServer.start(0);
        // HttpURLConnection honours these system properties, so every request InterfaceServer
        // sends reaches this server, whatever host the API URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(mall.getPort()));
        activity = Robolectric.buildActivity(IntegralManagementActivity.class).setup().get();
        ptr = activity.findViewById(R.id.ptrlv_content);
        list = ptr.getRefreshableView();
        // Every test starts from a loaded first page of 10 rows.
        waitFor(() -> rows() == 10);
    }

    @After
    public void stopMall() {
        mall.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until the condition holds, the requests running on their own threads. */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        // Each pass checks the condition and fails after 10 seconds. It idles the main looper 50
        // ms to run posted callbacks, then sleeps 10 ms so worker threads can progress.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void requestFinished() throws Exception {
        // A request counts as done once both the progress dialog and the refresh indicator are
        // gone.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && !ptr.isRefreshing());
    }

    private int rows() {
        // The list's adapter also counts header views, so they are subtracted.
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String row(int position) {
        // A fresh row is built with no recycled view, with its position shifted past the headers.
        View row = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
        return ((TextView) row.findViewById(R.id.item_integral_management_start_time)).getText() + " | "
                + ((TextView) row.findViewById(R.id.item_integral_management_total_score)).getText() + " | "
                + ((TextView) row.findViewById(R.id.item_integral_management_uname)).getText();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Scrolls the list to one end, then drags it by dy (down to refresh, up to load more) and lets go. */
    private void drag(int dy) throws Exception {
        // Selecting the first or last row brings that end into view before the drag starts.
        list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps. For dy of −400, each step is −40 and the last move reaches y −200.
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 200 + dy * i / 10f, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
        requestFinished();
    }

    private boolean panelShown() {
        return activity.findViewById(R.id.ll_integra_exchange).getVisibility() == View.VISIBLE;
    }

    @Test
    public void openingShowsBalanceAndFirstPage() {
        // Title, balance and both ends of the first page all come from the initial responses.
        assertEquals("商户盘缠转账", activity.mTitle.getText().toString());
        assertEquals("10000", text(R.id.tv_score));
        assertEquals("2026-11-25 10:00:00 | 250 | 李四", row(0));
        assertEquals("2026-11-16 10:00:00 | 160 | 李四", row(9));
    }

    @Test
    public void pullUpAppendsPagesUntilTheLastAndPullDownStartsAgain() throws Exception {
        // Pages of 10, 10 and 5 give 25 rows. The next pull finds no further page and toasts
        // without adding rows. Pulling down resets to page 1 with 10 rows, so a later pull-up
        // loads page 2 again and gives 20.
        drag(-400);
        assertEquals(20, rows());
        assertEquals("2026-11-15 10:00:00 | 150 | 张三", row(10));
        drag(-400);
        assertEquals(25, rows());
        assertEquals("2026-11-01 10:00:00 | 10 | 李四", row(24));

        drag(-400);
        assertEquals("未找到更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(25, rows());

        drag(400);
        assertEquals(10, rows());
        assertEquals("2026-11-25 10:00:00 | 250 | 李四", row(0));
        drag(-400);
        assertEquals(20, rows());
    }

    @Test
    public void searchShowsTheFoundCustomerAndHidesThePanelOtherwise() throws Exception {
        assertTrue(!panelShown());
        type(R.id.et_mobile, "13800000002");
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(this::panelShown);
        assertEquals("李四", text(R.id.tv_name));

        type(R.id.et_mobile, "13900000000");
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(() -> !panelShown());

        type(R.id.et_mobile, "13800000003");
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(this::panelShown);
        type(R.id.et_mobile, "");
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("亲,输入的手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!panelShown());
    }

    @Test
    public void transferMovesScoreToTheFoundCustomerAndReloads() throws Exception {
        // Loading a second page first shows that a transfer reloads from page 1: afterwards there
        // are 10 rows, not 20.
        drag(-400);
        type(R.id.et_mobile, "13800000001");
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(this::panelShown);

        activity.findViewById(R.id.tv_confirm_turn_out).performClick();
        assertEquals("亲,输入的盘缠不能为空", ShadowToast.getTextOfLatestToast());

        // 10001 exceeds the balance of 10000, so the balance stays and the panel stays open.
        type(R.id.et_integra, "10001");
        activity.findViewById(R.id.tv_confirm_turn_out).performClick();
        requestFinished();
        assertEquals("10000", text(R.id.tv_score));
        assertTrue(panelShown());

        type(R.id.et_integra, "300");
        activity.findViewById(R.id.tv_confirm_turn_out).performClick();
        // 10000 − 300 = 9700. The new record comes first, the amount field is emptied and the
        // panel closes.
        waitFor(() -> text(R.id.tv_score).equals("9700"));
        assertTrue(row(0).endsWith(" | 300 | 张三"));
        assertEquals(10, rows());
        assertEquals("", text(R.id.et_integra));
        assertTrue(!panelShown());
    }
}
