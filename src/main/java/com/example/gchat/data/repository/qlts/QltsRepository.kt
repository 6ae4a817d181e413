/*
 * Suspend contract for the order workflow: look up orders by code or by a channelIds string,
 * approve, reject or confirm an order, and search an asset by barcode. Each call returns its
 * result wrapped in Resource.
 */
package com.example.gchat.data.repository.qlts

import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.model.qlts.QltsAssetCode
import com.example.gchat.data.model.qlts.QltsOrder
import com.example.gchat.data.model.qlts.QltsOrderChannel
import com.example.gchat.data.remote.dto.qlts.OrderQltsRequest

import gchat.ghtk.gservice.service.v2.Resource

interface QltsRepository {
    // Lấy chi tiết đơn hàng qlts
    suspend fun getOrderByCode(code: String): Resource<OrderQlts>

    suspend fun approveOrderQlts(orderId : String): Resource<QltsOrder>
    /**
     * Unlike approval, rejection takes a non-null reason.
     */
    suspend fun rejectOrderQlts(orderId : String  , reason : String): Resource<QltsOrder>

    /**
     * Confirmation takes a whole request object rather than an id, yet yields the same QltsOrder
     * type.
     */
    suspend fun confirmOrderQlts(request: OrderQltsRequest): Resource<QltsOrder>

    suspend fun searchAssetFromBarCode(assetId : String , barcode : String): Resource<QltsAssetCode>
    suspend fun getOrderByChannelIds(channelIds : String): Resource<List<QltsOrderChannel>>

}
