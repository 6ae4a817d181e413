/*
 * Shows the avatar prompt with only an avatar URL given, then recreates the host activity. It
 * looks the popup up again by its tag and checks that the add-avatar view is still hidden. This
 * shows the given image is still applied to the restored instance.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The avatar prompt shows the shop's images it was given. */
@RunWith(RobolectricTestRunner.class)
public class NotifyUpdateAvatarPopupTest {

    @Test
    public void theGivenAvatarStillShowsAfterTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Empty first and third strings and a no-op callback leave the avatar URL as the only
        // input that can hide the add view.
        NotifyUpdateAvatarPopup.newInstance("", "https://img.example/avatar.jpg", "", (personal, avatar) -> { })
                .show(host.get().getSupportFragmentManager(), "avatar");
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation destroys the activity and the fragment manager restores the popup as a new
        // instance. That is why the assertion fetches it by tag rather than reusing the original
        // object.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        NotifyUpdateAvatarPopup shown = (NotifyUpdateAvatarPopup) host.get().getSupportFragmentManager().findFragmentByTag("avatar");
        assertEquals(View.GONE, shown.addImageAvatarAfterview.getVisibility());
        host.pause().stop().destroy();
    }
}
