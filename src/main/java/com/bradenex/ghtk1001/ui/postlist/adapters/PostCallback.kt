/*
 * Events that post rows send up to the screen hosting the list. They cover reactions, comments,
 * profiles, chat, links, phone numbers, hashtags, categories, tags and properties, plus the
 * approve, reject and undo-hide review actions. The shown holders call openProfile,
 * searchPostByHashTag, detectLink and detectPhoneNumber on it, and InitCommentCallback routes
 * comment profile taps here too.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.belmerel.fbreaction.ReactType

interface PostCallback {
    fun actionReactionPost(data: Any?, pos: Int, type: ReactType, isClick: Boolean)
    fun openComment(data: Any?)
    fun selectedPost(post: Post?)
    fun approvePost(post: Post)
    fun rejectPost(post: Post)
    fun undoHidePost(post: Post?)
    fun openProfile(author: Author?)
    fun openChat(author: Author?)
    fun detectLink(view: View, link: String?)
    fun detectPhoneNumber(view: View, phone: String?)
    fun morePostReview(post: Post?)
    fun addFavorite(post: Post?)
    fun openReactionList(data: Any?)
    /**
     * Unlike the other actions, this one receives the row position and an anchor view rather than
     * a post.
     */
    fun moreAction(pos: Int, view: View)
    fun searchPostByHashTag(hashTag: String)
    fun onClickCategoryPost(category: Category1001)
    fun onClickTag(tag: Tag?)
    fun openProperty(author: Author?, property: Property?)
}
