/*
 * Checks that building a MessageDTO from a Gson-parsed GMessageDTO carries over the replied-to
 * comment and its post. The reply_comment object has a snippet and post_text but no post type. The
 * snippet must become the comment's text and the post text the post's content.
 */
package com.bradenex.gbusiness.xproject.model

import com.bradenex.shopservice.data.remote.response.social.GMessageDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A chat message that answers a comment carries that comment and its post. */
@RunWith(RobolectricTestRunner::class)
class MessageDTOTest {

    @Before
    fun setUp() {
        // The app context is set before each test, ahead of any MessageDTO being built.
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aReplyToACommentWhosePostHasNoTypeKeepsTheComment() {
        val message = Gson().fromJson(
            """{"id":"m1","text":"Còn size M không?","created_at":"2024-05-01 10:00:00",
               "reply_comment":{"id":"c1","mid":"cm1","snippet":"Giá bao nhiêu?","parent_id":"p1","post_text":"Áo mới về"}}""",
            GMessageDTO::class.java
        )

        // The conversion takes place entirely in this constructor; both models are read from the
        // DTO it builds.
        val dto = MessageDTO(message)

        assertEquals("Giá bao nhiêu?", dto.commentNewModel.text)
        assertEquals("Áo mới về", dto.postCommentNewModel.content)
    }
}
