/*
 * Opens CallPhoneNumberDialogFragment on a Robolectric activity and checks three steps: the
 * prefilled number, the dial intent from the call button, and dismissal from cancel. The main
 * looper is idled after show and after cancel so the fragment transactions have run.
 */
package com.bradenex.orderprocess.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bradenex.orderprocess.R;

import org.junit.Test;

import butterknife.internal.DebounceReset;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallPhoneNumberDialogFragmentTest {

    @Test
    public void opensWithTheNumberAndDialsTheEditedOneTrimmed() {
        DebounceReset.enableClicks();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallPhoneNumberDialogFragment dialog = CallPhoneNumberDialogFragment.instance("0912345678");
        dialog.show(activity.getSupportFragmentManager(), "call");
        ShadowLooper.idleMainLooper();

        EditText phone = dialog.getView().findViewById(R.id.fragment_dialog_call_phonenumber_txt_phone);
        assertEquals("0912345678", phone.getText().toString());

        phone.setText(" 0987654321 ");
        dialog.getView().findViewById(R.id.fragment_dialog_call_phonenumber_txt_call).performClick();
        // Dialing only starts an ACTION_DIAL intent, so the intent is read from the shadow
        // activity; a null here would fail at getAction.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The spaces typed around the number are gone from the tel: URI.
        assertEquals("tel:0987654321", dial.getData().toString());

        dialog.getView().findViewById(R.id.fragment_dialog_call_phonenumber_txt_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
