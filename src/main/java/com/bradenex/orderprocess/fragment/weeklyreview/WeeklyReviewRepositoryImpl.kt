/*
 * Fetches the weekly review options and the history for a week, and posts a new weekly review.
 * Each is one request on the new domain, run on the IO dispatcher so the blocking call stays off
 * the caller's thread. Every reply goes through toResource, which turns it into a success or error
 * Resource.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import com.bradenex.orderprocess.`object`.review.HistoryReviewData
import com.bradenex.orderprocess.`object`.review.ReviewOptionData
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The shop's weekly review of customer care, on the same review service as
 * CheckReviewController: the options to pick from, what the shop said for a week, and the new
 * review.
 */
class WeeklyReviewRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : WeeklyReviewRepository {

    /**
     * A null time adds no "time" parameter, so the request goes out with empty params.
     */
    override suspend fun getHistoryReview(time: String?): Resource<HistoryReviewData> = withContext(Dispatchers.IO) {
        val params = RequestParam().apply { time?.let { put("time", it) } }
        toResource(baseControllerV2.doRequest<HistoryReviewData>(domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/review/cskh/history", params = params, type = BaseControllerV2.TypeRequest.GET_METHOD))
    }

    override suspend fun getReviewOption(): Resource<ReviewOptionData> = withContext(Dispatchers.IO) {
        toResource(baseControllerV2.doRequest<ReviewOptionData>(domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/review/cskh/options", params = RequestParam(), type = BaseControllerV2.TypeRequest.GET_METHOD))
    }

    /**
     * The caller builds the whole body, and it is sent as given with POST.
     */
    override suspend fun createWeeklyReview(param: RequestParam): Resource<Any> = withContext(Dispatchers.IO) {
        toResource(baseControllerV2.doRequest<Any>(domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/review/cskh/create", params = param, type = BaseControllerV2.TypeRequest.POST_METHOD))
    }

    /**
     * A Success keeps its data, which may be null. Any other reply is cast to Error, and its
     * message is the exception's message, or "" when there is no exception or no message.
     */
    private fun <T> toResource(response: BaseResponseDTO<T>): Resource<T> =
        if (response is BaseResponseDTO.Success) Resource.success(data = response.successData)
        else Resource.error(msg = (response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
}
