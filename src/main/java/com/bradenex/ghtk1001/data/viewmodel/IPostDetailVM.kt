/*
 * Contract for the single-post screen: loading the post and its comments, reactions, reporting,
 * moderation, commenting, stickers, mentions and user lookup. Only getPost and the two
 * comment-list methods return Flows. Every other operation returns Unit and reports back through
 * callbacks, where it takes any. removePost, blockUser, pinPost, hidePost and favoritePost take no
 * post id, so the implementation must supply the target post itself.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.internalchat.internalchatmodels.UserDTO

import kotlinx.coroutines.flow.Flow

interface IPostDetailVM {

    fun createShareLinkAffiliate(onResult: (link: ShareLink1001) -> Unit)

    /**
     * The Flow emits a nullable Post, so collectors must handle null.
     */
    fun getPost(postId: String): Flow<Post?>

    fun getPropertyListShop(
        propertyList: List<Property>,
        onResult: (List<Property>) -> Unit
    )

    /**
     * postId defaults to null, so callers may pass only type and onDone. onDone gets a Boolean
     * outcome.
     */
    fun reactionPost(postId: String? = null, type: String?, onDone: (rs: Boolean) -> Unit)

    fun unReactionPost(postId: String? = null, type: String?, onDone: (rs: Boolean) -> Unit)

    fun getAccountAnonymousList(onResult: () -> Unit)

    // Report
    fun reportPost(postId: String, reason: String?, message: String?)

    // Remove Post
    fun removePost(onResult: (err : Boolean) -> Unit)

    // Block User
    fun blockUser(onResult: () -> Unit)

    // Pin Post
    fun pinPost(onResult: (mess: Boolean) -> Unit)

    // Hide Post
    fun hidePost(onResult: () -> Unit)

    // Favorite Post
    fun favoritePost(onResult: (mess: Boolean) -> Unit)

    //Get comment list from Id
    fun getCommentListFromIdFlow(commentId: String): Flow<List<Comment>>

    /**
     * The companion to getCommentListFromIdFlow, which is keyed by a comment id; this one is keyed
     * by a post id.
     */
    fun getCommentListFromPostIdFlow(postId: String): Flow<List<Comment>>

    // Get more Reply
    fun getMoreSubComment(parentId: String?, lastCommentId: String?, onResult: (List<Comment>) -> Unit)

    // Send Comment
    fun sendComment(
        id: String?,
        content: String?,
        mentionStrList: List<String>?,
        imageList: ArrayList<String>?,
        onResult: (Comment) -> Unit,
        showError: (msg: String, icon: String) -> Unit
    )

    // Send Sticker
    fun sendSticker(id: String?, stickerId: String?, onResult: (Comment) -> Unit)

    // Edit Comment
    fun editComment(commentId: String?, content: String?, imageList: ArrayList<String>?, onResult: (comment: Comment) -> Unit)

    // Reaction comment
    fun reactionComment(id: String?, type: String?, onDone: (rs: Boolean) -> Unit)

    // Un reaction comment
    fun unReactionComment(id: String?, type: String?, onDone: (rs: Boolean) -> Unit)

    // Remove comment
    fun removeComment(comment: Comment?, onResult: () -> Unit)

    // Search User
    fun searchUserFromPhoneNumber(phone: String?, onResult: (user: Author) -> Unit)

    // Get User
    fun getUserFromId(id: String, onResult: (user: UserDTO) -> Unit)

    /**
     * Here attachments are a non-null ArrayList, whereas the list-screen updatePost accepts a
     * nullable List.
     */
    fun updatePost(postId: String, content: String?, attachmentList: ArrayList<String>, onResult: () -> Unit)

    /**
     * This takes neither a callback nor a return value, so its results are not delivered through
     * this interface.
     */
    fun getMentionList(keySearch : String?)

    /**
     * status is required while msg may be null, and the outcome comes back as a String.
     */
    fun reviewPost(postId: String, msg: String?, status: String, onResult: (mess: String) -> Unit)
}
