/*
 * Shows PopupConfirmTipCOD under the tag "tip" in a Robolectric activity, recreates the activity,
 * and reads the text from the fragment restored under that tag. host is a field so tearDown can
 * pause, stop and destroy whichever activity instance the controller holds last.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.orderprocess.object.CODObj;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The COD tip confirmation keeps its text when the screen is recreated. */
@RunWith(RobolectricTestRunner.class)
public class PopupConfirmTipCODTest {
    private ActivityController<AppCompatActivity> host;

    @After
    public void tearDown() {
        // host is still null if the test failed before assigning it.
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void theTipConfirmationStillShowsItsTextAfterTheScreenRotates() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CODObj cod = new CODObj(new JSONObject().put("fullname", "Nguyễn An").put("image_profile", "https://img.example/an.png"));
        PopupConfirmTipCOD.newInstance(cod, "Tip 10.000 đ cho COD Nguyễn An")
                .show(host.get().getSupportFragmentManager(), "tip");
        // Idling commits the show transaction, so the dialog is in the manager before the
        // recreate.
        ShadowLooper.idleMainLooper();

        // The lookup after recreate returns the fragment restored into the new activity, so the
        // text must survive the saved state.
        host.recreate();
        ShadowLooper.idleMainLooper();

        PopupConfirmTipCOD restored = (PopupConfirmTipCOD) host.get().getSupportFragmentManager().findFragmentByTag("tip");
        assertEquals("Tip 10.000 đ cho COD Nguyễn An", restored.textContent.getText().toString());
    }
}
