/*
 * Declares what a post-creation view model offers: choosing the author, admin checks, mention
 * search, poll adjustments, attachment conversion, and creating or editing several kinds of post.
 * Results come back through callbacks, except for the two admin checks and getAdjustPollList,
 * which return directly.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.data.model.Game1001
import com.zhihu.matisse.internal.entity.Item

interface ICreatePostVM {
    fun updateUserCreator(user: Author)
    fun getUserCreator()
    fun isAdmin1001(): Boolean
    fun isAdminNew(): Boolean
    fun getMentionList(keySearch: String?)
    fun getAdjustPollList(): List<AdjustPoll>
    fun updateProductPost(
        content: String?,
        mentionStrList: List<String>?,
        onResult: (Post?) -> Unit
    )
    fun updateAttachmentList(mediaList: List<Attachment>)
    fun getAccountAnonymousList(onResult: () -> Unit)
    /**
     * ref has a default of null, so a caller can pass onResult and then give onScheduleUploadFile
     * as a trailing lambda without naming ref.
     */
    fun createPost(
        content: String?,
        mentionStrList: List<String>?,
        attachment: List<Attachment>,
        onResult: (Post) -> Unit,
        ref: String? = null,
        onScheduleUploadFile: (Array<Long>?, Array<String>?, String) -> Unit
    )

    /**
     * Unlike createPost, this takes an ArrayList of attachments and has no ref parameter.
     */
    fun editPost(
        postId: String?,
        content: String?,
        mentionStrList: List<String>?,
        attachmentList: ArrayList<Attachment>,
        onResult: (Post) -> Unit,
        onScheduleUploadFile: (Array<Long>?, Array<String>?, String) -> Unit
    )
    /**
     * The game posts and the product posts deliver a nullable Post, so their callbacks must handle
     * null.
     */
    fun createShareGamePost(
        gameStransactionId: String,
        content: String?,
        mentionStrList: List<String>?,
        onResult: (Post?) -> Unit
    )
    fun createShareGameV2Post(
        game1001: Game1001,
        content: String?,
        mentionStrList: List<String>?,
        onResult: (Post?) -> Unit
    )
    fun createPollPost(subject: String, optionList: List<String>, adjustList: List<AdjustPoll>, onResult: (Post) -> Unit)
    fun createProductPost(
        content: String?,
        mentionStrList: List<String>?,
        onResult: (Post?) -> Unit
    )
    /**
     * This is the only creator whose callback receives no Post.
     */
    fun createDonatePost(
        content: String?,
        mentionStrList: List<String>?,
        attachment: List<Attachment>,
        onResult: () -> Unit
    )
    /**
     * Takes items from the Matisse media picker and returns the resulting Attachment list through
     * onResult.
     */
    fun validationPathAttachment(mediaList: List<Item>, onResult: (List<Attachment>) -> Unit)
}
