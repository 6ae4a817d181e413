/*
 * Declares the suspendable data operations for HR offers, each returning its result wrapped in
 * Resource: paged offer and user lookups, reason and category lists, a resign-date check, offer
 * creation with image and key lists, and cancellation.
 */
package com.example.gchat.data.repository.offerhr

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.offerhr.CategoryOfferHr
import com.example.gchat.data.model.offerhr.OfferHr
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface OfferHrRepository {

    suspend fun getOfferHrList(userId: String, page: Int, limit: Int): Resource<List<OfferHr>?>
    suspend fun getReasonList(): Resource<List<String>?>
    suspend fun getCategoryOfferHrList(): Resource<List<CategoryOfferHr>?>
    suspend fun checkResignDate(
        date: String,
        reason: String
    ): Resource<String?>

    suspend fun createOffer(
        request: RequestParam,
        imageList: List<String>,
        keyList: List<String>
    ): Resource<Any>

    /**
     * The keyword may be null, and limit comes before page here, the reverse of getOfferHrList, so
     * callers passing plain positional numbers must keep the order straight.
     */
    suspend fun getUserList(keyword: String?, limit: Int, page: Int): Resource<List<Author>?>
    suspend fun cancelOfferHr(offerId: String): Resource<Boolean>

}
