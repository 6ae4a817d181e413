/*
 * Contract for the post feed screen. It covers admin checks, creating and editing posts, pinned
 * posts and categories, filtering, searching, moderation, follow and block, and reactions on posts
 * and comments. getPostList, getPinPost, getPinPostSequence, getTagList and searchPost return
 * nothing and take no callback, so their results are not delivered through this interface. Among
 * moderation calls, pinPost, hidePost and favoritePost hand back an Int, while removePost and
 * reviewPost take callbacks with no arguments.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.ghtk1001.data.model.FilterPost

interface IPostListVM {

    // Check is admin
    fun isAdmin1001(): Boolean
    /**
     * Like isAdmin1001, this second admin check answers synchronously rather than through a
     * callback.
     */
    fun isAdminNew(): Boolean

    // Get current channelId
    fun getChannelFromUserIdInternalChat(
        id: String,
        onResult: ((roomId: String) -> Unit),
    )

    /**
     * attachmentList may be null, and the callback carries no result, so the created post is not
     * handed back to the caller.
     */
    fun createPost(content: String, attachmentList: List<String>?, onResult: () -> Unit)

    /**
     * content, attachmentList and isPin are all nullable; what null means for each is left to the
     * implementation.
     */
    fun updatePost(postId: String, content: String?, attachmentList: List<String>?, isPin: Boolean?, onResult: () -> Unit)

    fun createShareLinkAffiliate(onResult: (link: ShareLink1001) -> Unit)

    fun getPropertyListShop(
        propertyList: List<Property>,
        onResult: (List<Property>) -> Unit
    )

    // Pinned Post
    fun getPinPost()

    fun getPinPostSequence()

    // Count Notification
    fun getCountNotification(onResult: (Int) -> Unit)

    // Category Pin
    fun getCategoryPin(onResult : (Category1001) -> Unit, onEmptyData : () -> Unit)

    // Follow User
    fun followUser(userId: String, onResult: () -> Unit)

    // Search Post
    fun searchPost(search: String?)

    // Search User
    fun searchUserFromPhoneNumber(phone: String?, onResult: (Author) -> Unit)

    // Get User
    fun getUserFromId(id: String, onResult: (user: UserDTO) -> Unit)

    // Block User
    fun blockUser(id: String?, onResult: () -> Unit)

    // Report
    fun reportPost(postId: String?, reason: String?, message: String?)

    /**
     * Returns nothing and takes no callback, so loaded posts must surface through the
     * implementation's own state.
     */
    fun getPostList()

    /**
     * Switches the feed to the given FilterPost mode and signals completion through a callback
     * with no arguments.
     */
    fun changeFilterPost(mode: FilterPost, onResult: () -> Unit)

    fun getTagList()

    /**
     * Unlike the single-post reviewPost, the review below takes a list of post ids and a callback
     * with no value.
     */
    fun getSetting(onResult: () -> Unit)

    // Review Post
    fun reviewPost(postIds: List<String>, msg: String?, status: String, onResult: () -> Unit)

    // Remove Post
    fun removePost(postId: String?, onResult: () -> Unit)

    // Pin Post
    fun pinPost(postId: String, onResult: (mess: Int) -> Unit)

    // Hide Post
    fun hidePost(post: Post, onResult: (mess: Int) -> Unit)

    // Favorite Post
    fun favoritePost(postId: String, onResult: (mess: Int) -> Unit)

    // Remove comment
    fun removeComment(commentId: String?, postId: String?, onResult: (Boolean) -> Unit)

    /**
     * Post and comment reaction calls all take nullable ids and report success as a Boolean.
     */
    fun reactionPost(id: String?, type: String?, onDone: (Boolean) -> Unit)

    fun unReactionPost(id: String?, type: String?, onDone: (Boolean) -> Unit)

    fun reactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit)

    fun unReactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit)
}
