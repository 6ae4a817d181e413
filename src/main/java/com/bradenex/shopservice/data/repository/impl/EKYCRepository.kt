/*
 * Wraps the eKYC profile, card update, terms-consent verification, consent and confirmation calls
 * of IEKYCService in observers built by RxUtils. Most methods map the response so that an
 * unsuccessful one throws a ServiceException with status 0 and the server message, which fails the
 * Single. A successful response has its data converted to a model. confirmEkyc passes the
 * CommonResponse through unmapped.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.login.convertToModel
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.tnc.TncConsentRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.services.IEKYCService
import com.bradenex.shopservice.data.repository.IEKYCRepository
import com.bradenex.shopservice.data.utils.RxUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class EKYCRepository @Inject constructor(private val service: IEKYCService) : IEKYCRepository {
    override fun showEkycProfile(callback: IServiceCallback<EkycDataModel>): DisposableSingleObserver<EkycDataModel> =
        RxUtils<EkycDataModel>().singleObserver(service.getEkycProfile().map {
            if (!it.isSuccess) throw ServiceException(0, it.message)
            // When data is null the lambda returns null, and RxJava 2 map turns a null result into
            // a NullPointerException, so a success without data still ends as an error.
            it.data?.convertToModel()
        }, callback)

    override fun updateCardId(request: EkycRequest, callback: IServiceCallback<EkycDataModel>): DisposableSingleObserver<EkycDataModel> =
        RxUtils<EkycDataModel>().singleObserver(service.updateCardId(request).map {
            if (!it.isSuccess) throw ServiceException(0, it.message)
            it.data?.convertToModel()
        }, callback)

    override fun getTncConsentVerify(params: HashMap<String, String>, callback: IServiceCallback<TncVerifyModel>): DisposableSingleObserver<TncVerifyModel> =
        RxUtils<TncVerifyModel>().singleObserver(service.getTncConsentVerify(params).map {
            if (!it.isSuccess) throw ServiceException(0, it.message)
            it.data?.convertToModel()
        }, callback)

    override fun consentTnc(request: TncConsentRequest, callback: IServiceCallback<Any>): DisposableSingleObserver<Any> =
        RxUtils<Any>().singleObserver(service.consentTnc(request).map {
            // Once the check passes the lambda's value is Unit, so success emits Unit as the Any
            // result.
            if (!it.isSuccess) throw ServiceException(0, it.message)
        }, callback)

    override fun confirmEkyc(request: EkycConfirmRequest, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        // No success check is made here, so a response whose success flag is false still reaches
        // the callback as a normal result.
        return RxUtils<CommonResponse>().singleObserver(service.confirmEkyc(request), callback)
    }
}
