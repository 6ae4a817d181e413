/*
 * Checks two preference rules: an OTP key counts as expired only once the time stored under it has
 * passed, and clear leaves the smart OTP values in place. Setup initialises with the application
 * and clears before each test, so no earlier value remains.
 */
package vn.bradenex.repository.local.auth.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GHTKSharePreferencesTest {

    @Before
    public void setUp() {
        GHTKSharePreferences.init((Application) RuntimeEnvironment.getApplication());
        GHTKSharePreferences.clear();
    }

    @Test
    public void otpExpiresOnlyAfterItsSavedTime() {
        // A key with no stored time is not expired.
        assertFalse(GHTKSharePreferences.isTimeOTPExpire("KEY_OTP"));
        // The value is a span added to the current time, so it sets an expiry 60 seconds ahead and
        // the key is not yet expired.
        GHTKSharePreferences.saveTimeExpireOfOTP("KEY_OTP", 60_000L);
        assertFalse(GHTKSharePreferences.isTimeOTPExpire("KEY_OTP"));
        // The key holds an absolute time in milliseconds. Writing a time one millisecond in the
        // past makes it expired.
        GHTKSharePreferences.putLong("KEY_OTP", System.currentTimeMillis() - 1);
        assertTrue(GHTKSharePreferences.isTimeOTPExpire("KEY_OTP"));
    }

    @Test
    public void smartOtpValuesSurviveClear() {
        SOtpSharePreferences.putString(SOtpSharePreferences.PREF_KEY_SOTP_APP_NAME, "shop");
        GHTKSharePreferences.clear();
        assertEquals("shop", SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_APP_NAME));
    }
}
