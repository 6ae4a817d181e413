/*
 * Declares the suspend data operations for order requests, lookups and returns, each called from a
 * coroutine. Most report through the Resource wrapper. checkStatusOtp uses kotlin Result instead,
 * and getListPostOffice delivers its data through a GhtkCallback rather than a return value. Most
 * requests take a RequestParam, while a few take plain strings or a request object.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.sendrequireorder.dto.CheckOTPRequest
import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto.GmapResponseDTO
import com.bradenex.sendrequireorder.model.BlockAddressModel
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.model.MethodModel
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import java.util.ArrayList

import kotlin.Result

import org.json.JSONArray

interface IRequestRepository {
    suspend fun sendRequest(requestParam: RequestParam): Resource<Boolean>

    suspend fun sendRequestForSession(params: RequestParam): Resource<Boolean>

    suspend fun editMethodReceiver(requestParam: RequestParam): Resource<Boolean>

    suspend fun getListMethod(alias: String): Resource<ArrayList<MethodModel>>

    /**
     * Returns the gpackage PostOfficeModel, a different type from the model.PostOfficeModel that
     * getPostOfficeList returns.
     */
    suspend fun getPostOfficeReceiver(requestParam: RequestParam): Resource<ArrayList<com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel>>

    suspend fun getListAddress(requestParam: RequestParam): Resource<List<PickAddressModel>>

    suspend fun getListLocker(request: RequestParam): Resource<ArrayList<LockerModel>>

    /**
     * The outcome comes as kotlin Result, so callers unwrap it with the Result APIs rather than
     * Resource.
     */
    suspend fun checkStatusOtp(request: CheckOTPRequest):  Result<Boolean>

    suspend fun checkBlockAddressDeliver(
        requestParam: RequestParam
    ): Resource<BlockAddressModel>

    /**
     * Yields a String payload, unlike the Boolean from receiveReturnOrder, which takes the same
     * input type.
     */
    suspend fun confirmReturn(orders: String): Resource<String>

    suspend fun receiveReturnOrder(orders: String): Resource<Boolean>

    suspend fun returnShop(param: RequestParam): Resource<Boolean>

    suspend fun returnShopDelay(param: RequestParam): Resource<Boolean>

    suspend fun getMapRouter(params: RequestParam): Resource<GmapResponseDTO>

    suspend fun getPostOfficeList(params: RequestParam): Resource<List<PostOfficeModel>>

    suspend fun getListReasonCancelOrder(): Resource<List<ReasonCancelOrderModel>>

    suspend fun postSOSRequest(params: RequestParam): Resource<Boolean>

    suspend fun getLockerDeliveryTime(pgkOrder: String): Resource<List<RedeliveryPickShiftModel>>


    /**
     * Data reaches the caller only through the callback, as a JSONArray to onSuccess or a message
     * to onFailure, since the function itself returns Unit.
     */
    suspend fun getListPostOffice(
        itemModel: PackageItemModel,
        callback: GhtkCallback<JSONArray>
    ) : Unit
}
