package com.bradenex.orderprocess.fragment.listxfast;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.WorkaroundMapFragment;

import gchat.ghtk.gservice.GchatApplicationContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The Xfast order dialog, shown over a screen that holds its map. */
@RunWith(RobolectricTestRunner.class)
public class DetailOrderXfastPopupTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<AppCompatActivity> host;

    /** The screen the dialog opens from: the map sits in its view, in the same fragment manager as the dialog. */
    public static class MapScreen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout map = new FrameLayout(inflater.getContext());
            map.setId(R.id.mapXfast2);
            return map;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"\"}"));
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
    public void aRecreatedOrderDialogStillShowsTheOrdersCode() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MapScreen(), "screen").commitNow();
        Fragment screen = host.get().getSupportFragmentManager().findFragmentByTag("screen");
        screen.getChildFragmentManager().beginTransaction().add(R.id.mapXfast2, new WorkaroundMapFragment()).commitNow();
        XfastObj order = new XfastObj(new JSONObject().put("id", "7").put("alias", "S1.X77")
                .put("order", "X77").put("customer_fullname", "Trần Bình").put("customer_tel", "0987654321")
                .put("Logs", new JSONArray().put(new JSONObject().put("id", "1").put("desc", "Đã lấy hàng"))));
        DetailOrderXfastPopup.newInstance(order).show(screen.getChildFragmentManager(), "detail");
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();

        screen = host.get().getSupportFragmentManager().findFragmentByTag("screen");
        DetailOrderXfastPopup restored = (DetailOrderXfastPopup) screen.getChildFragmentManager().findFragmentByTag("detail");
        assertEquals("S1.X77", restored.textTitle.getText().toString());
    }
}
