/*
 * Tests two order-controller calls against a mock server with one queued reply per test. The draft
 * list is expected to be parsed into PackageOrderV4 rows whether details, fees and logs arrive as
 * single objects or as lists. The blocked-address check is expected to send each draft's address
 * and return the results keyed by draft id. Each test first builds a callback with callback(),
 * which clears the shared answer and done fields, then waits with await(). The last test checks
 * that a refused check passes on the server's message.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.BlockedAddress;
import com.bradenex.orderprocess.object.DraftOrderAddress;
import com.bradenex.orderprocess.object.PackageOrderV4;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drafts load from list-v4 as PackageOrderV4 (single-object details, fees and logs included); draft addresses are checked against the blocked-address list, keyed by draft id. */
@RunWith(RobolectricTestRunner.class)
public class OrderControllerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The value from the latest callback: the parsed data on success or the message on failure.
     */
    private Object answer;
    private boolean done;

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

    /**
     * Clears the shared result when the callback is built. It is passed as an argument, so the
     * clearing happens before the request starts.
     */
    private <T> GhtkCallback<T> callback() {
        answer = null;
        done = false;
        return new GhtkCallback<T>() {
            @Override
            public void onSuccess(T data) {
                answer = data;
                done = true;
            }

            @Override
            public void onFailure(String msg) {
                answer = msg;
                done = true;
            }
        };
    }

    /**
     * Pumps the main looper until a callback sets done or ten seconds pass; a timeout shows up
     * later as a failed cast or assertion.
     */
    private void await() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void draftsParseAsPackageOrderV4() throws Exception {
        // Draft 7 sends ext_fees and details as single objects and flat log entries. Draft 8 sends
        // details as an array and wraps its log in a PackageLog object. Both shapes must parse.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":[{\"id\":\"7\",\"alias\":\"S1.A1.7\","
                + "\"ext_fees\":{\"name\":\"Phí khai giá\",\"amount\":5000},"
                + "\"details\":{\"name\":\"Thu hộ tiền hàng\",\"quantity\":\"1\"},"
                + "\"logs\":[{\"action\":\"updateWeightPackage\",\"desc\":\"Cân lại 2kg\",\"created\":\"2026-01-02 10:00:00\"}]},"
                + "{\"id\":\"8\",\"details\":[{\"name\":\"Áo\",\"quantity\":\"2\"},{\"name\":\"Quần\",\"quantity\":\"1\"}],"
                + "\"logs\":[{\"PackageLog\":{\"action\":\"create\",\"desc\":\"Tạo đơn\",\"created\":\"2026-01-01 09:00:00\"}}]}]}"));

        // The page size 20 given here must show up as "size":20 in the request body.
        new OrderController(RuntimeEnvironment.getApplication()).getDraftList(new DraftParamObj(1, 20, true, true, 0, 0, 0, 0), callback());
        await();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v1/package/list-v4", request.getRequestUrl().encodedPath());
        assertTrue(request.getBody().readUtf8().contains("\"size\":20"));
        // The success value is a map whose "list" entry holds the parsed drafts in reply order.
        List<PackageOrderV4> list = (List<PackageOrderV4>) ((Map<String, Object>) answer).get("list");
        PackageOrderV4 single = list.get(0);
        // The single fee object and the single detail object each become a list of one.
        assertEquals(1, single.fees.size());
        assertEquals(1, single.productOnlyMoney.size());
        // Taken from the desc of the log whose action is updateWeightPackage.
        assertEquals("Cân lại 2kg", single.updateWeightPackage);
        assertEquals(1, single.logDetails.size());
        PackageOrderV4 listed = list.get(1);
        assertEquals(2, listed.productOnlyMoney.size());
        // The PackageLog wrapper is removed, so its desc is read the same way as a flat entry.
        assertEquals("Tạo đơn", listed.logDetails.get(0).desc);
        // With no weight-update log, the field is an empty string rather than null.
        assertEquals("", listed.updateWeightPackage);
        assertEquals("...", listed.getProductNamesDraft());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void blockedAddressesAreKeyedByDraftId() throws Exception {
        // Draft 41 is blocked and has a content message. Draft 42 is not blocked and has no
        // content.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":["
                + "{\"draft_id\":\"41\",\"is_blocked\":\"1\",\"content\":\"Khu vực tạm ngưng giao\"},"
                + "{\"draft_id\":\"42\",\"is_blocked\":\"0\"}]}"));

        // The third address string is sent as ward_id: draft 42's "7" is expected in the body as
        // "ward_id":"7".
        new OrderController(RuntimeEnvironment.getApplication()).getBlockedAddress(Arrays.asList(
                new DraftOrderAddress(41, "1", "2", "3", "4", "normal"),
                new DraftOrderAddress(42, "5", "6", "7", "8", "normal")), callback());
        await();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v1/package/draft/check-blocked-address", request.getRequestUrl().encodedPath());
        String body = request.getBody().readUtf8();
        // The id goes out as a number (41), while the address parts stay strings; on failure the
        // body is printed as the message.
        assertTrue(body, body.contains("\"draft_id\":41") && body.contains("\"ward_id\":\"7\""));
        // The keys are the draft ids as strings ("41"), even though the request sent them as
        // numbers.
        HashMap<String, BlockedAddress> blocked = (HashMap<String, BlockedAddress>) answer;
        assertEquals("1", blocked.get("41").getIsBlocked());
        assertEquals("Khu vực tạm ngưng giao", blocked.get("41").getContent());
        assertEquals("0", blocked.get("42").getIsBlocked());
    }

    @Test
    public void aRefusedBlockedAddressCheckReportsTheServerMessage() throws Exception {
        // The reply has success false, so onFailure receives its message and no map is built.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"Dữ liệu địa chỉ không hợp lệ\"}"));

        new OrderController(RuntimeEnvironment.getApplication()).getBlockedAddress(Arrays.asList(
                new DraftOrderAddress(41, "1", "2", "3", "4", "normal")), callback());
        await();

        assertEquals("Dữ liệu địa chỉ không hợp lệ", answer);
    }
}
