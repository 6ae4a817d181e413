/*
 * Declares the suspend data calls for weekly reviews: history for a time value, the selectable
 * options, and creation from request parameters. Each call returns its result wrapped in Resource.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import com.bradenex.orderprocess.`object`.review.HistoryReviewData
import com.bradenex.orderprocess.`object`.review.ReviewOptionData
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface WeeklyReviewRepository {

    suspend fun getHistoryReview(time: String?): Resource<HistoryReviewData>

    suspend fun getReviewOption(): Resource<ReviewOptionData>

    suspend fun createWeeklyReview(param: RequestParam): Resource<Any>
}
