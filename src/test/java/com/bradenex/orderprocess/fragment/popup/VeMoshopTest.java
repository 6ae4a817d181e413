/*
 * Tests two screens with Robolectric. A popup's play button must start the TestVideo activity.
 * That activity's PopupPlayVideo fragment must mute its player from the sound button and finish
 * the activity from its close button. Each test builds and destroys its own activity controller,
 * so no state passes between them.
 */
package com.bradenex.orderprocess.fragment.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.orderprocess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Moshop programme popup opens its video screen; the video screen mutes and closes. */
@RunWith(RobolectricTestRunner.class)
public class VeMoshopTest {

    @Test
    public void playOpensTheVideoScreen() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        VeMoshop popup = VeMoshop.newInstance();
        popup.show(host.get().getSupportFragmentManager(), "ve");
        // Idling runs the pending show transaction, so the popup's views exist before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.textContent.getText().toString().contains("FREE HOÀN"));

        popup.play.performClick();
        // Robolectric records started intents instead of launching them, so only the target class
        // name is compared.
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(TestVideo.class.getName(), started.getComponent().getClassName());
        host.pause().stop().destroy();
    }

    @Test
    public void videoScreenMutesAndCloses() {
        ActivityController<TestVideo> controller = Robolectric.buildActivity(TestVideo.class).setup();
        TestVideo activity = controller.get();
        // The fragment is looked up by the R.id.test_video container, so TestVideo's layout has to
        // host PopupPlayVideo there.
        PopupPlayVideo video = (PopupPlayVideo) activity.getSupportFragmentManager().findFragmentById(R.id.test_video);

        video.sound.performClick();
        // The sound and notSound views swap visibility on the same click.
        assertEquals(View.GONE, video.sound.getVisibility());
        assertEquals(View.VISIBLE, video.notSound.getVisibility());
        // A volume of exactly 0 with zero tolerance means muted outright, not merely lowered.
        assertEquals(0f, video.videpWrapper.getPlayer().getVolume(), 0f);

        video.getView().findViewById(R.id.btn_close_video).performClick();
        // ButterKnife's click debouncer re-enables clicks app-wide on the next main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
