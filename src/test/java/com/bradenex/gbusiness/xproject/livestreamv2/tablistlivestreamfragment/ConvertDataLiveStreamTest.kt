/*
 * Checks how ConvertDataLiveStream turns post and channel DTOs into view models. Posts are built
 * as JSON with a chosen number of comments and parsed by Gson, then converted. The tests check the
 * shown comments, the add-more flag, the cache copy and the dropping of posts without comments. A
 * last test runs a draft-order JSON string through convertChannelToOrder and checks the product
 * names and parsed quantities.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostNewCommentDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post of the new-comment tab shows its first three comments and offers more only beyond them. */
@RunWith(RobolectricTestRunner::class)
class ConvertDataLiveStreamTest {

    @Before
    fun setUp() {
        // Hands the Robolectric application to GchatApplicationContext before each test, so every
        // converter runs with that context set.
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    private fun post(comments: Int): PostNewCommentDTO {
        // Builds comments c1..cN, each with mid mN, content "Chốt đơn N" and sender uN on page p1.
        // For comments = 0 the range 1..0 is empty, so the "comments" array is empty. For example,
        // post(2) yields ids c1 and c2.
        val list = (1..comments).joinToString(",") {
            """{"id":"c$it","mid":"m$it","content":"Chốt đơn $it","is_echo":0,"sender":{"fullname":"Khách $it","uid":"u$it","pid":"p1"}}"""
        }
        // total_comment is the same count as the comments array, so post(5) claims five comments
        // and carries five.
        return Gson().fromJson(
            """{"id":"p1_9","content":"Live bán áo","pid":"p1","total_comment":$comments,"comments":[$list]}""",
            PostNewCommentDTO::class.java
        )
    }

    @Test
    fun onlyTheFirstThreeCommentsAreShownAndMoreIsOffered() {
        val model = ConvertDataLiveStream().convertToPostCommentModel(post(5))

        // Of five comments only c1..c3 stay in comment, in their order; name and uid come from the
        // sender's fullname and uid.
        assertEquals(listOf("c1", "c2", "c3"), model.comment!!.map { it.id })
        assertEquals("Khách 1", model.comment!![0].name)
        assertEquals("u1", model.comment!![0].uid)
        assertTrue(model.isShowAddMore)
        // the cache is a copy: changing a shown comment leaves it as it came
        model.comment!![0].text = "đã sửa"
        assertEquals("Chốt đơn 1", model.commentCache!![0].text)
    }

    @Test
    fun exactlyThreeCommentsOfferNoMore() {
        val model = ConvertDataLiveStream().convertToPostCommentModel(post(3))

        assertEquals(3, model.comment!!.size)
        // Three comments fill the shown slots with none left over, so the flag stays off; this is
        // the boundary next to the five-comment case.
        assertFalse(model.isShowAddMore)
    }

    @Test
    fun postsWithoutCommentsAreDroppedFromTheTab() {
        // post(0) has an empty comments array and post(2) has two, so only the second survives the
        // conversion.
        val list = ConvertDataLiveStream().convertDataPostNewComment(arrayListOf(post(0), post(2)))

        assertEquals(1, list.size)
        assertEquals(2, list[0].comment!!.size)
    }

    @Test
    fun aDraftOrderLineWithoutAPlainQuantityStillBecomesTheCustomersProduct() {
        val channel = ChannelInLiveStreamDTO().apply {
            channel = "ch1"
            // packageTmpInfo is a JSON string held inside the channel. The first line's quantity
            // is empty and the second has text after its number.
            packageTmpInfo = """{"Order":[{"product_name":"Áo thun","quantity":""},{"product_name":"Quần","quantity":"2 cái"}]}"""
        }

        val model = ConvertDataLiveStream().convertChannelToOrder(channel)

        // An empty quantity comes out as 0 and "2 cái" as 2, in the order of the Order array.
        assertEquals(listOf("Áo thun" to 0, "Quần" to 2), model.listProduct!!.map { it.name to it.quantity })
    }
}
