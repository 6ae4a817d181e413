/*
 * Calls ListPickAddressInterator directly against a MockWebServer whose queued responses are
 * handed out one per request, in order. load clears the result fields, starts the request with a
 * callback that fills them, and pumps the main looper for up to 10 seconds until either callback
 * sets done. The one test queues a success and then a refusal and calls load twice. The first call
 * consumes the address list and the second consumes the refusal.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;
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

/** The shop's pick addresses load from the server's "data", in its order; a refusal gives the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ListPickAddressInteratorTest {
    private final MockWebServer server = new MockWebServer();
    private List<PickAddress> addresses;
    private String failure;
    /**
     * Set by either callback; together with the timeout it is the only way out of load's polling
     * loop.
     */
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

    private void load() throws InterruptedException {
        // Resetting before each call lets the second load's assertNull prove that the refusal
        // delivered no list, not just the list left over from the first call.
        addresses = null;
        failure = null;
        done = false;
        new ListPickAddressInterator(RuntimeEnvironment.getApplication()).getListPickAddress(new RequestParam(), new CallbackObj<List<PickAddress>>() {
            @Override
            public void onSuccess(List<PickAddress> data) {
                addresses = data;
                done = true;
            }

            @Override
            public void onError(String msg) {
                failure = msg;
                done = true;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done && System.currentTimeMillis() < deadline) {
            // Only the main looper is pumped, with no clock advance, so queued callbacks run while
            // the response comes in on the network thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theListComesFromDataAndARefusalGivesItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":["
                + "{\"id\":\"11\",\"fullname\":\"Kho Cầu Giấy\",\"tel\":\"0912345678\"},"
                + "{\"id\":\"12\",\"fullname\":\"Kho Hà Đông\",\"tel\":\"0987654321\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"Phiên đăng nhập hết hạn\"}"));

        load();
        // takeRequest hands back recorded requests oldest first, so this is the first load's
        // request. It waits up to 5 seconds and returns null if none arrived.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v1/shop/pick-addresses", request.getRequestUrl().encodedPath());
        // The interator adds full=1 to the query, even though the RequestParam passed in is empty.
        assertEquals("1", request.getRequestUrl().queryParameter("full"));
        assertEquals(2, addresses.size());
        assertEquals("11", addresses.get(0).id);
        // The entries keep the order of the server's "data" array: index 1 is the second object,
        // "Kho Hà Đông".
        assertEquals("Kho Hà Đông", addresses.get(1).fullname);

        // The second call takes the second queued response, the success false body, so only
        // onError fires.
        load();
        assertNull(addresses);
        assertEquals("Phiên đăng nhập hết hạn", failure);
    }
}
