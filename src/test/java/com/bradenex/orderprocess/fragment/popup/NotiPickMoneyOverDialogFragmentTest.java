/*
 * Shows NotiPickMoneyOverDialogFragment in a bare AppCompatActivity and idles the main looper so
 * its view is built. It checks that the text mentions 20.000.000, taps OK, and checks that the
 * callback got "20000000" as plain digits and that the dialog went away.
 */
package com.bradenex.orderprocess.fragment.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.orderprocess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The over-the-cap notice hands the 20,000,000 cap back to the order screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class NotiPickMoneyOverDialogFragmentTest {

    @Test
    public void okGivesTheCapBackAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A lambda can only capture effectively final locals, so the callback's data goes into a
        // one-element array.
        Object[] given = new Object[1];
        NotiPickMoneyOverDialogFragment dialog = new NotiPickMoneyOverDialogFragment();
        dialog.setDialogCallBack((action, data) -> given[0] = data);

        dialog.show(activity.getSupportFragmentManager(), "over");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.textContent.getText().toString().contains("20.000.000"));
        dialog.getView().findViewById(R.id.fragment_dialog_noti_pick_money_over_txt_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("20000000", given[0]);
        // The check passes if the fragment is being removed, has already dropped its dialog, or
        // keeps a dialog that is no longer showing.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}
