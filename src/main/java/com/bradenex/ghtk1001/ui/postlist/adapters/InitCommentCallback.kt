/*
 * Adapts events from a comment list shown inside a post row and forwards them to the wrapped
 * callbackComment, using the row holder vh for position data. Link, phone, property,
 * more-comments, image, video, reaction-list and hashtag events pass through unchanged. Reaction,
 * long-click, remove and reply swap the comment's own position for the post row's layoutPosition.
 * openProfile goes to the row's post callback instead. When callbackComment is null, every
 * forwarded event except openProfile is dropped.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.bradenex.shopservice.data.model.campaign.Property
import com.belmerel.fbreaction.ReactType

class InitCommentCallback(
    private val callbackComment: CommentCallback?,
    private val vh: PostBaseVH
) : CommentCallback {
    override fun detectLink(view: View, link: String?) {
        callbackComment?.detectLink(view, link)
    }

    override fun detectPhoneNumber(view: View, phone: String?) {
        callbackComment?.detectPhoneNumber(view, phone)
    }

    override fun onProperty(author: Author?, property: Property?) {
        callbackComment?.onProperty(author, property)
    }

    override fun onReaction(comment: Comment?, pos: Int, type: ReactType, isClick: Boolean) {
        // This must be stored before forwarding, because the forwarded call carries the row
        // position instead of pos, so the comment index is kept only in vh.posChildSelected.
        vh.posChildSelected = pos
        callbackComment?.onReaction(comment, vh.layoutPosition, type, isClick)
    }

    override fun onLongClickComment(comment: Comment?, pos: Int) {
        vh.posChildSelected = pos
        callbackComment?.onLongClickComment(comment, vh.layoutPosition)
    }

    override fun onRemove(comment: Comment?, pos: Int) {
        vh.posChildSelected = pos
        callbackComment?.onRemove(comment, vh.layoutPosition)
    }

    override fun onReply(comment: Comment?, pos: Int) {
        callbackComment?.onReply(comment, vh.layoutPosition)
    }

    /**
     * This goes to the post-level callback rather than callbackComment, so profile taps still work
     * when no comment callback was given.
     */
    override fun openProfile(author: Author?) {
        vh.callback?.openProfile(author)
    }

    override fun moreComment(comment: Comment?) {
        callbackComment?.moreComment(comment)
    }

    override fun openImage(author: Author?, attachmentList: List<Attachment>?) {
        callbackComment?.openImage(author, attachmentList)
    }

    override fun playVideo(url: String) {
        callbackComment?.playVideo(url)
    }

    override fun openReactionList(comment: Comment?) {
        callbackComment?.openReactionList(comment)
    }

    override fun searchPostByHashTag(hashTag: String) {
        callbackComment?.searchPostByHashTag(hashTag)
    }
}
