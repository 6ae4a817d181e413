/*
 * Declares operations for an order-list dialog: a paged Flow of a customer's orders, plus
 * Unit-returning calls for order totals, print settings, channel info, address parsing and comment
 * deletion, most of which report back through no-argument callbacks.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder

import androidx.paging.PagingData

import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse

import kotlinx.coroutines.flow.Flow

interface IListOrderDialogRemote {
    fun getTotalNewOrderMoshop(onUpdateTitleOrderTab: () -> Unit)
    fun getListOrderFlow(): Flow<PagingData<OrderByCustomerResponse>>
    fun getPrintSetting(postId: String?, onSuccess: () -> Unit)
    fun requestInfoChannels()
    fun parseAddress(comment: String, postId: String, onSuccess: () -> Unit)
    fun deleteComment(commentId: String, postId: String, onSuccess: () -> Unit)
}
