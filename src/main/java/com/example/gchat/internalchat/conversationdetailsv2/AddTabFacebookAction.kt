/*
 * Forwards a post id to the hosted comment fragment so it updates the deal from the order list.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import androidx.fragment.app.Fragment
import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentFragment

internal class AddTabFacebookAction(
    private val commentFragment: Fragment
) : (String) -> Unit {
    /**
     * The cast throws ClassCastException unless commentFragment really is a
     * ChannelNewCommentFragment.
     */
    override fun invoke(postId: String) {
        (commentFragment as ChannelNewCommentFragment)
            .updateDealFromListOrderDialog(postId)
    }
}
