/*
 * Opens BillPayDetailsFragment against a mock server for three kinds of bill and checks what it
 * shows. The dispatcher serves the bill-detail endpoint from the volatile billDetail string, which
 * a test may replace before showing the fragment. It records every create-qr request body and
 * answers with fixed QR data, and it gives all other paths an empty success list. setUp grants
 * location permissions. The cash-advance test also enables GPS and feeds a position once the
 * fragment has asked for updates. idleUntil polls the main looper while network and location
 * results come back.
 */
package com.bradenex.orderprocess.fragment.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A cash-advance (CoD fast) bill: once the position is known, the bill's QR code is fetched and drawn. */
@RunWith(RobolectricTestRunner.class)
public class BillPayDetailsFragmentTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Written on the server's dispatch thread and read on the test thread, so the list is
     * synchronized.
     */
    private final List<String> qrRequests = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<FragmentActivity> controller;
    /**
     * The default detail is a cash-advance bill: audit_cash true, amount and fee fields, and no
     * packages. The field is volatile because the dispatcher thread reads whatever value a test
     * has set.
     */
    private volatile String billDetail = "{\"success\":true,\"data\":{\"code\":\"BL9\",\"audit_cash\":true,"
            + "\"audit_cash_transfer_id\":\"1\",\"audit_mon\":1000000,\"audit_cash_fee\":20000,"
            + "\"audit_at\":\"2026-12-01 10:00:00\",\"audit_cash_deadline\":\"2026-12-02 17:00\",\"packages\":[]}}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Matching is on the end of the encoded path, so a base-path prefix or a query
                // string still reaches this branch.
                if (path.endsWith("/api/v1/cashflow/bill-detail")) {
                    return new MockResponse().setBody(billDetail);
                }
                if (path.endsWith("/api/v1/shop/qltm/create-qr")) {
                    // The request body is read here on the server thread and kept, so the test can
                    // check the bill id and latitude that were sent.
                    qrRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"qr\":\"BL9-7731\"}}");
                }
                return new MockResponse().setBody("{\"success\":true,\"data\":[]}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        // Granted so that the fragment can register the location request that the cash-advance
        // test waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        // Only a test that reached the build step has a controller to take down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Polls the condition, advancing the main looper 100 ms per round and sleeping 20 ms so server
     * and location callbacks can post back. It stops after 10 seconds without failing.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void cashAdvanceBillShowsTheQrCodeForThePosition() throws Exception {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before the fragment is shown, so a request the fragment makes for that
        // provider can be registered.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        BillPayDetailsFragment fragment = BillPayDetailsFragment.instance("audit", "B9");
        fragment.show(activity.getSupportFragmentManager(), "bill");
        activity.getSupportFragmentManager().executePendingTransactions();

        // The position is fed only after the fragment has registered a GPS request, because
        // simulateLocation delivers to listeners that already exist.
        idleUntil(() -> shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).size() > 0);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.03);
        here.setLongitude(105.85);
        shadowOf(locationManager).simulateLocation(here);
        ImageView qr = fragment.getView().findViewById(R.id.imgQR);
        // A BitmapDrawable in the image view is the sign that the QR code has been drawn.
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);

        String sent = qrRequests.get(0);
        // The first create-qr body must carry the bill id passed to instance() and the simulated
        // latitude 21.03.
        assertTrue(sent, sent.contains("bill_id=B9") && sent.contains("lat=21.03"));
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertNotNull(code);
        // The rendered code is expected to be exactly 350 pixels wide.
        assertEquals(350, code.getWidth());
        boolean dark = false;
        boolean light = false;
        // Samples every fifth pixel along the middle row. Finding both pure black and pure white
        // shows that a code was drawn, not a blank bitmap.
        for (int x = 0; x < code.getWidth(); x += 5) {
            int pixel = code.getPixel(x, code.getHeight() / 2);
            dark |= pixel == Color.BLACK;
            light |= pixel == Color.WHITE;
        }
        assertTrue(dark && light);
    }

    /** A package of the bill that is neither delivered nor returned is not labelled as returned. */
    @Test
    public void packageStillOnTheWayIsNotLabelledReturned() throws Exception {
        // Replaces the default bill with one holding a single package, so the list gets a package
        // row. It is set before show() so that the first bill-detail request returns it.
        billDetail = "{\"success\":true,\"data\":{\"code\":\"BL7\",\"total_p\":1,\"packages\":[{\"Package\":{"
                + "\"id\":\"7\",\"alias\":\"S1.7\",\"package_status_id\":\"3\",\"customer_fullname\":\"An\","
                + "\"customer_tel\":\"0912345678\",\"customer_province_id\":\"1\",\"pick_province_id\":\"1\","
                + "\"customer_last_address\":\"12 Hang Bac\",\"pick_money\":\"100000\",\"ship_money\":\"20000\"}}]}}";
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        BillPayDetailsFragment fragment = BillPayDetailsFragment.instance("audit", "B7");
        fragment.show(activity.getSupportFragmentManager(), "bill");
        activity.getSupportFragmentManager().executePendingTransactions();

        ListView list = fragment.getView().findViewById(R.id.fragment_dialog_detail_bill_info_list_bill);
        // position 0 is the bill header, the package rows follow it
        idleUntil(() -> list.getAdapter().getCount() > 1);
        // getView with a null convertView builds a fresh row from the adapter, so the row's text
        // can be read without relying on the ListView's own layout.
        View row = list.getAdapter().getView(1, null, list);
        TextView state = row.findViewById(R.id.row_bill_package_txt_state);
        // This only rules out the returned label. It does not fix which state text is shown.
        assertNotEquals("Đã trả", state.getText().toString());
    }

    /** A refund bill's fee rows are listed under the refund fees, not the debt fees. */
    @Test
    public void refundBillFeesGoToTheRefundList() throws Exception {
        // A refund bill with total_refund_money 50000, total_cashback 10000 and no packages. The
        // fragment is opened with the refund type.
        billDetail = "{\"success\":true,\"data\":{\"code\":\"BL8\",\"total_refund_money\":50000,"
                + "\"total_cashback\":10000,\"created\":\"2026-12-01 10:00:00\",\"packages\":[]}}";
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        BillPayDetailsFragment fragment = BillPayDetailsFragment.instance("refund", "B8");
        fragment.show(activity.getSupportFragmentManager(), "bill");
        activity.getSupportFragmentManager().executePendingTransactions();

        idleUntil(() -> fragment.feesRefurndAdapter.getItemCount() > 0);
        // Two refund fee rows are expected for this bill, whose data has two amount fields, and
        // the debt fee list must stay empty.
        assertEquals(2, fragment.feesRefurndAdapter.getItemCount());
        assertEquals(0, fragment.feesDebtAdapter.getItemCount());
    }
}
