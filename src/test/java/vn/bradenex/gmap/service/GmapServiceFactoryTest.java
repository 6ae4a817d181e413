/*
 * Tests the reverse geocoding call against a mock server, whose address goes into the server
 * property before the auth service is initialised. The reverse helper turns the callback into a
 * return value so that each test compares one string. The cases are a partial list of address
 * levels and a server failure.
 */
package vn.bradenex.gmap.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;

@RunWith(RobolectricTestRunner.class)
public class GmapServiceFactoryTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
    }

    /**
     * Waits up to ten seconds on the main looper for onFinish or onError. An error becomes "error"
     * followed by its code, and the helper returns null if neither callback runs in time.
     */
    private static String reverse(double lat, double lng) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        GmapServiceFactory.reverseLocationToAddress(lat, lng, new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                answer.set(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                answer.set("error " + errorCode);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper lets callbacks posted there run. The AtomicReference carries the
        // result over from whichever thread sets it.
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    @Test
    public void reverseAddressJoinsWardDistrictProvinceAndSkipsMissingLevels() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"address_levels\":["
                + "{\"name\":\"Hà Nội\",\"type\":\"province\"},"
                + "{\"name\":\"Dịch Vọng\",\"type\":\"ward\"}]}"));

        // The server sent province before ward and no district, yet the answer reads ward first
        // and has only two parts, joined with a comma and a space.
        assertEquals("Dịch Vọng, Hà Nội", reverse(21.03, 105.79));

        // Waits at most one second for the request. A null here would make the next line throw
        // rather than fail an assertion.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/internal-api/v1/reverse/reverse_ghtk_address"));
        assertTrue(request.getPath(), request.getPath().contains("lat=21.03") && request.getPath().contains("lng=105.79"));
    }

    @Test
    public void reverseAddressAnswersEmptyWhenTheServerFails() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"message\":\"down\"}"));

        // A 500 still reaches onFinish, with an empty string, because onError would have produced
        // "error 500".
        assertEquals("", reverse(21.03, 105.79));
    }
}
