/*
 * Builds the v3 create screen over a plain activity against a mock server that serves one shop hub
 * and accepts package creation. The test fills the first order row through its model, ticks the
 * agreement box, presses create and checks the JSON sent to the create endpoint. The dispatcher
 * records what it sees in volatile fields that the test thread polls. Setup waits for the pick
 * addresses and the first row before any test runs.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportOptionType;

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

import java.time.Duration;

import butterknife.internal.DebounceReset;

/**
 * The v3 create screen, in a plain activity as CreateOrderActivity hosts it, loads the shop's pick
 * addresses and, once the terms are ticked, sends a filled only-pick-money order (row filled on its
 * model) to the package-create API with the loaded pick address.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewOrderV3FragmentTest {
    /**
     * Set on a server thread and read on the test thread, so volatile makes the write visible to
     * the polling loop.
     */
    private volatile boolean pickAddressesServed;
    /**
     * Null until a create request arrives; a later create request overwrites it.
     */
    private volatile String createBody;
    private final MockWebServer server = new MockWebServer();
    private ActivityController<AppCompatActivity> host;
    private CreateNewOrderV3Fragment fragment;

    @Before
    public void setUp() throws Exception {
        DebounceReset.enableClicks();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("shop/pick-addresses")) {
                    pickAddressesServed = true;
                    // a shop account (the login type the program's start saves) reads its hubs from "data"
                    return new MockResponse().setBody("{\"success\":true,\"data\":[{\"id\":\"7\",\"hub_code\":\"HC7\","
                            + "\"type\":\"shop\",\"address\":\"1 A\",\"province_id\":\"1\",\"district_id\":\"2\","
                            + "\"ward_id\":\"3\",\"hamlet_id\":\"4\",\"tel\":\"0912345678\",\"fullname\":\"Shop\"}]}");
                }
                if (path.contains("package/create")) {
                    createBody = request.getBody().readUtf8();
                    // The test checks only the request body, and the content of this reply is not
                    // asserted.
                    return new MockResponse().setBody("{\"success\":true,\"message\":\"ok\",\"order\":{\"package_id\":\"99\",\"pkg_order\":\"S1.99\"}}");
                }
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = CreateNewOrderV3Fragment.newInstance(new Bundle());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Advances the main looper by 500 ms of virtual time so work posted while the screen
        // started runs before polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the pick addresses come back on a background thread: wait until they are served and the first order row stands
        for (long end = System.currentTimeMillis() + 10_000; (!pickAddressesServed
                || fragment.getListOrderAdapter().getData().isEmpty()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A further 500 ms of virtual time runs messages posted after the first row appeared,
        // before a test edits that row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @After
    public void tearDown() throws Exception {
        host.pause().stop().destroy();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void aFilledOrderIsSentToThePackageApi() throws Exception {
        // Fields are set on the adapter's first model rather than through its views, and the
        // assertions show that they reach the request.
        PackageItemModel order = fragment.getListOrderAdapter().getData().get(0);
        order.setCustomerTel("0987654321");
        order.setCustomerFullname("Khach");
        order.setCustomerFirstAddress("2 B");
        order.setCustomerProvinceId("1");
        order.setCustomerDistrictId("2");
        order.setCustomerWardId("3");
        order.setCustomer_specific_id("4");
        order.setTransportOptionType(TransportOptionType.TYPE_ONLY_PICK_MONEY);
        order.setPick_money_only("50000");
        // Takes the row's first only-pick-money entry, which must already exist; its value matches
        // the pick-money-only amount set above.
        OnlyPickMoneyDTO opm = order.getListOPMs().get(0);
        opm.setValue(50000);
        opm.setNote("tien hang");
        opm.setDate("2026-12-16 00:00:00");
        ShiftTime shift = new ShiftTime("Sáng", "morning");
        order.setmPickTimeSelected(shift);
        // The agreement box is ticked with a click before create is pressed.
        fragment.getView().findViewById(com.bradenex.orderprocess.R.id.cbAgree).performClick();

        fragment.btnCreateOrder.performClick();
        // Each pass advances the main looper by 100 ms and sleeps 20 ms, stopping once the server
        // has captured a create body or after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; createBody == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Falls back to an empty string, so a missing request fails the assertion with an empty
        // message instead of a null pointer.
        String body = createBody == null ? "" : createBody;
        // The pick address is expected as the hub_code HC7 from the served hub, not as its id 7.
        assertTrue(body, body.contains("\"tel\":\"0987654321\"") && body.contains("\"pick_address_id\":\"HC7\"")
                && body.contains("\"note\":\"tien hang\""));
    }
}
