/*
 * Defines the calls a customer order list needs: a paged Flow of orders for one customer request,
 * and two suspending calls that count that customer's orders and parse an address, each wrapped in
 * a Resource.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.repository

import androidx.paging.PagingData

import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.CountOrderRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.OrderByCustomerRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.ParserAddressDTO

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

interface OrderCustomerRepository {
    /**
     * pageSize is passed separately from the request's own limit field.
     */
    fun getListOrderFlow(
        orderByCustomerRequest: OrderByCustomerRequest,
        pageSize: Int
    ): Flow<PagingData<OrderByCustomerResponse>>

    suspend fun getCountCustomerOrder(
        countOrderRequest: CountOrderRequest
    ): Resource<Int>

    suspend fun parseAddress(address: String?): Resource<ParserAddressDTO>
}
