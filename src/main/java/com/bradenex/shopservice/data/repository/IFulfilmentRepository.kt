/*
 * Declares the asynchronous remote calls for a shop account. The calls cover login and profile
 * data, chat tags and scenarios, products, staff, statistics, banks, account deletion, package
 * colours and tags, tracing, package logs, live checks, and message-tag and quick-reply
 * configuration. Each method takes an IServiceCallback whose type argument is the same as that of
 * the DisposableSingleObserver it returns. Through RxJava's Disposable contract, the returned
 * observer is the handle a caller can dispose to stop waiting on that single result. Inputs come
 * as string maps, typed request objects or raw okhttp bodies, depending on the call.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.TracingSessionType
import com.bradenex.shopservice.data.model.campaign.ScenarioModel
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.manageshop.CountRateModel
import com.bradenex.shopservice.data.model.manageshop.ShopAccountModel
import com.bradenex.shopservice.data.model.manageshop.ShopMetricsModel
import com.bradenex.shopservice.data.model.manageshop.ShopModel
import com.bradenex.shopservice.data.model.order.ColorModel
import com.bradenex.shopservice.data.model.order.filter.TagOrderModel
import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel
import com.bradenex.shopservice.data.remote.request.CustomerCareTracingRequest
import com.bradenex.shopservice.data.remote.request.order.CreatePackageRequest
import com.bradenex.shopservice.data.remote.request.order.PackageColorRequest
import com.bradenex.shopservice.data.remote.request.order.PhoneColorRequest
import com.bradenex.shopservice.data.remote.request.order.logs.LogRequest
import com.bradenex.shopservice.data.remote.request.order.logs.PackageLogChatRequest
import com.bradenex.shopservice.data.remote.request.social.CreateSubjectRequest
import com.bradenex.shopservice.data.remote.request.social.DeleteQuickReplyRequest
import com.bradenex.shopservice.data.remote.request.social.MessageTagConfigRequest
import com.bradenex.shopservice.data.remote.request.social.TagColorRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.common.ConfigDTO
import com.bradenex.shopservice.data.remote.response.common.DeleteAccountDTO
import com.bradenex.shopservice.data.remote.response.manageshop.CountReview
import com.bradenex.shopservice.data.remote.response.manageshop.CountStaff
import com.bradenex.shopservice.data.remote.response.manageshop.bank.BankDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO
import com.bradenex.shopservice.data.remote.response.order.PackageColorData
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogOrder
import com.bradenex.shopservice.data.remote.response.product.ListProductResponse
import com.bradenex.shopservice.data.remote.response.profileshop.ShopProfileV2
import com.bradenex.shopservice.data.remote.response.profileshop.remind.RemindData
import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig
import com.bradenex.shopservice.data.remote.response.social.quickreply.QuickAnswerDTO
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO

import io.reactivex.observers.DisposableSingleObserver

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

/**
 * login has the same parameter and callback types as IShopRegisterRepository.login, so a class
 * implementing both interfaces satisfies them with one override.
 */
interface IFulfilmentRepository {
    //account
    fun login(param: Map<String, String>, callback: IServiceCallback<LoginModel>)
            : DisposableSingleObserver<LoginModel>
    /**
     * This logout takes a HashMap and delivers Any?, so its callback must cope with a null or
     * untyped result. Its signature differs from IShopRegisterRepository.logout, which takes no
     * map and yields Boolean.
     */
    fun logout(request: HashMap<String, String>, callback: IServiceCallback<Any?>)
            : DisposableSingleObserver<Any?>
    /**
     * Parameters typed HashMap need a java.util.HashMap instance (Kotlin's HashMap is the same
     * class). A map from mapOf must be copied into one before the call.
     */
    fun getShopMetrics(request: HashMap<String, String>, callback: IServiceCallback<ShopMetricsModel>)
            : DisposableSingleObserver<ShopMetricsModel>
    fun getConfigProfileShopV2(param: Map<String, @JvmSuppressWildcards String>,
                               callback: IServiceCallback<BaseResponse<ShopProfileV2>>)
            : DisposableSingleObserver<BaseResponse<ShopProfileV2>>
    /**
     * Unlike getConfigProfileShopV2, the point overview is delivered directly as GGoldOverviewDTO
     * rather than wrapped in BaseResponse.
     */
    fun getShopPoints(request: HashMap<String, String>,callback: IServiceCallback<GGoldOverviewDTO>)
    :DisposableSingleObserver<GGoldOverviewDTO>
    fun getWalletBalance(
        param: Map<String, String>,
        callback: IServiceCallback<AccountBalanceModel>
    ): DisposableSingleObserver<AccountBalanceModel>
    /**
     * The result is a raw okhttp ResponseBody, so the caller does the parsing, and the body holds
     * a resource that should be closed once it has been read.
     */
    fun getProfileShow(
        request: Map<String, String>,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody>
    /**
     * Takes a plain Map, so a HashMap is not required here, unlike getShopMetrics.
     */
    fun getRemindProfile(
        param: Map<String, String>,
        callback: IServiceCallback<RemindData>
    ): DisposableSingleObserver<RemindData>
    /**
     * The token is passed as its own argument beside the map. ShopModel here is the manageshop
     * type, which is a different class from the wallet ShopModel used by IShopCWSRepository and
     * IShopRepository.
     */
    fun getInfoShop(token: String,request: HashMap<String, String>, callback: IServiceCallback<ShopModel>)
            : DisposableSingleObserver<ShopModel>
    /**
     * Takes no input at all; the callback is the whole argument list.
     */
    fun getCommonConfig(callback: IServiceCallback<ConfigDTO>)
            : DisposableSingleObserver<ConfigDTO>

    //chat
    fun getListTagOrder(param: HashMap<String, String>, callback: IServiceCallback<ArrayList<TagOrderModel>>)
            : DisposableSingleObserver<ArrayList<TagOrderModel>>
    /**
     * List results are typed as ArrayList, and the callback must be parameterised with exactly
     * that type.
     */
    fun getListScenarios(request: HashMap<String, String>, callback: IServiceCallback<ArrayList<ScenarioModel>>)
            : DisposableSingleObserver<ArrayList<ScenarioModel>>
    /**
     * The count arrives as a bare Int with no response wrapper.
     */
    fun getCountProducts(request: HashMap<String, String>, callback: IServiceCallback<Int>)
            : DisposableSingleObserver<Int>
    /**
     * Delivers a SubjectDataDTO, the same type that getAllSubject returns as list elements.
     */
    fun createSubject(request: CreateSubjectRequest, callback: IServiceCallback<SubjectDataDTO>)
            : DisposableSingleObserver<SubjectDataDTO>

    //product
    fun getListProduct(options: Map<String, @JvmSuppressWildcards String>,
                       callback: IServiceCallback<ListProductResponse>)
            : DisposableSingleObserver<ListProductResponse>

    //manage staff
    fun getListShopAccounts(request: HashMap<String, String>, callback: IServiceCallback<ArrayList<ShopAccountModel>>)
            : DisposableSingleObserver<ArrayList<ShopAccountModel>>

    //Get count staff
    fun getCountStaff(request: HashMap<String, String>, callback: IServiceCallback<CountStaff>):
            DisposableSingleObserver<CountStaff>

    //statistics
    fun getCountReview(request: HashMap<String, String>, callback: IServiceCallback<CountReview>)
            : DisposableSingleObserver<CountReview>

    /**
     * Like getCountReview, it takes only a HashMap and yields a single model object.
     */
    fun getCountRate(request: HashMap<String, String>, callback: IServiceCallback<CountRateModel>)
            : DisposableSingleObserver<CountRateModel>

    //bank
    fun getListBank(request: HashMap<String, String>, callback: IServiceCallback<ArrayList<BankDTO>>)
            : DisposableSingleObserver<ArrayList<BankDTO>>
    /**
     * Yields the same ArrayList<BankDTO> as getListBank, so one list type can hold either result.
     */
    fun getListBranchBank(request: HashMap<String, String>, callback: IServiceCallback<ArrayList<BankDTO>>)
            : DisposableSingleObserver<ArrayList<BankDTO>>

    //delete account
    fun getAccountSwitchInfo(request: HashMap<String, String>, callback: IServiceCallback<ResponseBody>)
            : DisposableSingleObserver<ResponseBody>
    /**
     * deleteAccountInfo and deleteAccount take only a callback, so nothing in the call itself
     * names the account concerned.
     */
    fun deleteAccountInfo(callback: IServiceCallback<DeleteAccountDTO>)
            : DisposableSingleObserver<DeleteAccountDTO>

    fun deleteAccount(callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>

    //package service
    fun getColorByPhone(request: PhoneColorRequest, callback: IServiceCallback<List<ColorModel>>)
            : DisposableSingleObserver<List<ColorModel>>

    /**
     * Returns a raw ResponseBody like getProfileShow, leaving parsing and closing to the caller.
     */
    fun getPackageDetail(
        options: Map<String, @JvmSuppressWildcards String>,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody>

    /**
     * The result is PackageColorData, not the ColorModel list that getColorByPhone and
     * getColorByChannel yield.
     */
    fun getColorPackage(request: PackageColorRequest, callback: IServiceCallback<List<PackageColorData>>)
            : DisposableSingleObserver<List<PackageColorData>>
    /**
     * The outcome of creating the tag arrives as a Long.
     */
    fun createTagPkg(request: TagColorRequest, callback:IServiceCallback<Long>)
            : DisposableSingleObserver<Long>
    //Tracing
    fun tracingSession(keyTracing: TracingSessionType, request: CustomerCareTracingRequest,
                       callback: IServiceCallback<BaseResponse<String>>)
            : DisposableSingleObserver<BaseResponse<String>>
    //Log Package
    fun getPkgLogOrders(
        logRequest: LogRequest,
        packageLogChat: PackageLogChatRequest,
        callback: IServiceCallback<Map<String, List<PackageLogOrder>>>
    )
            : DisposableSingleObserver<Map<String, List<PackageLogOrder>>>
    /**
     * Yields the same List<ColorModel> as getColorByPhone, but is keyed by a HashMap instead of a
     * PhoneColorRequest.
     */
    fun getColorByChannel(param: HashMap<String, String>, callback: IServiceCallback<List<ColorModel>>)
            : DisposableSingleObserver<List<ColorModel>>

    // Tick check Ecom Live
    fun checkHasPostIsLiving(param: Map<String, @JvmSuppressWildcards String>,
                             callback: IServiceCallback<BaseResponse<Boolean>>)
            : DisposableSingleObserver<BaseResponse<Boolean>>
    /**
     * Needs both a CreatePackageRequest object and a string map on every call; neither argument is
     * optional.
     */
    fun createDraftToEcom(request: CreatePackageRequest,
                          requestParam: Map<String, @JvmSuppressWildcards String>,
                          callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>

    //message tag config
    fun getMessageTagConfig(
        param: Map<String, @JvmSuppressWildcards String>,
        callback: IServiceCallback<MessageTagConfig>
    )
            : DisposableSingleObserver<MessageTagConfig>
    /**
     * The write side takes a MessageTagConfigRequest and reports only a Boolean, while the read
     * side above returns a full MessageTagConfig.
     */
    fun setMessageTagConfig(
        request: MessageTagConfigRequest, callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean>

    /**
     * deleteTagAutoReply reports a CommonResponse, but updateTagAutoReply reports a Boolean, so
     * their callbacks are typed differently.
     */
    fun deleteTagAutoReply(
        request: HashMap<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    fun updateTagAutoReply(
        request: HashMap<String, String>,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean>

    /**
     * Deletion uses a typed DeleteQuickReplyRequest, whereas update and create below take a
     * prebuilt request body.
     */
    fun deleteQuickReply(
        request: DeleteQuickReplyRequest,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean>

    /**
     * The caller passes a ready okhttp3.RequestBody, so encoding the content is done before the
     * call rather than inside it.
     */
    fun updateQuickReply(
        files: okhttp3.RequestBody,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    /**
     * Unlike updateQuickReply, which reports a CommonResponse, creation yields a QuickAnswerDTO.
     */
    fun createQuickReply(files: okhttp3.RequestBody,
                         callback: IServiceCallback<QuickAnswerDTO>
    )
            : DisposableSingleObserver<QuickAnswerDTO>

    fun getAllSubject(
        options: Map<String, String>,
        callback: IServiceCallback<List<SubjectDataDTO?>>
    )
            : DisposableSingleObserver<List<SubjectDataDTO?>>
}
