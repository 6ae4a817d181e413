/*
 * Robolectric tests that start the Smart OTP register activity through its whole lifecycle, drain
 * the main looper, and then inspect the fragment placed in host_frame. One test checks the first
 * step is shown with its view built. The other types four digits on that step's keypad and
 * destroys the activity. It then advances the clock past the step's delay and checks that the
 * fragment has ended.
 */
package vn.bradenex.sotp.register;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.bradenex.sotp.R;
import vn.bradenex.sotp.register.step1.RegisterSOTPStep1Fragment;

/** Smart OTP's register screen, as the wallet's top-ups start it ("Đăng ký"), opens on its first step. */
@RunWith(RobolectricTestRunner.class)
public class SOTPFlowRegisterActivityTest {
    @Test
    public void registeringOpensItsFirstStep() {
        SOTPFlowRegisterActivity activity = Robolectric.buildActivity(SOTPFlowRegisterActivity.class).setup().get();
        // setup() runs create, start and resume; idle() then runs whatever the activity queued on
        // the main looper, so the host frame is queried after those tasks.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.host_frame);
        assertTrue(shown instanceof RegisterSOTPStep1Fragment);
        // A non-null view shows the fragment reached view creation and was not only added.
        assertNotNull(shown.getView());
    }

    @Test
    public void leavingRightAfterTheFirstPinEndsQuietly() {
        ActivityController<SOTPFlowRegisterActivity> controller = Robolectric.buildActivity(SOTPFlowRegisterActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.host_frame);
        // Four key clicks, the count the keypad takes before it stops accepting digits.
        for (int key : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4}) {
            shown.getView().findViewById(key).performClick();
        }

        // The screen is left before the step's delay ends; the delayed step must not run on it.
        controller.pause().stop().destroy();
        // Advancing the clock by DELAY runs anything posted with that delay now, after destroy, so
        // a step that touched the dead screen would fail here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RegisterSOTPStep1Fragment.DELAY));

        // Being detached or no longer added both count as ended.
        assertTrue(shown.isDetached() || !shown.isAdded());
    }
}
