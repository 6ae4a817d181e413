/*
 * Suspend contract for loading bills and updating a channel status, with each result wrapped in
 * Resource.
 */
package com.example.gchat.data.repository.qltm

import com.example.gchat.data.model.qltm.QltmBill

import gchat.ghtk.gservice.service.v2.Resource

interface QltmRepository {
    // Lấy chi tiết đơn hàng qltm
    suspend fun getBillQltmDetails(channelIds: String): Resource<List<QltmBill>>

    /**
     * Both the reason and the returned bill may be null.
     */
    suspend fun updateStatusQltm(channelId: String, newValue: Int, reason: String?): Resource<QltmBill?>

}
