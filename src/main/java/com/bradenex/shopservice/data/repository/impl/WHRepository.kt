/*
 * Wraps IWHService calls for personal login and page listing, each as an Rx Single mapped from the
 * response and passed with the caller's callback to RxUtils.singleObserver. Login emits the token
 * string and the shop-code lookup emits NewPageDTO lists as received. The other two page lists
 * convert their DTOs to PageModel through ShopMapper.parserDTOToModel. Every method except login
 * throws ServiceException with code 0 and one fixed message when isSuccess is false, so those
 * failures reach the callback as errors.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.manageshop.ShopMapper
import com.bradenex.shopservice.data.model.manageshop.PageModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.request.LoginPersonalRequest
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.remote.services.IWHService
import com.bradenex.shopservice.data.repository.IWHRepository
import com.bradenex.shopservice.data.utils.RxUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class WHRepository @Inject constructor(private val service: IWHService) : IWHRepository {

    override fun loginPersonalFacebook(request: LoginPersonalRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> {
        return RxUtils<String>().singleObserver(
            service.loginPersonal(request)
                .map {
                    // A failed login emits an empty string instead of an error, so callers must
                    // treat "" as failure.
                    if (it.isSuccess)
                        it.token
                    else
                        ""
                },
            callback
        )
    }

    override fun getAllPageByShopCodeV3(
        options: Map<String, String>,
        callback: IServiceCallback<List<NewPageDTO>>
    ): DisposableSingleObserver<List<NewPageDTO>> {
        return RxUtils<List<NewPageDTO>>().singleObserver(
            service.getAllGroupPagesByShopCodeV3(options)
                .map {
                    if (it.isSuccess) {
                        it.data
                    } else {
                        // The response's own message is dropped here, and the same fixed text is
                        // used by all three page methods, unlike uploadImage, which passes the
                        // response's message on.
                        throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShopHub để được hỗ trợ.")
                    }
                },
            callback
        )
    }

    override fun getListPages(
        request: java.util.HashMap<String, String>,
        callback: IServiceCallback<List<PageModel>>
    ): DisposableSingleObserver<List<PageModel>> {
        return RxUtils<List<PageModel>>().singleObserver(
            service.getListPages(request).map {
                if (it.isSuccess) {
                    // The mapper runs inside map, so an exception it throws becomes an error in
                    // the Single and goes to the callback's error path.
                    ShopMapper.parserDTOToModel(it.data)
                } else {
                    throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShopHub để được hỗ trợ.")
                }
            },
            callback
        )
    }

    override fun getListPageByAccountId(request: java.util.HashMap<String, String>, callback: IServiceCallback<List<PageModel>>):
            DisposableSingleObserver<List<PageModel>> {
        return RxUtils<List<PageModel>>().singleObserver(
            service.getListPageByAccountId(request).map {
                if (it.isSuccess) {
                    // Uses the same mapping and failure handling as getListPages; only the service
                    // endpoint differs.
                    ShopMapper.parserDTOToModel(it.data)
                } else {
                    throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShopHub để được hỗ trợ.")
                }
            },
            callback
        )
    }

}
