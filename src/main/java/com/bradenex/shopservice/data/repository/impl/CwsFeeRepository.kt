/*
 * Fetches a service fee for an EzShop voucher and passes the converted model, or the failure, to a
 * callback through the observer that RxUtils builds.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ezshop.ServiceFeeVoucherModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.services.ICwsFeeService
import com.bradenex.shopservice.data.repository.ICwsFeeRepository
import com.bradenex.shopservice.data.utils.RxUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class CwsFeeRepository @Inject constructor(private val service: ICwsFeeService): ICwsFeeRepository {

    override fun getServiceFeeEzShop(
        param: Map<String, String>,
        callback: IServiceCallback<ServiceFeeVoucherModel>
    ): DisposableSingleObserver<ServiceFeeVoucherModel> =
        RxUtils<ServiceFeeVoucherModel>().singleObserver(service.getServiceFeeEzShop(param).map { response ->
            if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)
            // The check above throws when data is null, so the non-null assertion cannot fail
            // here, and a ServiceException thrown inside map fails the Single with the response
            // status and message.
            response.data!!.convertToModel()
        }, callback)
}
