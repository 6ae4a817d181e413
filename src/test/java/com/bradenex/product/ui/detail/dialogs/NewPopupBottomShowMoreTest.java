/*
 * Shows the action sheet typed as a combo, then recreates the host activity as a rotation would.
 * The test then finds the restored fragment by its tag and checks that it keeps the combo title
 * and keeps the chat section GONE. tearDown pauses, stops and destroys the host so no activity
 * outlives the test.
 */
package com.bradenex.product.ui.detail.dialogs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.product.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The product detail's action sheet keeps its combo labels when the screen is recreated. */
@RunWith(RobolectricTestRunner.class)
public class NewPopupBottomShowMoreTest {
    private ActivityController<AppCompatActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void aComboSheetStillShowsComboActionsAfterTheScreenRotates() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NewPopupBottomShowMore.instance().setTypeProduct(NewPopupBottomShowMore.TYPE_COMBO)
                .show(host.get().getSupportFragmentManager(), "more");
        // Idling runs the fragment transaction that show queued, so the sheet exists before the
        // activity is recreated.
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();

        // After recreate, host.get() returns the new activity, whose fragment manager holds the
        // restored sheet under the same "more" tag.
        View sheet = host.get().getSupportFragmentManager().findFragmentByTag("more").requireView();
        assertEquals("Sửa combo", ((TextView) sheet.findViewById(R.id.edit_product_title_tv)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.popup_chat_detail_sheet).getVisibility());
    }
}
