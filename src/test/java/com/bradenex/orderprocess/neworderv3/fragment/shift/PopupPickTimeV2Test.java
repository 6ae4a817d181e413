/*
 * Opens PopupPickTimeV2 for a delivery pick over one shift with two time slots. A blank Fragment
 * in a FragmentActivity serves as the popup's host. The test scrolls the loop view to index 1,
 * confirms, and checks that the shift handed to the callback carries the second slot's id. The
 * controller is built inside the test, so tearDown skips cleanup when it is still null.
 */
package com.bradenex.orderprocess.neworderv3.fragment.shift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.ui.views.customview.GHTKLoopView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The delivery time popup hands back the shift with the slot the user scrolled to. */
@RunWith(RobolectricTestRunner.class)
public class PopupPickTimeV2Test {
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theDeliverySlotScrolledToIsReturned() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment screen = new Fragment();
        // commitNow attaches the blank screen before the popup receives it as its host.
        controller.get().getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        List<ShiftTime> shifts = new ArrayList<>();
        // One shift, S1, holding slots T1 and T2 at indices 0 and 1.
        shifts.add(new ShiftTime(new JSONObject().put("id", "S1").put("name", "Ca sáng").put("times", new JSONArray()
                .put(new JSONObject().put("id", "T1").put("text", "8h - 10h"))
                .put(new JSONObject().put("id", "T2").put("text", "10h - 12h")))));
        // A one-element array lets the lambda store its result.
        ShiftTime[] picked = new ShiftTime[1];
        PopupPickTimeV2.newInstance(PopupPickTimeV2.TYPE_TRANSPORT.NORMAL, screen, PopupPickTimeV2.TYPE_PICK_TIME.DELIVER,
                null, shifts, controller.get().findViewById(android.R.id.content), shift -> picked[0] = shift).show();
        // The dialog that show just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((GHTKLoopView) dialog.findViewById(R.id.pickTime)).setPosition(1);
        // Idling lets the position change settle before the confirm click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btnConfirm).performClick();

        // The returned ShiftTime's id is the slot id "T2", not the shift id "S1".
        assertEquals("T2", picked[0].id);
    }
}
