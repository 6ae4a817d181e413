/*
 * Declares the identity card, profile and terms-consent calls, each pairing its input with an
 * IServiceCallback typed like the returned DisposableSingleObserver.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.tnc.TncConsentRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyModel
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import io.reactivex.observers.DisposableSingleObserver

interface IEKYCRepository {
    fun updateCardId(
        request: EkycRequest,
        callback: IServiceCallback<EkycDataModel>
    ): DisposableSingleObserver<EkycDataModel>

    fun confirmEkyc(
        request: EkycConfirmRequest,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    /**
     * Takes no request, and returns the same EkycDataModel type as updateCardId.
     */
    fun showEkycProfile(
        callback: IServiceCallback<EkycDataModel>
    ): DisposableSingleObserver<EkycDataModel>

    /**
     * Requires a HashMap and yields one TncVerifyModel, whereas
     * IFancyRepository.getTncConsentVerify takes a TncPublicRequest and yields a list.
     */
    fun getTncConsentVerify(
        request: HashMap<String, String>,
        callback: IServiceCallback<TncVerifyModel>
    ): DisposableSingleObserver<TncVerifyModel>

    /**
     * Typed Any, so the result carries no specific model.
     */
    fun consentTnc(
        request: TncConsentRequest,
        callback: IServiceCallback<Any>
    ): DisposableSingleObserver<Any>

}
