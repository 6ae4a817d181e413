/*
 * Tests the session order dialog against a local MockWebServer whose dispatcher returns one order
 * for session 77 and an empty success list for everything else. setUp starts the server and sets
 * the server-URL property. tearDown destroys any controller a test built and always clears the
 * property and stops the server. idleUntil polls the main looper for both tests. One test waits
 * for the order row, lays the list out, clicks the row and checks the opened detail fragment. The
 * other recreates the activity and checks that the restored dialog still shows the session's
 * alias.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.object.SessionObj;


import java.time.Duration;
import java.util.function.BooleanSupplier;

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
import org.robolectric.android.controller.ActivityController;

/** A return session lists its orders from the server and an order opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ListOrderInSessionFragmentTest {
    /**
     * One server per test instance; JUnit creates a new instance for each test method.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Stays null until a test builds it, which tearDown checks.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the path suffix and session_id=77 are matched, so other query parameters do
                // not matter.
                if (request.getRequestUrl().encodedPath().endsWith("/api/shop/package_session/get-by-session-id")
                        && "77".equals(request.getRequestUrl().queryParameter("session_id"))) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":[{\"package_id\":\"P5\",\"package_order\":\"S1.5\","
                            + "\"package_alias\":\"S1.A5\",\"customer_fullname\":\"Lan\",\"package_status_id\":\"20\"}]}");
                }
                // Every other request gets a successful empty list rather than an error.
                return new MockResponse().setBody("{\"success\":true,\"data\":[]}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The finally block clears the property and stops the server even if destroying the
        // activity throws.
        try {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
            server.shutdown();
        }
    }

    /**
     * Each turn advances 100 ms of looper time and sleeps 20 ms of real time, up to 10 s. It
     * returns quietly on timeout and leaves the failure to the caller's assertion.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void sessionOrderOpensItsDetail() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        SessionObj session = new SessionObj();
        session.setId("77");
        session.setAlias("PH77");
        ListOrderInSessionFragment fragment = ListOrderInSessionFragment.newInstance(session);
        fragment.show(activity.getSupportFragmentManager(), "session");
        // Makes the show transaction take effect now, so getView below is not null.
        activity.getSupportFragmentManager().executePendingTransactions();

        RecyclerView list = fragment.getView().findViewById(R.id.listOrders);
        // Waits until the adapter is set and holds rows, because the list arrives asynchronously.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is measured and laid out at 1000 by 2000 so the RecyclerView creates its view
        // holders. Without this, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts a fragment transaction, which is flushed and then the looper idled
        // before the lookup.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected tag is the Class's toString, which includes the "class " prefix and not
        // just the class name.
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(NewDetailOrderFragment.class.toString());
        assertTrue(detail instanceof NewDetailOrderFragment);
        // KEY_ORDER_ID is expected to hold the reply's package_id, P5.
        assertEquals("P5", detail.getArguments().getString("KEY_ORDER_ID"));
    }

    @Test
    public void aRecreatedSessionDialogStillShowsItsSession() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        SessionObj session = new SessionObj();
        session.setId("77");
        session.setAlias("PH77");
        ListOrderInSessionFragment.newInstance(session).show(controller.get().getSupportFragmentManager(), "session");
        // The dialog is shown before recreation, so it is part of the saved state.
        controller.get().getSupportFragmentManager().executePendingTransactions();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ListOrderInSessionFragment restored = (ListOrderInSessionFragment) controller.get().getSupportFragmentManager().findFragmentByTag("session");
        // The restored instance is a new object, so the alias has to reach it through the saved
        // fragment state.
        assertEquals("PH77", restored.txtTitle.getText().toString());
    }
}
