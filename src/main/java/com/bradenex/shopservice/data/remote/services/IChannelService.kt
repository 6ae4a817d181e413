/*
 * Declares the shop's FAQ calls as a Retrofit interface. Each method sends its request object as
 * the body and returns a Single that makes the call only when subscribed. The paths have no
 * leading slash, so they resolve under the base URL's path.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.request.social.CreatePopularQuestionsRequest
import com.bradenex.shopservice.data.remote.request.social.PopularQuestionRequest
import com.bradenex.shopservice.data.remote.request.social.RemoveQuestionRequest
import com.bradenex.shopservice.data.remote.request.social.UpdatePopularQuestionRequest
import com.bradenex.shopservice.data.remote.response.social.CreateQuestionsResponse
import com.bradenex.shopservice.data.remote.response.social.QuestionResponse
import com.bradenex.shopservice.data.remote.response.social.RemoveQuestionsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The shop's frequently asked questions. The code names no paths for these calls: each path is
 * derived from its method name.
 */
interface IChannelService {
    /**
     * Creation replies with CreateQuestionsResponse, while both update overloads below reply with
     * QuestionResponse.
     */
    @POST("create-popular-question")
    fun createPopularQuestion(@Body request: CreatePopularQuestionsRequest): Single<CreateQuestionsResponse>

    /**
     * Both updateFaq overloads hit the same path. Kotlin picks one by the body's static type, here
     * PopularQuestionRequest.
     */
    @PUT("update-faq")
    fun updateFaq(@Body request: PopularQuestionRequest): Single<QuestionResponse>

    /**
     * This overload goes to the same endpoint but serialises an UpdatePopularQuestionRequest body
     * instead.
     */
    @PUT("update-faq")
    fun updateFaq(@Body request: UpdatePopularQuestionRequest): Single<QuestionResponse>

    /**
     * Removal is sent as a POST with a body, not as a DELETE.
     */
    @POST("remove-faq")
    fun removeFaq(@Body request: RemoveQuestionRequest): Single<RemoveQuestionsResponse>
}
