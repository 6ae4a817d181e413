/*
 * Opens the CoD-fast popup for bill B7 in a bare FragmentActivity with one queued bill-detail
 * response. It waits for the list to fill, then checks the request and the first row. The response
 * holds two package entries, one of them a null Package, and the test expects the adapter to hold
 * one item. Setup sets the server URL property and initializes the application context before the
 * popup is shown.
 */
package com.bradenex.orderprocess.fragment.transaction.listorder;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The CoD-fast popup loads the bill's first page of packages and lists them with their status. */
@RunWith(RobolectricTestRunner.class)
public class ListOrderCodFastPopupTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void listsThePackagesOfTheBill() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"id\":\"B7\",\"packages\":["
                + "{\"Package\":{\"alias\":\"S1.A1\",\"package_status_id\":\"5\",\"package_status_id_text\":\"Đã giao hàng\","
                + "\"customer_fullname\":\"Lan\",\"customer_tel\":\"0912\",\"pick_money\":\"150000\",\"ship_money\":\"22000\"}},"
                + "{\"Package\":null}]}}"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListOrderCodFastPopup popup = ListOrderCodFastPopup.newInstance("B7", 1);
        popup.show(activity.getSupportFragmentManager(), "cod");
        ShadowLooper.idleMainLooper();

        // The popup's list sits inside a SuperRecyclerView, and the inner RecyclerView holds the
        // adapter.
        RecyclerView list = ((SuperRecyclerView) popup.getView().findViewById(R.id.superRecycler)).getRecyclerView();
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 seconds, each round advancing the main looper 250 ms and then
        // draining it.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The 5 second timeout keeps a missing request from hanging the test. A null result then
        // fails on the next line.
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v1/cashflow/bill-detail", sent.getRequestUrl().encodedPath());
        assertEquals("B7", sent.getRequestUrl().queryParameter("bill_id"));
        // Two entries give one item because the entry with a null Package is not listed.
        assertEquals(1, list.getAdapter().getItemCount());

        // measure(0, 0) passes UNSPECIFIED specs, and the layout call then gives bounds so that
        // child 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView status = list.getChildAt(0).findViewById(R.id.textStatus);
        assertEquals("Đã giao hàng", status.getText().toString());
    }
}
