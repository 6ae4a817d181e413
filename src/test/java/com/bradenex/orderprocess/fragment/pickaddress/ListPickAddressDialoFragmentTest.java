/*
 * Runs the pick-address list screen under Robolectric against a local MockWebServer. Its
 * dispatcher answers by URL path: a list of two addresses, a remove call that records its form
 * body, the shop's policies, and a refusal for anything else. setUp points the app at the server,
 * initialises the application context and secret store, and saves a signed-in user before any
 * screen is built, and tearDown undoes this afterwards. Each test opens PickAddressActivity and
 * pumps the main looper until the fragment shows the fake data, then checks deleting through the
 * edit dialog, deleting straight from the list, or the loaded addresses and return policy.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.PlainSecretStore;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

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
import org.robolectric.android.controller.ActivityController;

/** The pick-address screen (opened without "from") lists the shop's addresses, checks the return policy the shop has and deletes an address from its edit dialog. */
@RunWith(RobolectricTestRunner.class)
public class ListPickAddressDialoFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<PickAddressActivity> host;
    /**
     * Written by the dispatcher on MockWebServer's thread and read by the test thread, so it is
     * volatile. It holds the raw body of the last remove request and stays null until one arrives.
     */
    private volatile String removed;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Matching on the end of the path lets these branches work whatever prefix comes
                // before the API path.
                if (path.endsWith("/api/v1/shop/pick-addresses")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":["
                            + "{\"id\":\"11\",\"fullname\":\"Kho Cầu Giấy\",\"tel\":\"0912345678\"},"
                            + "{\"id\":\"12\",\"fullname\":\"Kho Hà Đông\",\"tel\":\"0987654321\"}]}");
                }
                if (path.endsWith("/api/v1/shop/pick-address/remove")) {
                    // The body is kept as sent; the edit-dialog test expects exactly
                    // "pick_address_id=11" for the first address.
                    removed = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"success\":true,\"message\":\"\"}");
                }
                if (path.endsWith("/services/shops/policies")) {
                    // The group with id 3 carries policy 14 with value 7, which the third test
                    // expects to see as a ticked cbTuDongLuuKho and the text "7" in tvNgayLuuKho.
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"policies\":["
                            + "{\"group_id\":1,\"group_name\":\"Lấy hàng\",\"policy\":[{\"id\":16}]},"
                            + "{\"group_id\":3,\"group_name\":\"Hoàn hàng\",\"policy\":[{\"id\":14,\"value\":7}]}]}}");
                }
                // Any other path gets success false, so a request the screen makes beyond these
                // three is refused rather than left unanswered.
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        // Set before any activity is built, so the screen's requests go to the mock server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        PlainSecretStore.open(RuntimeEnvironment.getApplication());
        // Must follow PlainSecretStore.open on the line above, since the screen's requests need a
        // saved user and that store must be open first.
        SharedPrefGChat.saveUserGChatObj(new UserGChatObj("admin", "1", "0912345678", "S1", "S1", "token", "Shop", false));
    }

    @After
    public void tearDown() throws Exception {
        // host stays null if a test failed before building the activity, so there is nothing to
        // tear down.
        if (host != null) host.pause().stop().destroy();
        // The store is closed only after the activity is destroyed, so the screen cannot touch a
        // closed store during teardown.
        PlainSecretStore.close(RuntimeEnvironment.getApplication());
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Builds the activity through setup (create, start, resume) and takes the list fragment from
     * container_frame_activity. It then polls for up to 10 seconds until the adapter holds both
     * addresses. On timeout it still returns the fragment, and the caller's assertions fail
     * instead.
     */
    private ListPickAddressDialoFragment openList() throws Exception {
        host = Robolectric.buildActivity(PickAddressActivity.class).setup();
        ListPickAddressDialoFragment fragment = (ListPickAddressDialoFragment) host.get().getSupportFragmentManager()
                .findFragmentById(com.bradenex.orderprocess.R.id.container_frame_activity);
        long end = System.currentTimeMillis() + 10_000;
        // idleFor moves Robolectric's clock forward and runs the main-looper tasks that are due.
        // The short real sleep gives the HTTP response time to arrive from the network thread.
        while (fragment.adapter.getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return fragment;
    }

    @Test
    public void deleteInTheEditDialogRemovesTheAddress() throws Exception {
        ListPickAddressDialoFragment fragment = openList();
        // Opens the edit dialog for position 0, the address with id 11. The idle that follows
        // commits the dialog's fragment transaction so it can be found.
        fragment.editAction(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is shown under an empty tag, so that is the key used to look it up.
        AddPickAddressDialogFragment dialog = (AddPickAddressDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("");
        dialog.getView().findViewById(com.bradenex.orderprocess.R.id.btnDelete).performClick();

        long end = System.currentTimeMillis() + 10_000;
        // The count falls from 2 to 1 only once the remove response has been handled, so this loop
        // waits for the round trip.
        while (fragment.adapter.getItemCount() != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("pick_address_id=11", removed);
        assertEquals(1, fragment.adapter.getItemCount());
    }

    @Test
    public void deletingTheLastAddressShowsTheEmptyText() throws Exception {
        ListPickAddressDialoFragment fragment = openList();
        // Deleting position 0 twice removes both addresses, because the second one moves to
        // position 0 after the first is gone. The assertions run without idling, so they check the
        // state itemDelete leaves on return.
        fragment.itemDelete(0);
        fragment.itemDelete(0);

        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.textEmptyData.getVisibility());
        assertEquals(View.GONE, fragment.rvListPick.getVisibility());
    }

    @Test
    public void theShopsAddressesAndItsReturnPolicyShow() throws Exception {
        host = Robolectric.buildActivity(PickAddressActivity.class).setup();
        ListPickAddressDialoFragment fragment = (ListPickAddressDialoFragment) host.get().getSupportFragmentManager()
                .findFragmentById(com.bradenex.orderprocess.R.id.container_frame_activity);

        long end = System.currentTimeMillis() + 10_000;
        // The addresses and the policies come from separate requests that can finish in either
        // order, so the loop waits for both.
        while ((fragment.adapter.getItemCount() < 2 || !fragment.cbTuDongLuuKho.isChecked()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.textEmptyData.getVisibility());
        assertTrue(fragment.cbTuDongLuuKho.isChecked());
        assertEquals("7", fragment.tvNgayLuuKho.getText().toString());
    }
}
