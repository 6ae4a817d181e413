/*
 * Drives PopupNews and DetailsBannerPopup in a bare activity against a MockWebServer that serves
 * the campaign list and the detail for id 7, and refuses everything else. OnSingleClickListener's
 * static last-click time is pushed into the past before each test, after each test, and again
 * before the detail button is clicked. waitFor pumps the main looper until a condition holds or 10
 * seconds pass. The tests check that a failed load-more page is asked for again, that a tap opens
 * the detail and its button starts CreateOrderActivity, and that the detail reloads after the
 * activity is recreated.
 */
package com.bradenex.orderprocess.fragment.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.activity.CreateOrderActivity;
import com.bradenex.orderprocess.object.BannerObj;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/** The news popup lists the campaigns; a tap opens the campaign's detail, whose button starts order creation. */
@RunWith(RobolectricTestRunner.class)
public class PopupNewsTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        resetClickGuard();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/api/customers/campaign/get_list")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":["
                            + "{\"id\":7,\"subject\":\"Giảm phí tháng 12\",\"content\":\"<b>-20%</b>\"},"
                            + "{\"id\":8,\"subject\":\"Freeship Tết\",\"content\":\"\"}]}");
                }
                if (path.endsWith("/api/customers/campaign/7")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":"
                            + "{\"id\":7,\"subject\":\"Giảm phí tháng 12 - chi tiết\",\"content\":\"Áp dụng đến 31/12\"}}");
                }
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        if (host != null) host.pause().stop().destroy();
        resetClickGuard();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    private static void resetClickGuard() throws Exception {
        // Far in the past: Robolectric's clock starts near 0, inside the guard's 600 ms.
        Field lastClick = OnSingleClickListener.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -600_000L);
    }

    /**
     * Returns quietly on timeout; the assertions that follow decide whether the test passes.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aFailedPageIsAskedForAgainByTheNextLoadMore() throws Exception {
        List<String> pages = Collections.synchronizedList(new ArrayList<>());
        // Replaces the setUp dispatcher for this test only. Every request's page parameter is
        // recorded in arrival order.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String page = request.getRequestUrl().queryParameter("page");
                pages.add(page);
                // Page 1 returns ten campaigns with ids 1 to 10.
                if ("1".equals(page)) {
                    StringBuilder data = new StringBuilder();
                    for (int i = 1; i <= 10; i++) {
                        data.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"subject\":\"Tin ").append(i).append("\"}");
                    }
                    return new MockResponse().setBody("{\"success\":true,\"data\":[" + data + "]}");
                }
                // pages already holds this request, so a size of 2 means this is the second
                // request, the first load-more. It is refused; every later request gets one more
                // campaign, id 11.
                if (pages.size() == 2) {
                    return new MockResponse().setBody("{\"success\":false,\"message\":\"Mất kết nối\"}");
                }
                return new MockResponse().setBody("{\"success\":true,\"data\":[{\"id\":11,\"subject\":\"Tin 11\"}]}");
            }
        });
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PopupNews news = PopupNews.newInstance();
        news.show(host.get().getSupportFragmentManager(), "news");
        waitFor(() -> news.billVATObjs.size() == 10);

        news.loadMore();
        // Waits until the failing request has reached the server, then waits one more real second
        // so the refusal is handled by the popup before the next loadMore.
        waitFor(() -> pages.size() == 2);
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled); // lets the failure reach the popup
        news.loadMore();
        waitFor(() -> news.billVATObjs.size() == 11);

        // The recorded pages are "1", "2", "2". The third request asking for page 2 again shows
        // the failed page was not counted as loaded.
        assertEquals("2", pages.get(2));
        assertEquals(11, news.billVATObjs.size());
    }

    @Test
    public void aTapOpensTheCampaignDetail() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PopupNews news = PopupNews.newInstance();
        news.show(host.get().getSupportFragmentManager(), "news");
        waitFor(() -> news.billVATObjs.size() == 2);
        assertEquals("Freeship Tết", news.billVATObjs.get(1).getSubject());

        // A manual measure and layout make the RecyclerView create view holders. Without them,
        // findViewHolderForAdapterPosition would find nothing to click.
        news.mRv.getRecyclerView().measure(0, 0);
        news.mRv.getRecyclerView().layout(0, 0, 1080, 1920);
        // Position 0 is the campaign with id 7, the only one whose detail path the dispatcher
        // serves.
        news.mRv.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DetailsBannerPopup detail = null;
        for (Fragment f : host.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailsBannerPopup) detail = (DetailsBannerPopup) f;
        }
        assertNotNull(detail);
        // detail is reassigned inside the loop, so the lambda below captures this final copy
        // instead.
        DetailsBannerPopup shown = detail;
        // The title first shows the list's subject; the " - chi tiết" ending appears only once the
        // detail response for id 7 has been applied.
        waitFor(() -> shown.textTitleCampaign.getText().toString().endsWith("chi tiết"));
        assertEquals("Giảm phí tháng 12 - chi tiết", shown.textTitleCampaign.getText().toString());

        // The tap on the list item just set the guard's last click time, so it is reset again to
        // let the button click through.
        resetClickGuard();
        shown.btnCreateOrder.performClick();
        // getNextStartedActivity returns the intent the shadow recorded; it is null if the button
        // started nothing.
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("new_order", started.getStringExtra("type"));
    }

    @Test
    public void theCampaignDetailShowsAgainAfterTheScreenIsRecreated() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The banner is built from the same JSON as list item 7, so the popup fetches
        // /api/customers/campaign/7.
        BannerObj banner = new BannerObj(new JSONObject("{\"id\":7,\"subject\":\"Giảm phí tháng 12\",\"content\":\"<b>-20%</b>\"}"));
        DetailsBannerPopup detail = DetailsBannerPopup.newInstance(banner);
        detail.show(host.get().getSupportFragmentManager(), "detail");
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> detail.textTitleCampaign.getText().toString().endsWith("chi tiết"));

        // After recreation, the restored fragment is a new instance found by tag. Waiting for the
        // suffix again checks that it reloads or keeps the detail title.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DetailsBannerPopup shown = (DetailsBannerPopup) host.get().getSupportFragmentManager().findFragmentByTag("detail");
        waitFor(() -> shown.textTitleCampaign.getText().toString().endsWith("chi tiết"));

        assertEquals("Giảm phí tháng 12 - chi tiết", shown.textTitleCampaign.getText().toString());
    }
}
