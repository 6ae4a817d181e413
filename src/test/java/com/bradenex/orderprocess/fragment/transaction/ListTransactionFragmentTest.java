/*
 * Shows the transaction list fragment as a dialog in a bare FragmentActivity. Its mock server
 * returns one paid transaction for the paid-transaction path and an empty success for every other
 * path. The test waits for the list to fill and lays it out so the row has a view holder. It then
 * clicks the row and finds the detail fragment by its class-string tag to check the order alias it
 * received. Teardown destroys the activity if one was built, and its finally block always clears
 * the URL property and stops the server.
 */
package com.bradenex.orderprocess.fragment.transaction;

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

/** The paid-order transaction list loads its first page from the server and a row opens that order's detail. */
@RunWith(RobolectricTestRunner.class)
public class ListTransactionFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // The row's packageOrder, S1.123, is the value the detail fragment must receive.
                if (path.endsWith("/api/v1/payment/order-paid-transaction-v2")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"content\":["
                            + "{\"id\":\"T1\",\"packageOrder\":\"S1.123\",\"paymentName\":\"Thu hộ\",\"amount\":150000,"
                            + "\"paidAt\":\"2026-12-01 10:00:00\"}],\"extraInfo\":{\"sumAmount\":150000}}}");
                }
                // Any other call the screen makes gets a success envelope rather than an error.
                return new MockResponse().setBody("{\"success\":true,\"data\":[]}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        try {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
            server.shutdown();
        }
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void rowOfAPaidOrderOpensTheOrderDetail() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ListTransactionFragment fragment = ListTransactionFragment.newInstance(12, "Thu hộ", "", false, false);
        fragment.show(activity.getSupportFragmentManager(), "transactions");
        // Runs the show transaction now, so getView is not null on the next line.
        activity.getSupportFragmentManager().executePendingTransactions();

        RecyclerView list = fragment.getView().findViewById(R.id.rvWallet);
        // Waits up to 10 seconds for a non-empty adapter, pumping the main looper each round.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // An exact 1000 by 2000 layout binds row 0. Before it, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Executes the transaction that the click queued and drains the looper before the detail
        // lookup.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // The tag is the class's toString, so the lookup finds the fragment only if it was added
        // under that same string.
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(NewDetailOrderFragment.class.toString());
        assertTrue(detail instanceof NewDetailOrderFragment);
        assertEquals("S1.123", detail.getArguments().getString("KEY_ALIAS"));
    }
}
