/*
 * Wraps the remote order service, turning each call into either a suspend Result or an Rx
 * subscription that reports to an IServiceCallback. The order listing runs through safeApiCall on
 * the IO dispatcher. Most other calls pass a Single to RxUtils().singleObserver after a map step
 * that throws ServiceException when isSuccess is false, so a failed response arrives as a stream
 * error. Tag addition builds its own zipped stream and observer instead. Each Rx method returns
 * its observer, which the caller can dispose to stop the request.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.order.convertToModel
import com.bradenex.shopservice.data.mapper.order.parseToModel
import com.bradenex.shopservice.data.model.order.filter.FilterConfigModel
import com.bradenex.shopservice.data.model.order.filter.TagOrderModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.request.order.FilterRequest
import com.bradenex.shopservice.data.remote.request.order.PackageRequest
import com.bradenex.shopservice.data.remote.request.order.tag.AddFeedTagsRequest
import com.bradenex.shopservice.data.remote.request.order.tag.RemoveFeedTagsRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.order.OrderDTO
import com.bradenex.shopservice.data.remote.response.order.PkgDataDTO
import com.bradenex.shopservice.data.remote.services.IOrderService
import com.bradenex.shopservice.data.repository.IOrderRepository
import com.bradenex.shopservice.data.utils.Result
import com.bradenex.shopservice.data.utils.RxUtils
import com.bradenex.shopservice.data.utils.safeApiCall

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers

import javax.inject.Inject

class OrderRepository @Inject constructor(
    private val service: IOrderService
) : IOrderRepository {
    override suspend fun getListOrder(param: FilterRequest): Result<BaseResponse<ArrayList<OrderDTO>>> {
        // safeApiCall runs the service call on Dispatchers.IO and wraps the outcome in Result, so
        // this must be called from a coroutine.
        return safeApiCall(Dispatchers.IO) {
            service.getListOrder(param)
        }
    }

    override fun getFilterConfigOrder(callback: IServiceCallback<FilterConfigModel>): DisposableSingleObserver<FilterConfigModel> {
        return RxUtils().singleObserver(service.getFilterConfigOrder()
            .map {
                // Throwing inside map turns an unsuccessful response into a stream error with code
                // 0 and the server message, so the callback never gets a value for it.
                if (it.isSuccess.not()) {
                    throw ServiceException(0, it.message)
                }
                // The non-null assertion means a successful response without data also ends as a
                // stream error.
                it.data!!.convertToModel()
            }, callback)
    }

    override fun getRawCustomerTel(
        request: HashMap<String, List<String>>,
        callback: IServiceCallback<ArrayList<PkgDataDTO>>
    ): DisposableSingleObserver<ArrayList<PkgDataDTO>> {
        return RxUtils().singleObserver(service.getRawCustomerTel(request)
            .map {
                if (it.isSuccess.not()) {
                    throw ServiceException(0, it.message)
                }
                // A null or differently typed data field fails this cast, and that too reaches the
                // callback as an error.
                it.data as ArrayList<PkgDataDTO>
            }, callback)
    }

    override fun deletePackage(
        request: PackageRequest,
        callback: IServiceCallback<Any?>
    ): DisposableSingleObserver<Any?> {
        return RxUtils().singleObserver(service.deletePackage(request)
            .map {
                if (it.isSuccess.not()) {
                    throw ServiceException(0, it.message)
                }
                // Data passes through unchanged and may be null, which is why the callback type is
                // Any?.
                it.data
            }, callback)
    }

    override fun getListTagCustomers(
        param: HashMap<String, String>,
        callback: IServiceCallback<ArrayList<TagOrderModel>>
    ): DisposableSingleObserver<ArrayList<TagOrderModel>> {
        return RxUtils().singleObserver(service.getListTagCustomers(param)
            .map {
                if (it.isSuccess.not()) {
                    throw ServiceException(0, it.message)
                }
                it.data!!.parseToModel()
            }, callback)
    }

    // Sends one tag request per feed in parallel and reports a single success once all have finished.
    override fun addTagOrder(
        listIds: List<String>,
        feedIds: List<String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        // The out projection lets request streams typed as any CommonResponse subtype be collected
        // as zip sources.
        val singles = ArrayList<Single<out CommonResponse>>()
        feedIds.forEach { feedId ->
            val request = AddFeedTagsRequest().apply {
                this.tagIds = listIds
                this.feedId = feedId
            }
            // Each request subscribes on its own new thread, so three feedIds start three
            // concurrent requests rather than running one after another.
            val single = service.addTagOrder(request)
                .subscribeOn(Schedulers.newThread())

            singles.add(single)
        }

        // zip waits for every request. If any request fails or any response is unsuccessful, the
        // whole result becomes a single error and no success is reported, even if some tags were
        // already added.
        return Single.zip(singles) { responses ->
            responses.forEach {
                val response = it as CommonResponse
                if (response.isSuccess.not()) {
                    throw ServiceException(0, response.message)
                }
            }
            // The individual response messages are discarded, and the caller gets a new
            // CommonResponse carrying only this fixed message.
            CommonResponse().apply { this.message = "Thêm tag mới thành công" }

        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<CommonResponse>() {
                override fun onSuccess(t: CommonResponse) {
                    callback.onSuccess(t)
                }

                // The throwable's hash code becomes the error code, so the code 0 from
                // ServiceException is not passed on.
                override fun onError(e: Throwable) {
                    callback.onError(
                        ErrorResponse(
                            e.hashCode(), false, e.message
                        )
                    )
                }
            })
    }

    override fun removeTagOrder(
        request: RemoveFeedTagsRequest,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        return RxUtils().singleObserver(service.removeTagOrder(request)
            .map {
                if (it.isSuccess.not()) {
                    throw ServiceException(0, it.message)
                }
                // The whole response is returned rather than only its data, matching the
                // CommonResponse callback type.
                it
            }, callback)
    }
}
