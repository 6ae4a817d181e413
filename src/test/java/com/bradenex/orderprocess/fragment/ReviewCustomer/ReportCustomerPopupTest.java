/*
 * Opens the customer-report popup for a package and checks that reason titles fetched from a mock
 * HTTP server become rows of its RecyclerView. setUp starts the server, points the server URL
 * system property at it and initialises the app context before any popup is built. tearDown clears
 * the property and stops the server. The test polls the main looper until the adapter holds three
 * items. It then lays the list out so that its rows exist as child views for rowTitles to read.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Package;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a customer: the reasons for the customer's phone load and stand as rows of the popup's list. */
@RunWith(RobolectricTestRunner.class)
public class ReportCustomerPopupTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a request for the report-title list that carries the package's phone number
                // gets the three reasons: two typed good and one typed bad. Any other path or
                // number gets a failure body, so a wrong query parameter would leave the list
                // short of items.
                if (request.getRequestUrl().encodedPath().endsWith("/khach-hang/report/title/list")
                        && "0912345678".equals(request.getRequestUrl().queryParameter("tel"))) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":["
                            + "{\"id\":1,\"title\":\"Nhận hàng nhanh\",\"type\":\"good\"},"
                            + "{\"id\":2,\"title\":\"Thân thiện \",\"type\":\"good\"},"
                            + "{\"id\":3,\"title\":\"Bom hàng\",\"type\":\"bad\"}]}");
                }
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        // Set before the app context is initialised and before the popup is shown, so requests
        // made during the test are aimed at the mock server's base URL.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    private List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads only the rows currently attached as children, so it depends on the list having
        // been measured and laid out first. A row without a content_tv view is skipped, which is
        // how the final item drops out of the expected titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.content_tv);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void theCustomersPraiseReasonsStandAsRows() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Package pkg = new Package();
        pkg.customer_tel = "0912345678";
        ReportCustomerPopup popup = ReportCustomerPopup.newInstance(pkg);
        popup.show(activity.getSupportFragmentManager(), "report");
        // Runs the show transaction immediately, so getView() on the next line is not null.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = popup.getView().findViewById(R.id.tags_prouduct_rv);
        long end = System.currentTimeMillis() + 10_000;
        // The reasons arrive from a network call off the main thread. Each round advances the main
        // looper by 100 ms and sleeps 20 ms so the response can post back. The loop gives up after
        // 10 seconds and leaves the assertions to report the state reached.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A RecyclerView creates child rows only during layout. Measuring and then laying out at
        // 1080 by 1920 gives all three rows room, and the idle that follows runs anything the
        // layout posted.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // the two praise reasons (titles trimmed), then the row that adds a reason of one's own
        assertEquals(3, list.getAdapter().getItemCount());
        // The bad-typed reason is absent and the second title has lost its trailing space, so the
        // popup is expected to keep only the good reasons and trim their text.
        assertEquals(List.of("Nhận hàng nhanh", "Thân thiện"), rowTitles(list));
        activity.finish();
    }
}
