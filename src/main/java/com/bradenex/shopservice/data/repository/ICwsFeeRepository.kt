/*
 * Declares one call that sends string parameters and delivers a ServiceFeeVoucherModel through a
 * callback typed like its observer.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ezshop.ServiceFeeVoucherModel
import io.reactivex.observers.DisposableSingleObserver

interface ICwsFeeRepository {
    fun getServiceFeeEzShop(
        param:Map<String,String>,
        callback: IServiceCallback<ServiceFeeVoucherModel>
    ): DisposableSingleObserver<ServiceFeeVoucherModel>

}
