/*
 * Checks that a UserSeen built from a UTC read time formats that time as hours and minutes in the
 * device's zone. The default zone is switched to a fixed zone for each test and restored
 * afterwards.
 */
package com.example.gchat.internalchat.conversationdetails.dto

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** When a user read a message, as the seen list shows it. */
class UserSeenTest {

    /**
     * Holds the previous default zone so tearDown can restore it for later tests.
     */
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        zone = TimeZone.getDefault()
        // A zone with a non-zero UTC offset, so a missed conversion shows the wrong hour.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
    }

    @After
    fun tearDown() {
        // Restores the saved default zone.
        TimeZone.setDefault(zone)
    }

    @Test
    fun aReadTimeFromTheServerShowsTheLocalHour() {
        val now = Date()
        // The literal Z is only text in the pattern, so the formatter's zone must be set to UTC
        // explicitly.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        // setReadAt returns the object, so the call is chained.
        val seen = UserSeen().setReadAt(utc.format(now))

        // Both sides format the same instant in the default zone, so the test holds at any time of
        // day.
        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(now), seen.readAtFormat)
    }
}
