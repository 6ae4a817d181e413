/*
 * Implements the marketplace repository by passing each parameter map to the injected service and
 * adapting its reactive response. Every method maps a successful response to a value and throws
 * ServiceException with code 0 and the server message on failure. RxJava delivers that throw as an
 * error. The mapped stream and the callback go to a new RxUtils().singleObserver, and its observer
 * is returned to the caller.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.login.convertToModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.shopservice.data.model.loginmkp.ShopMkpInfoModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.services.IMarketPlaceService
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository
import com.bradenex.shopservice.data.utils.RxUtils

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class MarketPlaceRepository @Inject constructor(private val service: IMarketPlaceService) :
    IMarketPlaceRepository {

    override fun sendOTPForget(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // On success the server's message is the result, with null turned into an empty string so
        // the String stream carries a value.
        return RxUtils().singleObserver(
            service.sendOTPForget(param).map {
                if (it.isSuccess) {
                    it.message ?: ""
                } else {
                    // Throwing inside map ends the stream with this exception instead of a value.
                    throw ServiceException(0, it.message)
                }
            }, callback
        )
    }

    override fun confirmOTPForget(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String> {
        // Same success and failure handling as sendOTPForget, applied to the OTP confirmation
        // call.
        return RxUtils().singleObserver(
            service.confirmOTPForget(param).map {
                if (it.isSuccess) {
                    it.message ?: ""
                } else {
                    throw ServiceException(0, it.message)
                }
            }, callback
        )
    }

    override fun checkShopMkpInfo(
        param: Map<String, String>,
        callback: IServiceCallback<ShopMkpInfoModel>
    ): DisposableSingleObserver<ShopMkpInfoModel> {
        return RxUtils().singleObserver(
            service.checkShopInfo(param).map {
                if (it.isSuccess) {
                    // The response's data, when present, goes through the login mapper into a
                    // ShopMkpInfoModel.
                    it.data?.convertToModel()
                } else {
                    throw ServiceException(0, it.message)
                }
            }, callback
        )
    }

    override fun updatePassword(
        param: Map<String, String>,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        return RxUtils().singleObserver(
            service.updatePassword(param).map {
                if (it.isSuccess) {
                    // Success carries no payload here, so the result is true whenever the response
                    // reports success. Failure gives an error, never false.
                    true
                } else {
                    throw ServiceException(0, it.message)
                }
            }, callback
        )
    }

    override fun loginMkp(
        param: Map<String, String>,
        callback: IServiceCallback<LoginShopMkpModel>
    ): DisposableSingleObserver<LoginShopMkpModel> {
        // Same data mapping as checkShopMkpInfo, producing a LoginShopMkpModel from the login
        // response.
        return RxUtils().singleObserver(service.loginShopMkp(param).map {
            if (it.isSuccess) it.data?.convertToModel()
            else throw ServiceException(0, it.message)
        }, callback)
    }
}
