/*
 * Robolectric tests open CreateOrderActivity with the "list_xfast" type and check that the
 * ListXfastFragment placed in detail_placeholder fills its list from a MockWebServer. The
 * dispatcher records the query of every list-pkgs request. It answers page 1 with two orders and
 * later pages with an empty list, or with a success:false body once failNextPages is set. setUp
 * points the server-URL property at the mock server, initialises the app context and the secret
 * store, and saves a user before any activity is built. tearDown releases these, and the tests
 * step the main looper in short slices while the HTTP calls complete on other threads.
 */
package com.bradenex.orderprocess.fragment.listxfast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.activity.CreateOrderActivity;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.PlainSecretStore;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

/** The create-order activity opened for "list_xfast" shows the Xfast order list, loaded page by page. */
@RunWith(RobolectricTestRunner.class)
public class ListXfastFragmentTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server and its
     * own recorded queries.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Written on the mock server's dispatch thread and read on the test thread, hence a
     * copy-on-write list.
     */
    private final List<String> listRequests = new CopyOnWriteArrayList<>();
    /**
     * Stays null when a test fails before building the activity, which tearDown checks.
     */
    private ActivityController<CreateOrderActivity> host;
    /**
     * Set on the test thread and read on the dispatch thread; volatile makes the write visible
     * there.
     */
    private volatile boolean failNextPages;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches on the path suffix only, so the base URL prefix does not matter. The
                // query is recorded before a response is chosen, so failed pages are counted too.
                if (request.getRequestUrl().encodedPath().endsWith("/khach-hang/xfast/list-pkgs")) {
                    listRequests.add(request.getRequestUrl().query());
                    // one page of two orders: the list may ask for the next page, which is empty
                    if (failNextPages && !"1".equals(request.getRequestUrl().queryParameter("page"))) {
                        return new MockResponse().setBody("{\"success\":false,\"message\":\"Lỗi\"}");
                    }
                    if (!"1".equals(request.getRequestUrl().queryParameter("page"))) {
                        return new MockResponse().setBody("{\"success\":true,\"data\":[]}");
                    }
                    return new MockResponse().setBody("{\"success\":true,\"data\":["
                            + "{\"id\":\"1\",\"order\":\"X1\",\"customer_fullname\":\"An\",\"customer_tel\":\"0912345678\"},"
                            + "{\"id\":\"2\",\"order\":\"X2\",\"customer_fullname\":\"Binh\",\"customer_tel\":\"0987654321\"}]}");
                }
                // Every other path gets a success:false answer with empty data.
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\",\"data\":[]}");
            }
        });
        server.start();
        // The property carries the mock server's base URL and is set before either test builds the
        // activity.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        PlainSecretStore.open(RuntimeEnvironment.getApplication());
        SharedPrefGChat.saveUserGChatObj(new UserGChatObj("admin", "1", "0912345678", "S1", "S1", "token", "Shop", false));
    }

    @After
    public void tearDown() throws Exception {
        if (host != null) host.pause().stop().destroy();
        // Undone roughly in reverse order of setUp, and the server is shut down last.
        PlainSecretStore.close(RuntimeEnvironment.getApplication());
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void theXfastListLoadsItsFirstPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class).putExtra("type", "list_xfast");
        host = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup();
        // The cast fails the test if the activity put a different fragment in detail_placeholder
        // for this type.
        ListXfastFragment fragment = (ListXfastFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.detail_placeholder);

        // Polls for up to 10 s. idleFor moves the paused main-looper clock 100 ms ahead and runs
        // due tasks, and the sleep gives the network thread real time to answer.
        long end = System.currentTimeMillis() + 10_000;
        while (fragment.xfastObjs.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The loop also exits on timeout, so these assertions are what report a list that never
        // arrived.
        assertEquals(2, fragment.xfastObjs.size());
        assertEquals("X1", fragment.xfastObjs.get(0).getOrder());
        assertEquals(2, fragment.mVatAdapter.getItemCount());
        // The first recorded request must ask for page 1.
        assertTrue(listRequests.get(0).contains("page=1"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        failNextPages = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class).putExtra("type", "list_xfast");
        host = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup();
        ListXfastFragment fragment = (ListXfastFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.detail_placeholder);
        // The first wait ends when both orders are in. The always-false wait then runs the full
        // two seconds so that any automatic next-page request settles before counting.
        settleUntil(() -> fragment.xfastObjs.size() == 2);
        settleUntil(() -> false);

        // Snapshot of the requests so far. The two loadMore calls below should add at least two
        // more.
        int asked = listRequests.size();
        fragment.loadMore(); // page 2 fails
        settleUntil(() -> false);
        fragment.loadMore();
        // For example, with asked = 3 this waits until at least 5 queries are recorded.
        settleUntil(() -> listRequests.size() > asked + 1);

        // The newest request still asks for page 2, so the failed page was requested again rather
        // than skipped.
        assertTrue(listRequests.get(listRequests.size() - 1).contains("page=2"));
    }

    /** Runs the main looper until done holds, or for two seconds. */
    private void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Returns quietly on timeout, and the caller's assertions decide the outcome.
        long end = System.currentTimeMillis() + 2_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
