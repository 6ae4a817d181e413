/*
 * Declares the registration and sign-in calls: email and phone checks, temporary shop info, eKYC
 * checks and confirmation, card id update, OTP send and confirm for both registration and password
 * reset, password update, login, shop creation, registration and logout. Each method returns a
 * DisposableSingleObserver typed like its IServiceCallback. Some calls take only a callback,
 * others a string map, HashMap or eKYC request. Several signatures match those in
 * IMarketPlaceRepository, IShopRegisterLoginRepository, IShopWrapFancyRepository and
 * IFulfilmentRepository, so a class implementing several of these shares overrides.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.model.login.UserDraftModel
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse

import io.reactivex.observers.DisposableSingleObserver

import java.util.HashMap

interface IShopRegisterRepository {
    fun checkEmailPhone(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    /**
     * Takes no input; the temporary shop info is fetched with only a callback, as is the eKYC
     * profile.
     */
    fun getShopTempInfo(callback: IServiceCallback<ShopLoginModel>)
            : DisposableSingleObserver<ShopLoginModel>
    /**
     * checkEkyc and updateCardId both take an EkycRequest and yield an EkycDataModel, so one
     * request builder and one result handler fit both.
     */
    fun checkEkyc(request: EkycRequest, callback: IServiceCallback<EkycDataModel>)
            : DisposableSingleObserver<EkycDataModel>
    fun confirmEkyc(request: EkycConfirmRequest, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    /**
     * sendOTP and confirmOTP report a CommonResponse, while the reset-password variants report a
     * plain String, so their callbacks differ.
     */
    fun sendOTP(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
    :DisposableSingleObserver<CommonResponse>
    fun sendAuthOTPForget(param: Map<String, String>, callback: IServiceCallback<String>)
    :DisposableSingleObserver<String>
    fun confirmOTP(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
    :DisposableSingleObserver<CommonResponse>
    fun confirmOTPForget(param: Map<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
    fun confirmPhoneSupport(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    fun updateCardId(request: EkycRequest, callback: IServiceCallback<EkycDataModel>)
    :DisposableSingleObserver<EkycDataModel>
    fun sendOTPForget(param: Map<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
    fun updatePassword(param: Map<String, String>, callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
    fun updateShopTempInfo(param: Map<String, String>, callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
    /**
     * loginTemp and login share their signature, and both deliver a LoginModel from a string map.
     */
    fun loginTemp(param: Map<String, String>, callback: IServiceCallback<LoginModel>)
            : DisposableSingleObserver<LoginModel>
    fun login(param: Map<String, String>, callback: IServiceCallback<LoginModel>)
            : DisposableSingleObserver<LoginModel>
    /**
     * Delivers a UserDraftModel rather than a LoginModel.
     */
    fun createRegisterShop(param: Map<String, String>, callback: IServiceCallback<UserDraftModel>)
            : DisposableSingleObserver<UserDraftModel>
    fun showEkycProfile(callback: IServiceCallback<EkycDataModel>)
            : DisposableSingleObserver<EkycDataModel>
    /**
     * Unlike the other OTP calls, getOTP requires a HashMap.
     */
    fun getOTP(request: HashMap<String, String>, callback: IServiceCallback<String>)
    :DisposableSingleObserver<String>
    /**
     * Delivers a list of ShopLoginModel, so a caller may receive zero, one or several entries.
     */
    fun checkLogin(param: Map<String, String>, callback: IServiceCallback<List<ShopLoginModel>>)
    :DisposableSingleObserver<List<ShopLoginModel>>
    /**
     * registerShop takes only a callback yet yields a LoginModel, like login.
     */
    fun registerShop(callback: IServiceCallback<LoginModel>)
    :DisposableSingleObserver<LoginModel>
    fun updateShop(request: HashMap<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
    /**
     * This logout takes no map and yields a Boolean, unlike the map-taking logout in
     * IFulfilmentRepository.
     */
    fun logout(callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
    fun updateShopInFoStepOTP(request: HashMap<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
}
