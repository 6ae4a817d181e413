/*
 * Declares the suspend data calls for the Qltt screens, each returning a Resource: order lists per
 * channel, and a paged shop list narrowed by province, district, region, cskh and shop ids. It
 * also covers notifying shops by key set or check-all, package log details, and region and cskh
 * filter data keyed by session and status.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.PackageLogDTO
import com.example.gchat.data.remote.dto.QlttFilterDataDTO
import com.example.gchat.data.remote.dto.QlttNotifyShopDTO
import com.example.gchat.data.remote.dto.QlttOrderDTO
import gchat.ghtk.gservice.service.v2.Resource

interface QlttRepository {
    suspend fun getListQlttOrders(mChannelId: String, shopType: Int): Resource<List<QlttOrderDTO?>>
    suspend fun getListQlttShopOrders(
        sessionId: String,
        status: String,
        currentPage: Int,
        provinceIds: List<String?>,
        districtIds: List<String?>,
        regionIds: List<String?>,
        cskhIds: List<String?>,
        shopIds: List<String?>
    ): Resource<QlttNotifyShopDTO?>

    suspend fun notifyShops(
        keys: Set<String?>,
        sessionId: String,
        status: String,
        isCheckAll: Boolean
    ): Resource<Any?>

    suspend fun getPackageLogDetails(packageId: String): Resource<List<PackageLogDTO?>>
    suspend fun getListRegions(sessionId: String, status: String): Resource<QlttFilterDataDTO?>
    suspend fun getListCskhs(sessionId: String, status: String): Resource<QlttFilterDataDTO?>
}
