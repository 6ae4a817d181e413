/*
 * Declares the chat-related Retrofit calls, each returning a Single that runs only when
 * subscribed. Paths without a leading slash resolve under the base URL's path. The two
 * /v1/social/tags paths start with a slash, so they resolve from the host root instead. Each map
 * parameter entry becomes one query parameter or form field.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.customer.CountFollowerModel
import com.bradenex.shopservice.data.model.customer.FollowerManagerModel
import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.remote.request.customer.SetTagRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.remote.response.customer.TagItemDTO
import com.bradenex.shopservice.data.remote.response.customer.channel.ChannelDTO
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The shop's social chat (GChat host): pages, channels, tags, followers and the support chat.
 * /v1/social/tags, v1/social/pages, v1/social/channels and v1/social/channel/tags are the paths the
 * chat screens call; the others are derived from the method names.
 */
interface IChatService {
    /**
     * Returns the raw body unparsed, so the caller must read and close it.
     */
    @GET("v1/social/user-info")
    fun getUserInfo(@Query("page_id") pageId: String): Single<ResponseBody>

    /**
     * Same path as IWHService.getListPages, but this call sends no query parameters.
     */
    @GET("v1/social/pages")
    fun getListPages(): Single<BaseResponse<List<NewPageDTO>>>

    /**
     * Because of the leading slash, this path resolves from the host root and drops any path the
     * base URL carries.
     */
    @GET("/v1/social/tags")
    fun getListTags(): Single<BaseResponse<List<Tag>>>

    /**
     * Sends one Tag as the body and gets the saved Tag back.
     */
    @POST("/v1/social/tags")
    fun saveTags(@Body tag: Tag): Single<BaseResponse<Tag>>

    /**
     * The reply's list is typed Any, so its items are whatever the converter builds from the raw
     * JSON.
     */
    @POST("v1/social/channel/tags")
    fun setMultipleTags(@Body request: SetTagRequest): Single<BaseResponse<List<Any>>>

    @GET("v1/social/channels")
    fun getChannelIdList(@Query("query") query: String): Single<BaseResponse<List<ChannelDTO>>>

    /**
     * Takes the same "query" parameter as getChannelIdList. The reply maps each key string to a
     * list of tag items.
     */
    @GET("v1/social/channel/tags")
    fun getTagsCustomerList(@Query("query") query: String): Single<BaseResponse<Map<String, List<TagItemDTO>>>>

    /**
     * Each map entry becomes a form-encoded field in the POST body, and the reply comes back
     * unparsed.
     */
    @FormUrlEncoded
    @POST("v1/social/logout")
    fun logoutGchat(@FieldMap params: HashMap<String, String>): Single<ResponseBody>

    /**
     * Uses the manageshop ChannelDTO, a different class from the customer.channel ChannelDTO
     * imported above.
     */
    @GET("v1/social/chat-support")
    fun getChatSupport(@QueryMap params: HashMap<String, String>): Single<BaseResponse<List<com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO>>>

    @GET("v1/social/followers")
    fun getFollower(@QueryMap params: HashMap<String, String>): Single<BaseResponse<List<FollowerManagerModel>>>

    /**
     * Takes the same kind of map as getFollower, and the counts come back as a list of
     * CountFollowerModel.
     */
    @GET("v1/social/followers/count")
    fun getCountFollower(@QueryMap params: HashMap<String, String>): Single<BaseResponse<List<CountFollowerModel>>>
}
