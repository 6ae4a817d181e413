/*
 * Builds the v3 create-order screen in a plain activity against a mock server that answers the
 * pick-address request with one shop hub and sends an unsuccessful reply to every other path. The
 * test waits until the screen's adapter holds an order. It then creates and binds a row holder to
 * check that the order's note reaches the note field.
 */
package com.bradenex.orderprocess.neworderv3.adapter.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Fragment;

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

/**
 * The v3 create-order list: the create screen's adapter (with the listener, location and base fragment that the
 * screen hands it) makes a row holder, whose views ButterKnife binds, and shows an order in it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderVHTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths are matched by substring, so query strings and the base path prefix do not
                // affect the match.
                if (request.getPath().contains("shop/pick-addresses")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":[{\"id\":\"7\",\"hub_code\":\"HC7\","
                            + "\"type\":\"shop\",\"address\":\"1 A\",\"province_id\":\"1\",\"district_id\":\"2\","
                            + "\"ward_id\":\"3\",\"hamlet_id\":\"4\",\"tel\":\"0912345678\",\"fullname\":\"Shop\"}]}");
                }
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        host.pause().stop().destroy();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void orderRowShowsTheOrder() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CreateNewOrderV3Fragment screen = CreateNewOrderV3Fragment.newInstance(new Bundle());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ListOrderAdapter adapter = screen.getListOrderAdapter();
        // Each pass sleeps 20 ms for the background reply, then advances the main looper by 100 ms
        // of virtual time so delayed messages also run; the loop stops at the first order or after
        // 10 s.
        for (long end = System.currentTimeMillis() + 10_000; adapter.getData().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(adapter.getData().isEmpty());
        // The note is written to the model before binding, so the assertion shows that binding
        // copies it from the model into the holder.
        adapter.getData().get(0).setNote("Gọi trước khi giao");
        // The fragment's root view serves as the parent and must be a ViewGroup for this cast to
        // succeed.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder((ViewGroup) screen.requireView(), 0);
        adapter.onBindViewHolder(row, 0);

        // The cast expects the adapter to create an OrderVH for view type 0, and edtNote is read
        // directly as a field.
        assertEquals("Gọi trước khi giao", ((OrderVH) row).edtNote.getText().toString());
    }
}
