/*
 * Drives the product detail presenter against a local MockWebServer and checks that the history
 * list fills with two rows. One is the product header built from the detail response and the other
 * is a bill row from the bill list. setUp routes requests by path suffix and points the app's
 * server URL property at the mock before the application context is initialised. tearDown clears
 * that property and stops the server. The test polls the main looper until the adapter reaches two
 * items, then lays out the list so that its child rows exist.
 */
package com.bradenex.product.ui.detail.detailproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.base.ContainerActivity;
import com.bradenex.id.AuthenConstants;
import com.bradenex.product.R;
import com.bradenex.product.model.product.ProductObjDTO;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.time.Duration;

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

/** A product's detail screen shows the product the server describes and its bill history. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailV3PresenterTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The dispatcher answers by path suffix rather than by queue order, so the detail, bill
        // and config calls get the right body in whatever order they arrive.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("products/detail/42")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"fullName\":\"Áo thun\",\"code\":\"AT1\",\"retailPrice\":150000,\"is_following\":true}}");
                } else if (path.endsWith("warehouses/bills")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"list\":[{\"id\":7,\"type\":1,\"code\":\"NK-007\",\"status\":100,\"created_at\":1700000000000,\"total_products\":12,\"number_products\":2}]}}");
                } else if (path.endsWith("warehouses/config")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":[]}");
                }
                // Any other path still gets an answer, a body with success false, so a call this
                // test does not describe is answered rather than left waiting.
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        // tearDown clears this property again, so a later test in the same JVM does not keep the
        // address of a server that has been shut down.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void theProductAndItsBillsComeFromTheServer() throws Exception {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        ProductObjDTO product = new ProductObjDTO();
        product.setId(42);
        ProductDetailV3Presenter presenter = new ProductDetailV3Presenter(activity).setProductObjDTO(product);
        presenter.pushView();

        // Robolectric's paused main looper runs posted work only when the test idles it. So the
        // loop alternates 100 ms of looper time with a short real sleep, until the adapter holds
        // two rows or ten seconds pass.
        RecyclerView list = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list = activity.findViewById(R.id.list_circulation_product_history);
            // Two items are the product header plus the single bill in the stubbed list. Reaching
            // that count ends the wait early.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2) break;
            Thread.sleep(20);
        }
        // Measuring and laying out within a 1080 by 4000 box makes the RecyclerView create and
        // bind its child views. getChildAt has nothing to return without this step.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 takes its name from the detail response's fullName. Row 1 shows the bill code
        // NK-007 inside a longer label, hence contains rather than equals.
        assertEquals("Áo thun", ((TextView) list.getChildAt(0).findViewById(R.id.product_name_tv)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.alias_dp_tv)).getText().toString().contains("NK-007"));
    }
}
