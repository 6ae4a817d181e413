/*
 * Shows the shop overview against a mock server whose dashboard reply holds current and past
 * counts; every other path gets a failure reply. Setup opens the store that holds the saved user
 * and saves a user before any screen is built, and tearDown closes the store after the activity is
 * torn down. The test attaches the fragment, starts loading, and pumps the main looper until the
 * order count shows or ten seconds pass, then checks each count and its change from the past
 * period.
 */
package com.bradenex.orderprocess.fragment.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.id.AuthenConstants;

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

/** The shop overview shows the period's order counts against the period before. */
@RunWith(RobolectricTestRunner.class)
public class OverviewFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches on the end of the path, so any prefix before /api/v1/dashboard is also
                // accepted.
                if (request.getRequestUrl().encodedPath().endsWith("/api/v1/dashboard")) {
                    // Orders go from 10 to 12 and products go from 40 to 30. Ship money is in the
                    // reply but not checked.
                    return new MockResponse().setBody("{\"success\":true,\"data\":{"
                            + "\"current\":{\"incurred\":{\"count_packages\":12,\"count_products\":30},\"fee\":{\"ship_money\":250000}},"
                            + "\"past\":{\"incurred\":{\"count_packages\":10,\"count_products\":40},\"fee\":{\"ship_money\":200000}}}}");
                }
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        // The store is opened before the user is saved, and it stays open until tearDown closes
        // it.
        PlainSecretStore.open(RuntimeEnvironment.getApplication());
        // A saved user is in place before the fragment loads its dashboard data.
        SharedPrefGChat.saveUserGChatObj(new UserGChatObj("admin", "1", "0912345678", "S1", "S1", "token", "Shop", false));
    }

    @After
    public void tearDown() throws Exception {
        // Skipped when the test failed before the activity was built.
        if (host != null) host.pause().stop().destroy();
        PlainSecretStore.close(RuntimeEnvironment.getApplication());
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void theOverviewShowsItsCountsAndTheirChange() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OverviewFragment fragment = OverviewFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The load is started here, after commitNow has attached the fragment and its views.
        fragment.loadData();
        long end = System.currentTimeMillis() + 10_000;
        // contentEquals compares with the CharSequence from getText without converting it first.
        while (!"12".contentEquals(fragment.textQuantityOrder1.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("12", fragment.textQuantityOrder1.getText().toString());
        // (12 − 10) / 10 = +20%; a rise gets a leading plus sign.
        assertEquals("+20%", fragment.tvPercentOrder1.getText().toString());
        assertEquals("30", fragment.textQuantityProduct1.getText().toString());
        // (30 − 40) / 40 = −25%, shown with a minus sign.
        assertEquals("-25%", fragment.tvPercentProduct1.getText().toString());
    }
}
