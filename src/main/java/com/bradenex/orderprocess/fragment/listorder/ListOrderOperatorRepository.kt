/*
 * Declares the suspending data operations behind the order list screens. These cover order actions
 * by alias, order or id, list fetches driven by request params or pages, error lookups, package id
 * lists and stations for given packages. Every result comes wrapped in a Resource, whose status,
 * data and message callers inspect, as FilterOrderViewModel does with getListStationFromOrder.
 */
package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.`object`.OrderIncurredError
import com.bradenex.orderprocess.`object`.Package

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import org.json.JSONException
import org.json.JSONObject

interface ListOrderOperatorRepository {
    suspend fun cancelOrder(alias: String, id: String): Resource<Boolean?>
    suspend fun returnOrder(alias: String): Resource<Boolean>
    suspend fun reReturnOrder(alias: String): Resource<Boolean>
    suspend fun dontReturnOrder(order: String): Resource<Boolean>
    /**
     * Declared as able to throw JSONException, unlike the other operations.
     */
    @Throws(JSONException::class)
    suspend fun reDeliverlOrder(alias: String): Resource<Boolean>
    suspend fun getOrderIncurredError(): Resource<OrderIncurredError?>
    suspend fun getListOrder(params: RequestParam): Resource<ListPackageInfo?>
    suspend fun getListOrderV1(params: RequestParam): Resource<ListPackageInfo?>
    suspend fun getListOrderError(page: Int, pkgIds: List<String?>): Resource<List<Package>?>
    suspend fun getOrderReExport(params: RequestParam): Resource<ListPackageInfo?>
    suspend fun getPackageIDList(isB2C: Boolean, type: String): Resource<JSONObject?>
    /**
     * On success the data is the station list for the given package ids, which
     * FilterOrderViewModel appends after its placeholder.
     */
    suspend fun getListStationFromOrder(pkgIds: List<String?>): Resource<List<ItemStation>?>
}
