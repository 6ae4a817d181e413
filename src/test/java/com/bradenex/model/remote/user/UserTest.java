/*
 * Checks how a User presents its phone number and its received total. shown() builds a fresh User
 * around one phone and reads getSecurityPhoneNumber, so each masking case starts from the same
 * state.
 */
package com.bradenex.model.remote.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private static String shown(String phone) {
        User user = new User();
        user.setPhone(phone);
        return user.getSecurityPhoneNumber();
    }

    @Test
    public void aPhoneIsShownWithItsMiddleHidden() {
        assertEquals("091***5678", shown("0912345678"));
    }

    @Test
    public void aPhoneWith84IsShownWithALeadingZeroAndItsMiddleHidden() {
        assertEquals("091***5678", shown("84912345678"));
    }

    @Test
    public void aShortOrMissingPhoneIsNotMasked() {
        assertEquals("12345", shown("12345"));
        assertEquals("", shown(null));
    }

    @Test
    public void aTotalInMillionsKeepsItsLastDecimalDigit() {
        User user = new User();
        // 1500000 is expected as 1.5 and 1234567 as 1.234, not 1.235. The value is cut after three
        // decimals rather than rounded, and trailing zeros are dropped.
        user.setTotal_value_received(1500000);
        assertEquals("1.5 Tr", user.getRawTotalAmount());
        user.setTotal_value_received(1234567);
        assertEquals("1.234 Tr", user.getRawTotalAmount());
    }
}
