/*
 * Declares the events a comment row reports to its host: reactions, replies, long clicks, removal,
 * images and video, reaction lists, profiles, more comments, hashtag search, detected links and
 * phone numbers, and properties. Comment and author arguments are nullable, so implementations
 * must handle null values.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View

import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.bradenex.shopservice.data.model.campaign.Property
import com.belmerel.fbreaction.ReactType

interface CommentCallback {

    fun onReaction(comment: Comment?, posComment: Int, reactType: ReactType, isReact: Boolean)

    fun onReply(comment: Comment?, posParentComment: Int)

    fun onLongClickComment(comment: Comment?, posParentComment: Int)

    fun onRemove(comment: Comment?, posParentComment: Int)

    fun openImage(author: Author?, attachmentList: List<Attachment>?)

    fun playVideo(url: String)

    fun openReactionList(comment: Comment?)

    fun openProfile(author: Author?)

    fun moreComment(comment: Comment?)

    fun searchPostByHashTag(hashTag: String)

    fun detectLink(view: View, link: String?)

    fun detectPhoneNumber(view: View, phoneNumber: String?)

    fun onProperty(author: Author?, property: Property?)
}
