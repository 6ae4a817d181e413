/*
 * Sends a customer's comment IDs to the repository to record a total print for mPostId, then
 * updates that customer's print state and publishes the returned count through mCountTotalPrinted.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.model.CommentDTO

suspend fun CustomerLiveStreamViewModel.setCountPrintTotal(
    listComments: List<CommentDTO>,
    channel: String,
    posCustomer: Int
) {
    val listID = listComments.map {
        it.id
    }

    val request = CountPrintCommentRequest(listID)
    val data = repository.setCountPrintTotal(channel, mPostId, request)

    // A null payload publishes -1 and returns before mPrintTotalPos or any customer is changed.
    if (data.data == null) {
        mCountTotalPrinted.value = -1
        return
    }
    mPrintTotalPos = posCustomer

    data.data?.let {
        listCustomer[printTotalPos].isPrinting = false
        listCustomer[printTotalPos].countPrinted = it.toDouble().toInt()
        for (i in listCustomer[printTotalPos].commentCustomer) {
            i.countPrinted = i.countPrinted + 1
        }
        mCountTotalPrinted.value = it.toDouble().toInt()
    }
}
