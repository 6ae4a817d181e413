/*
 * Checks DetailOrderXfastPopup shown as a dialog over a bare AppCompatActivity, the way the Xfast
 * list shows it. A dialog that is recreated with its activity still shows the order's alias as its
 * title. The dialog hosts a WorkaroundMapFragment in its child fragment manager, and dismissing
 * the dialog removes both. Before the server starts, its queue gets a single refusal with an empty
 * message. Each test runs the main looper after showing, recreating or dismissing the dialog, so
 * the fragment transactions take effect before the asserts. The order helper builds the XfastObj
 * from a JSONObject that holds one log entry.
 */
package com.bradenex.orderprocess.fragment.listxfast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** The Xfast order dialog, shown over a screen the way the Xfast list shows it; the dialog brings its own map. */
@RunWith(RobolectricTestRunner.class)
public class DetailOrderXfastPopupTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        // Only one reply is queued, and it answers the dialog's first request with a refusal, so
        // the dialog's display comes from the order passed in.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"\"}"));
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed only when a test built the activity.
        if (host != null) host.pause().stop().destroy();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void aRecreatedOrderDialogStillShowsTheOrdersCode() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Shown under the tag "detail", which is how both tests look the dialog up again.
        DetailOrderXfastPopup.newInstance(order()).show(host.get().getSupportFragmentManager(), "detail");
        ShadowLooper.idleMainLooper();

        // Recreating destroys the activity and builds a new one, and the fragment manager restores
        // the dialog as a new instance. The title must then come from what the fragment saved, not
        // from the object passed to the first instance.
        host.recreate();
        ShadowLooper.idleMainLooper();

        DetailOrderXfastPopup restored = (DetailOrderXfastPopup) host.get().getSupportFragmentManager().findFragmentByTag("detail");
        // The title is the order's alias, not its "order" value "X77".
        assertEquals("S1.X77", restored.textTitle.getText().toString());
    }

    @Test
    public void anOpenedOrderShowsItsMapAndClosingTheDialogTakesTheMapAway() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DetailOrderXfastPopup dialog = DetailOrderXfastPopup.newInstance(order());
        dialog.show(host.get().getSupportFragmentManager(), "detail");
        ShadowLooper.idleMainLooper();
        // Looked up in the dialog's child fragment manager, where the map container R.id.mapXfast2
        // lives.
        Fragment map = dialog.getChildFragmentManager().findFragmentById(R.id.mapXfast2);
        assertTrue(map instanceof WorkaroundMapFragment);
        assertTrue(map.getView().isShown());

        dialog.dismiss();
        ShadowLooper.idleMainLooper();

        // After dismissal, neither the dialog (by tag) nor a map (by container id) is left in the
        // activity's fragment manager, and the map reference from before is no longer added.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("detail"));
        assertNull(host.get().getSupportFragmentManager().findFragmentById(R.id.mapXfast2));
        assertFalse(map.isAdded());
    }

    /** An order of the Xfast list, with one log entry. */
    private static XfastObj order() throws Exception {
        // Keys as the Xfast list's JSON uses them, including the capitalised "Logs" array of
        // entries with id and desc.
        return new XfastObj(new JSONObject().put("id", "7").put("alias", "S1.X77")
                .put("order", "X77").put("customer_fullname", "Trần Bình").put("customer_tel", "0987654321")
                .put("Logs", new JSONArray().put(new JSONObject().put("id", "1").put("desc", "Đã lấy hàng"))));
    }
}
