/*
 * Declares the suspend contract for a post feed's data layer: fetching and counting posts,
 * reacting, creating, editing, pinning, hiding, reviewing and reporting them, plus anonymous
 * accounts, share links, settings and popup properties. Every operation is a suspend function that
 * returns its outcome wrapped in a Resource of the payload type, so callers run them from a
 * coroutine and unpack one wrapper shape. Creation and editing are overloads that differ by
 * argument shape rather than separately named methods.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.PopupProperty
import com.example.gchat.data.model.Post
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.Setting
import com.example.gchat.data.model.ShareLink1001
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface PostListRepository {
    suspend fun getPostList(param: RequestParam): Resource<List<Post>>
    /**
     * Reactions on posts and comments come as add and remove pairs, each keyed by target id and a
     * reaction type string.
     */
    suspend fun reactionPost(id: String, type:String): Resource<Boolean>
    suspend fun reactionComment(id: String, type:String): Resource<Boolean>
    suspend fun unReactionPost(id: String, type:String): Resource<Boolean>
    suspend fun unReactionComment(id: String, type:String): Resource<Boolean>
    /**
     * Of the three createPost overloads, only this one takes jsonObject and type; a call passing
     * attachmentList resolves to the last overload, and one passing a PostRequest to the request
     * form.
     */
    suspend fun createPost(zone: String?=null, content: String?, ref: String?, jsonObject: String?, type: String?=null, categoryId: Long?=null, anonymousId: String?=null): Resource<Post>
    /**
     * This is the only updatePost overload callable with just postId and content, since isPin is
     * its one defaulted parameter; a positional null third argument would match both this and the
     * jsonObject overload, so name it.
     */
    suspend fun updatePost(postId: String, content: String?, isPin: Boolean?=null): Resource<Post>
    suspend fun removePost(id: String?): Resource<Boolean>
    suspend fun removeComment(commentId: String, postId: String?): Resource<Boolean>
    suspend fun getCountPost(status: String, zone: String?, type: String?=null): Resource<Int>
    suspend fun hidePost(postId: String): Resource<Boolean>
    suspend fun changeFilterPost(mode: String): Resource<Boolean>
    suspend fun getCountNotification(): Resource<Int>
    suspend fun unHidePost(postId: String): Resource<Boolean>
    suspend fun getAccountAnonymousList(type: String): Resource<List<Author>>
    suspend fun blockUser(id: String?): Resource<Boolean>
    suspend fun reviewPost(postId: String, status: String, reason: String?): Resource<Boolean>
    suspend fun reportPost(request: ReportPostRequest): Resource<Boolean>
    suspend fun createShareLink(type: String): Resource<ShareLink1001>
    /**
     * favoritePost and pinPost take the target state as a Boolean, so one call both sets and
     * clears it.
     */
    suspend fun favoritePost(postId: String, isFavorite: Boolean): Resource<Boolean>
    suspend fun getCountPostByHashTag(hashTag: String): Resource<HashTagStatistic>

    suspend fun createPostWithAttachmentId(content: String, attachmentList: List<String>, src:String?=null,categoryId: Long?=null): Resource<Post>

    suspend fun createPost(request: PostRequest): Resource<Post>
    suspend fun updatePost(request: PostRequest): Resource<Post>

    suspend fun updatePost(postId: String, content: String?, jsonObject: String?, type: String?=null): Resource<Post>

    suspend fun updatePost(postId: String, content: String?,
                           attachmentUrlList: List<String>,
                           attachmentList:List<String>,
                           isPin: Boolean?=null): Resource<Post>

    suspend fun pinPost(postId: String, isPin:Boolean): Resource<Boolean>

    suspend fun getChannelFromUserIdInternalChat(id: String): Resource<String>

    /**
     * Unlike the first overload, content here is non-null and attachmentList is required.
     */
    suspend fun createPost(
        zone: String? = null,
        content: String,
        attachmentList: List<String>,
        src: String? = null,
        ref: String? = null,
        anonymousId: String? = null,
        categoryId: Long? = null
    ): Resource<Post>

    suspend fun getPopupPropertyUser(): Resource<List<PopupProperty>>
    suspend fun getPropertyList(ids: String): Resource<List<Property>>
    suspend fun getSetting(): Resource<List<Setting>>
    suspend fun getUserInfo(phone: String): Resource<List<Author>>
    suspend fun updatePopupPropertyUser(id: String, phone: String,name: String,address:String): Resource<Boolean>
}
