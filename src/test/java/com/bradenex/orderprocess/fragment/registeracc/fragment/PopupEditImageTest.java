/*
 * Shows the crop popup for a photo path in the cache directory and presses its close button. It
 * then checks that the popup has left the fragment manager and that no activity was started.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The crop popup closes from its close button. */
@RunWith(RobolectricTestRunner.class)
public class PopupEditImageTest {

    @Test
    public void theCloseButtonClosesThePopup() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The file is never written; only its path reaches the popup.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        PopupEditImage popup = PopupEditImage.newInstance(photo.getPath(), PopupEditImage.CIRCLE_SQUARE);
        popup.show(host.get().getSupportFragmentManager(), "crop");
        shadowOf(Looper.getMainLooper()).idle();

        popup.btnClose.performClick();
        // Idling lets the dismiss transaction finish before the fragment manager is queried.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("crop"));
        // Closing must not start any other activity.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        host.pause().stop().destroy();
    }
}
