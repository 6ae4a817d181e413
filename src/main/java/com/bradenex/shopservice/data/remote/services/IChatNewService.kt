/*
 * Declares the Retrofit endpoints for social chat: channels, message lists, sending, saving,
 * pinning, replying and reacting, pages and posts, tags and tag colors, print info, customer
 * addresses and event details. Each method returns an RxJava Single that emits one parsed body or
 * an error, and nothing is sent until the Single is subscribed. Calls that need no parsed result
 * return a raw OkHttp ResponseBody, which the subscriber must close after reading it. Paths with a
 * leading slash resolve from the host root, and those without one resolve against the base URL's
 * path, so the two forms match only when the base URL has no path.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.remote.request.customer.CrmTagsRequest
import com.bradenex.shopservice.data.remote.request.customer.CustomerAddressRequest
import com.bradenex.shopservice.data.remote.request.customer.DeleteTagColorRequest
import com.bradenex.shopservice.data.remote.request.customer.UpdateTagColorRequest
import com.bradenex.shopservice.data.remote.request.print.PrintRequest
import com.bradenex.shopservice.data.remote.request.social.DeleteTagRequest
import com.bradenex.shopservice.data.remote.request.social.MergeTagRequest
import com.bradenex.shopservice.data.remote.request.social.PinActionRequest
import com.bradenex.shopservice.data.remote.request.social.SaveActionRequest
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.request.social.TagColorRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.customer.CrmTagNewDTO
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.remote.response.customer.TagColorDTO
import com.bradenex.shopservice.data.remote.response.print.PrintInfoDTO
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.bradenex.shopservice.data.remote.response.social.PostNewDTO
import com.bradenex.shopservice.data.remote.response.social.SaveActionDTO
import com.bradenex.shopservice.data.remote.response.social.channel.ChannelDTO
import com.bradenex.shopservice.data.remote.response.social.event.EventDTO

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IChatNewService {

    /**
     * The channel type is fully qualified from the customer.channel package because the imported
     * ChannelDTO is the social one, which getChannelDetail returns.
     */
    @GET("v1/social/channels")
    fun getSocialChannel(@QueryMap params: Map<String, String>): Single<BaseResponse<List<com.bradenex.shopservice.data.remote.response.customer.channel.ChannelDTO>>>

    /**
     * Shares this path with setSaveMessage and updateNoteSaveMessage, so only the HTTP method
     * picks the action. Here GET sends the map entries as query parameters.
     */
    @GET("/v1/social/messages/save")
    fun getListSaveMessage(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<GCommentNewDTO>>>


    /**
     * Reads the message list from the v2 path. getListCommentMessageNewV1 takes the same map and
     * returns the same type from the v1 path.
     */
    @GET("/v2/social/messages")
    fun getListCommentMessageNew(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<GCommentNewDTO>>>

    @GET("/v1/social/messages")
    fun getListCommentMessageNewV1(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<GCommentNewDTO>>>
    //New API

    @POST("/v2/social/messages")
    fun setMessageNew(@Body request: SocialNewRequest): Single<ResponseBody>

    /**
     * Counterpart of setMessageNew that posts the same SocialNewRequest to the v1 path instead of
     * v2.
     */
    @POST("/v1/social/messages")
    fun setMessageNewV1(@Body request: SocialNewRequest): Single<ResponseBody>

    /**
     * Relative path, so it resolves under the base URL's path, unlike the slash-prefixed social
     * paths.
     */
    @POST("v1/package/get-print-info")
    fun getPrintInfo(@Body options: PrintRequest): Single<BaseResponse<List<PrintInfoDTO>>>

    /**
     * The response data is typed List<Any>, so Gson leaves its items untyped.
     */
    @POST("v1/crm/customer/tags")
    fun setMultipleTags(@Body request: CrmTagsRequest): Single<BaseResponse<List<Any>>>

    /**
     * The string passed as userID is sent as the tels query parameter.
     */
    @GET("v1/crm/customer/tags")
    fun getTagsCustomerList(
        @Query("tels") userID: String
    ): Single<BaseResponse<List<CrmTagNewDTO>>>

    /**
     * Only the save call parses a SaveActionDTO. The un-save and note-update calls below return
     * the raw body for the same SaveActionRequest.
     */
    @POST("/v1/social/messages/save")
    fun setSaveMessage(@Body request: SaveActionRequest): Single<BaseResponse<SaveActionDTO>>

    @POST("/v1/social/messages/un-save")
    fun setUnSaveMessage(@Body request: SaveActionRequest): Single<ResponseBody>

    @PUT("/v1/social/messages/save")
    fun updateNoteSaveMessage(@Body request: SaveActionRequest): Single<ResponseBody>

    /**
     * The pin list uses the singular /v1/social/message path, unlike the plural message endpoints
     * above.
     */
    @GET("/v1/social/message/list/pin")
    fun getListPinMessageNew(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<GCommentNewDTO>>>

    @POST("/v1/social/message/setup/pin")
    fun setPinMessage(@Body request: PinActionRequest): Single<ResponseBody>

    /**
     * replyComment, deleteMessage, updateReactionMessage, inboxComment and inboxNewComment all
     * post a SocialNewRequest and differ only in path, so the path alone selects the server
     * action.
     */
    @POST("/v1/social/reply")
    fun replyComment(@Body request: SocialNewRequest): Single<ResponseBody>

    @POST("/v2/social/messages/delete-error")
    fun deleteMessage(@Body request: SocialNewRequest): Single<ResponseBody>

    @POST("/v1/social/interact-comment")
    fun updateReactionMessage(@Body request: SocialNewRequest): Single<ResponseBody>

    @POST("/v1/social/inbox")
    fun inboxComment(@Body request: SocialNewRequest): Single<ResponseBody>

    @POST("/v2/social/comments/inbox")
    fun inboxNewComment(@Body request: SocialNewRequest): Single<ResponseBody>

    //New Page V4

    @GET("/v1/social/pages")
    fun getListPagesV4(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<NewPageDTO>>>


    //New Post V4
    @GET("/v1/social/channel/posts")
    fun getListPostNew(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<PostNewDTO>>>


    /**
     * createTags and createTagsColor post the same TagColorRequest to the same path. They differ
     * only in whether the reply data is read as Tag or as TagColorDTO.
     */
    @POST("/v1/social/tags")
    fun createTags(@Body options: TagColorRequest): Single<BaseResponse<Tag>>


    @HTTP(method = "DELETE", path = "/v1/social/tags", hasBody = true)
    fun deleteTags(@Body request: DeleteTagRequest): Single<ResponseBody>

    /**
     * Relative path with no query, unlike getTags and getTagsColor, which call the slash-prefixed
     * /v1/social/tags with a query map.
     */
    @GET("v1/social/tags")
    fun getListTags(): Single<BaseResponse<List<Tag>>>

    @GET("/v1/social/tags")
    fun getTags(@QueryMap options: Map<String, String>): Single<BaseResponse<List<Tag>>>

    /**
     * Merging uses PUT on the merge sub-path. updateTag sends the same MergeTagRequest to the base
     * tags path.
     */
    @PUT("/v1/social/tags/merge")
    fun mergeTag(@Body request: MergeTagRequest): Single<BaseResponse<Tag>>

    @HTTP(method = "DELETE", path = "/v1/social/tags", hasBody = true)
    fun deleteTag(@Body request: DeleteTagRequest): Single<BaseResponse<List<Tag>>>

    @GET("/v1/social/channel/detail")
    fun getChannelDetail(@QueryMap request: HashMap<String, String>): Single<BaseResponse<ChannelDTO>>

    @PUT("/v1/social/tags")
    fun updateTag(@Body request: MergeTagRequest): Single<BaseResponse<Tag>>

    //add address customer
    @POST("/v1/user-address")
    fun addAddressCustomer(@Body request: CustomerAddressRequest): Single<ResponseBody>

    //appointment post id detail
    @GET("/v1/social/events/detail")
    fun getDetailAppointment(
        @QueryMap options: Map<String, String>
    ): Single<BaseResponse<EventDTO>>

    @POST("/v1/social/tags")
    fun createTagsColor(@Body options: TagColorRequest): Single<BaseResponse<TagColorDTO>>

    @GET("/v1/social/tags")
    fun getTagsColor(@QueryMap options: Map<String, String>): Single<BaseResponse<List<TagColorDTO>>>

    @HTTP(method = "DELETE", path = "/v1/social/tags", hasBody = true)
    fun deleteTagColor(@Body request: DeleteTagColorRequest): Single<BaseResponse<List<TagColorDTO>>>

    /**
     * Like updateTag, this sends a PUT to /v1/social/tags, but with a different request and result
     * type, so the caller's choice of method decides how the reply is parsed.
     */
    @PUT("/v1/social/tags")
    fun updateTagColor(@Body request: UpdateTagColorRequest): Single<BaseResponse<TagColorDTO>>
}
