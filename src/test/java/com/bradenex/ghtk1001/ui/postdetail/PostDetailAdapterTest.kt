/*
 * Builds a PostDetailAdapter with a post holding two attachments and two comments. It checks that
 * the layout position getLayoutPositionForComment gives for comment index 1 holds that same
 * comment object.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post detail's list: the post, then its comments. */
@RunWith(RobolectricTestRunner::class)
class PostDetailAdapterTest {

    @Test
    fun aCommentUnderAPostWithPhotosIsFoundAtItsRow() {
        val adapter = PostDetailAdapter().apply { initAdapter() }
        val post = Post(attachments = listOf(Attachment(id = "a1"), Attachment(id = "a2")), postId = "p1")
        val comments = listOf(Comment(id = "c1"), Comment(id = "c2"))
        adapter.submitNewData(comments, post)

        // assertSame passes only if the row holds the very object submitted, not an equal copy.
        assertSame(comments[1], adapter.adapter?.getItemFromPosition(adapter.getLayoutPositionForComment(1)))
    }
}
