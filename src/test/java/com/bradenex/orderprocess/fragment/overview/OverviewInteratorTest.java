/*
 * Checks that the overview interactor parses the visible coupons from a queued reply and passes
 * them to its callback. The test pumps the main looper until the success callback has stored the
 * list or ten seconds pass.
 */
package com.bradenex.orderprocess.fragment.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overview's coupon list reaches its callback. */
@RunWith(RobolectricTestRunner.class)
public class OverviewInteratorTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Stays null until onSuccess runs. onFailure leaves it null, so a refusal waits out the
     * deadline and then fails on the size check.
     */
    private ArrayList<Coupon> coupons;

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
    public void visibleCouponsReachTheCallback() throws Exception {
        // The coupons are read from allVisibleCoupons, where each entry is wrapped in a Coupon
        // object; runningEvent is empty.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"runningEvent\":[],"
                + "\"allVisibleCoupons\":[{\"Coupon\":{\"id\":\"5\",\"coupon\":\"GIAM10\"}}]}"));

        new OverviewInterator(RuntimeEnvironment.getApplication()).getListCoupon(new GhtkCallback<ArrayList<Coupon>>() {
            @Override
            public void onSuccess(ArrayList<Coupon> data) {
                coupons = data;
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (coupons == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, coupons.size());
        // The coupon code comes from inside the Coupon wrapper.
        assertEquals("GIAM10", coupons.get(0).coupon);
    }
}
