/*
 * Wraps the registration service. Profile update, OTP sending and OTP confirmation pass the
 * caller's parameter map straight through and deliver the raw CommonResponse. The bank list call
 * unwraps its response to the list of banks. Each method builds its observer with RxUtils from the
 * service Single and the callback, and returns it so the caller can dispose it.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.model.wallet.bank.BankDataModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.services.IShopRegister
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository
import com.bradenex.shopservice.data.utils.RxUtils

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class ShopRegister @Inject constructor(private val service: IShopRegister) :
    IShopRegisterLoginRepository {
    /**
     * The response is not checked for success here, unlike getBankList. Judging its status is left
     * to RxUtils or the caller.
     */
    override fun updateProfile(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> =
        RxUtils<CommonResponse>().singleObserver(service.updateProfile(param), callback)


    /**
     * The map is forwarded unchanged, so the service call defines the required keys.
     */
    override fun sendOTP(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> =
        RxUtils<CommonResponse>().singleObserver(service.sendOTP(param), callback)


    override fun confirmOTP(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> =
        RxUtils<CommonResponse>().singleObserver(service.confirmOTP(param), callback)

    override fun getBankList(
        param: Map<String, String>,
        callback: IServiceCallback<List<Bank>>
    ): DisposableSingleObserver<List<Bank>> = RxUtils<List<Bank>>().singleObserver(
        service.getListBank(param).map { response: BaseResponse<BankDataModel> ->
            // a failed response or one without data is reported as an error
            if (!response.isSuccess || response.data == null) {
                // The exception carries the server's own status and message, unlike the gateway
                // and wallet repositories, which use code 0.
                throw ServiceException(response.status, response.message)
            }
            // Past the check above, data is known to be non-null. Only its bank field is emitted,
            // so the rest of BankDataModel is dropped.
            response.data.bank
        },
        callback
    )
}
