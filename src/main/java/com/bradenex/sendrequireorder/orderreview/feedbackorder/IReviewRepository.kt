/*
 * Declares suspending data calls for order reviews: loading user reviews, post offices, complaints
 * and causes, removing complaints and user ratings, and sending a tip. Each call wraps its result
 * in a Resource, so callers read the outcome from that wrapper rather than from a bare value.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder

import com.bradenex.sendrequireorder.model.CauseModel
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.sendrequireorder.model.UserReviewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONException

interface IReviewRepository {
    suspend fun getListUserReview(params: RequestParam): Resource<List<UserReviewModel>>
    suspend fun getPostOfficeReview(order: String, term: String): Resource<List<PostOfficeReviewModel>>
    suspend fun removeComplaint(pkgId: String, reasonId: String): Resource<Boolean>
    suspend fun getListComplaint(pkgId: String, reasonId: String): Resource<ComplaintModel>
    suspend fun getCause(params: RequestParam): Resource<List<CauseModel>>
    /**
     * Only tipCod declares JSONException. The annotation matters only to Java callers, who must
     * then handle it; Kotlin callers are not forced to catch it.
     */
    @Throws(JSONException::class)
    suspend fun tipCod(alias: String, moneyTip: String, type: String): Resource<Boolean>
    suspend fun removeRateUser(userId: String, order: String, causeId: String): Resource<Boolean>
}
