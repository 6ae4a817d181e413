/*
 * Looks up orders by code and confirms a batch of order ids as returned, wrapping each result in a
 * Resource.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

import com.bradenex.orderprocess.`object`.OrderInfoData

import gchat.ghtk.gservice.service.v2.Resource

interface OrderReturnRepository {
    suspend fun getPostList(code: String): Resource<List<OrderInfoData>?>
    suspend fun confirmReturnOrder(idList: List<String>): Resource<Any?>
}
