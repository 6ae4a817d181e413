/*
 * Declares order calls in two styles. The order list is a suspend function, while customer tags,
 * customer phone data, package deletion, order tag changes and filter configuration each return a
 * DisposableSingleObserver paired with a same-typed IServiceCallback. Callers therefore mix
 * coroutine code with observer disposal.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.order.filter.FilterConfigModel
import com.bradenex.shopservice.data.model.order.filter.TagOrderModel
import com.bradenex.shopservice.data.remote.request.order.FilterRequest
import com.bradenex.shopservice.data.remote.request.order.PackageRequest
import com.bradenex.shopservice.data.remote.request.order.tag.RemoveFeedTagsRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.order.OrderDTO
import com.bradenex.shopservice.data.remote.response.order.PkgDataDTO
import com.bradenex.shopservice.data.utils.Result

import io.reactivex.observers.DisposableSingleObserver

import java.util.ArrayList
import java.util.HashMap

interface IOrderRepository {
    /**
     * This is the only suspend member of these repositories. It must be called from a coroutine,
     * and it returns a value instead of taking a callback and returning an observer. Result here
     * is com.bradenex.shopservice.data.utils.Result, not kotlin.Result.
     */
    suspend fun getListOrder(param: FilterRequest)
            : Result<BaseResponse<ArrayList<OrderDTO>>>
    /**
     * Uses TagOrderModel, the same type as IFulfilmentRepository.getListTagOrder, delivered as an
     * ArrayList.
     */
    fun getListTagCustomers(param: HashMap<String, String>, callback: IServiceCallback<ArrayList<TagOrderModel>>)
            : DisposableSingleObserver<ArrayList<TagOrderModel>>
    /**
     * The map's values are lists of strings, unlike the single-string maps used elsewhere.
     */
    fun getRawCustomerTel(request: HashMap<String, List<String>>, callback: IServiceCallback<ArrayList<PkgDataDTO>>)
            : DisposableSingleObserver<ArrayList<PkgDataDTO>>

    //package service
    fun deletePackage(request: PackageRequest, callback: IServiceCallback<Any?>)
            : DisposableSingleObserver<Any?>

    //tag
    fun removeTagOrder(request: RemoveFeedTagsRequest, iServiceCallback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    /**
     * Adding takes two separate id lists, while removing takes one RemoveFeedTagsRequest, so the
     * inputs of the two calls are not symmetric.
     */
    fun addTagOrder(listIds: List<String>, feedIds: List<String>, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>

    /**
     * Takes no input; the filter configuration is fetched with only a callback.
     */
    fun getFilterConfigOrder(callback: IServiceCallback<FilterConfigModel>)
            : DisposableSingleObserver<FilterConfigModel>
}
