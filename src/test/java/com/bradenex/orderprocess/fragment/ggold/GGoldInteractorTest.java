/*
 * Checks that GGoldInteractor.getShopPoints reads a shop's point overview from a successful reply
 * and passes a refused reply's message to onFailure. A MockWebServer with two queued replies plays
 * the backend. setUp starts it and points the app's server URL property at it, and tearDown undoes
 * both. load clears the shared result fields, starts the request with a callback that fills them,
 * and runs the main looper until a callback sets done or ten seconds pass. The test calls load
 * twice, so the first call takes the success reply and the second takes the refusal.
 */
package com.bradenex.orderprocess.fragment.ggold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shop's G-Gold overview is read from "data"; a refusal gives the server's message. */
@RunWith(RobolectricTestRunner.class)
public class GGoldInteractorTest {
    /**
     * No dispatcher is set, so the server hands out the enqueued replies in the order they were
     * added, one per request.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * These three fields are written by the callback in load and read by the test afterwards; load
     * resets them before each request.
     */
    private GGoldOverviewDTO overview;
    private String failure;
    private boolean done;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        // Initialised after the property is set, so the app context is ready before the interactor
        // is built in load.
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Resetting to null matters for the second call: assertNull(overview) then proves the refusal
     * produced no data, rather than showing data left over from the first call.
     */
    private void load() throws InterruptedException {
        overview = null;
        failure = null;
        done = false;
        new GGoldInteractor(RuntimeEnvironment.getApplication()).getShopPoints(new GhtkCallback<GGoldOverviewDTO>() {
            @Override
            public void onSuccess(GGoldOverviewDTO data) {
                overview = data;
                done = true;
            }

            @Override
            public void onFailure(String message) {
                failure = message;
                done = true;
            }
        });
        // The callbacks arrive through the main looper, which Robolectric only runs when the test
        // idles it; if ten seconds pass with done still false, the asserts that follow fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theOverviewComesFromDataAndARefusalGivesItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"point\":1200,\"last_point_change\":-50,\"last_read_point_history\":99}}"));
        // Queued second, so it answers the second load.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"Không có dữ liệu\"}"));

        load();
        // takeRequest returns null after five seconds if no request came, so a missing call fails
        // here.
        assertEquals("/shop/points", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        assertEquals(1200, overview.getPoint());
        // last_point_change -50 arrives as a boxed Integer, hence the Integer.valueOf comparison;
        // last_read_point_history is not checked.
        assertEquals(Integer.valueOf(-50), overview.getLastPointChange());

        load();
        assertNull(overview);
        assertEquals("Không có dữ liệu", failure);
    }
}
