/*
 * Checks that decodeFileName leaves a name with a bare percent sign, which is not a valid escape,
 * unchanged.
 */
package com.bradenex.shopservice.data.model.campaign

import org.junit.Assert.assertEquals
import org.junit.Test

class AttachmentTest {

    @Test
    fun aFileNameWithAPercentSignIsShownAsItIs() {
        val attachment = Attachment().apply { fileName = "Giam 50%.pdf" }

        assertEquals("Giam 50%.pdf", attachment.decodeFileName)
    }
}
