/*
 * Checks phone masking: "+84912345678" and "912345678" both become 0912345678 and then
 * "091***5678", while the five-digit "12345" only gains the leading 0.
 */
package com.bradenex.common.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class CommonExtTest {

    @Test
    fun hiddenPhoneNumber_normalisesCountryCodeAndMasksThreeDigits() {
        assertEquals("091***5678", "+84912345678".hiddenPhoneNumber())
        assertEquals("091***5678", hiddenPhoneNumber("912345678"))
    }

    @Test
    fun hiddenPhoneNumber_leavesShortNumbersUnmasked() {
        assertEquals("012345", "12345".hiddenPhoneNumber())
    }
}
