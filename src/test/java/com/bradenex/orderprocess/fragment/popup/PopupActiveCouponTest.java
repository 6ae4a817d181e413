/*
 * Shows PopupActiveCoupon in a bare activity against a MockWebServer. It answers only the
 * kich-hoat-coupon path, records each request body, and sends back a success message naming the
 * code. The first test clicks activate, polls the fragment manager until PopupCouponSuccess
 * appears, and checks its message, the sent body and that the reload listener fired. The second
 * test recreates the activity and checks that the rebuilt popup still shows the coupon title.
 */
package com.bradenex.orderprocess.fragment.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.internal.DebounceReset;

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
import org.robolectric.android.controller.ActivityController;

/** Activating a coupon sends its code and shows the server's confirmation in the success popup. */
@RunWith(RobolectricTestRunner.class)
public class PopupActiveCouponTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * A CopyOnWriteArrayList lets the dispatcher thread add bodies while the test thread reads
     * them.
     */
    private final List<String> sentBodies = new CopyOnWriteArrayList<>();
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestUrl().encodedPath().endsWith("/khach-hang/services/kich-hoat-coupon")) {
                    sentBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"success\":true,\"message\":\"Kích hoạt mã TET2027 thành công\"}");
                }
                // Any other path is refused, so only the activation call can produce the success
                // popup.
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
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void activationShowsTheServersConfirmation() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Coupon coupon = new Coupon();
        coupon.coupon = "TET2027";
        coupon.title = "Mã giảm giá Tết";
        // A one-element array lets the lambda below flip a flag that the test reads afterwards.
        boolean[] reloaded = {false};
        PopupActiveCoupon popup = PopupActiveCoupon.newInstance(coupon);
        popup.setOnlistenerXFastReview(() -> reloaded[0] = true);
        popup.show(host.get().getSupportFragmentManager(), "coupon");
        shadowOf(Looper.getMainLooper()).idle();

        DebounceReset.enableClicks();
        popup.actionActive.performClick();
        PopupCouponSuccess success = null;
        long end = System.currentTimeMillis() + 10_000;
        // Each pass advances the clock, waits briefly for the HTTP thread, and then scans every
        // fragment for a PopupCouponSuccess. The loop ends when one is found or after 10 seconds.
        while (success == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            for (Fragment f : host.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof PopupCouponSuccess) success = (PopupCouponSuccess) f;
            }
        }
        assertNotNull(success);
        assertEquals("Kích hoạt mã TET2027 thành công", success.textMsg.getText().toString());
        // get(0) throws if no activation request reached the server, which also fails the test.
        assertTrue(sentBodies.get(0).contains("TET2027"));
        assertTrue(reloaded[0]);
    }

    @Test
    public void theCouponStillShowsAfterTheScreenIsRecreated() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Coupon coupon = new Coupon();
        coupon.coupon = "TET2027";
        coupon.title = "Mã giảm giá Tết";
        PopupActiveCoupon.newInstance(coupon).show(host.get().getSupportFragmentManager(), "coupon");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one. The fragment manager restores the
        // popup as a fresh instance, so its title cannot come from the Coupon object held in this
        // test.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The lookup is by the "coupon" tag because the popup object created earlier belongs to
        // the destroyed activity.
        PopupActiveCoupon shown = (PopupActiveCoupon) host.get().getSupportFragmentManager().findFragmentByTag("coupon");
        assertEquals("Mã giảm giá Tết", shown.textViewTitle.getText().toString());
    }
}
