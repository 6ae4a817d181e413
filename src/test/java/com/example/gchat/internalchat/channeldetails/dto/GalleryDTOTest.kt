/*
 * Parses a file entry whose size, 3221225472, exceeds Int's maximum of 2147483647, and checks that
 * size keeps the exact Long value instead of one cut to 32 bits.
 */
package com.example.gchat.internalchat.channeldetails.dto

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gallery entries read from the channel's media list. */
@RunWith(RobolectricTestRunner::class)
class GalleryDTOTest {

    @Test
    fun aFileOfThreeGibibytesKeepsItsFullSize() {
        val dto = GalleryDTO(JSONObject("""{"id":"f1","type":"file","name":"backup.zip","size":3221225472}"""))

        assertEquals(3221225472L, dto.size)
    }
}
