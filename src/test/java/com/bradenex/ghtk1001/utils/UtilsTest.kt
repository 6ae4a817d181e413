/*
 * Checks the HTML in the second item of the pair from Utils.formatStringWithLinkAndPhone: each
 * hashtag becomes a bold link to itself, and one ten-digit run becomes a phone link while another
 * does not.
 */
package com.bradenex.ghtk1001.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed's post and comment text: hashtags and phone numbers become links. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun aHashtagThatStartsAnotherLinksBothApart() {
        val html = Utils.formatStringWithLinkAndPhone("#sale #sale2024", null).second

        // #sale is a prefix of #sale2024, and the expected output keeps them as two whole links
        // rather than a #sale link followed by plain 2024.
        assertEquals("<a href=\"#sale\"><b>#sale</b></a> <a href=\"#sale2024\"><b>#sale2024</b></a>", html)
    }

    @Test
    fun onlyPhoneNumbersAreLinkedAsPhones() {
        val html = Utils.formatStringWithLinkAndPhone("Gọi 0912345678, mã 8888888888", null).second

        assertEquals("Gọi <a href=\"0912345678\">0912345678</a>, mã 8888888888", html)
    }
}
