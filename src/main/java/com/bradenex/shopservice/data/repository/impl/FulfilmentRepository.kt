/*
 * Implements IFulfilmentRepository by forwarding each call to the injected IFulfilmentService,
 * whose methods return RxJava Single values. Most methods add a map step that turns the raw
 * service response into the type the caller wants. They then pass that Single and the caller's
 * IServiceCallback to a new RxUtils instance, and the DisposableSingleObserver it returns goes
 * back to the caller, who can dispose it to cancel the request. Two methods instead zip two
 * service calls, each started on its own new thread, observe the result on the Android main thread
 * and subscribe their own observers. The class keeps no state besides the service, so calls may be
 * made in any order.
 */
package com.bradenex.shopservice.data.repository.impl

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
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.repository.IFulfilmentRepository
import com.bradenex.shopservice.data.utils.RxUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.ResponseBody

class FulfilmentRepository @Inject constructor(
    private val service: IFulfilmentService
) : IFulfilmentRepository {
    /**
     * There is no map step, so the callback gets the whole BaseResponse wrapper and must unwrap
     * the ShopProfileV2 itself.
     */
    override fun getConfigProfileShopV2(
        param: Map<String, String>,
        callback: IServiceCallback<BaseResponse<ShopProfileV2>>
    ): DisposableSingleObserver<BaseResponse<ShopProfileV2>> {
        return RxUtils<BaseResponse<ShopProfileV2>>()
            .singleObserver(service.getConfigProfileShopV2(param), callback)
    }

    /**
     * LoginResponseConverter runs inside map on each emitted response. If it throws, RxJava turns
     * the exception into an error of this Single, so no LoginModel is emitted for that call.
     */
    override fun login(
        param: Map<String, String>,
        callback: IServiceCallback<LoginModel>
    ): DisposableSingleObserver<LoginModel> {
        return RxUtils<LoginModel>().singleObserver(service.login(param).map { response ->
            LoginResponseConverter(response)
        }, callback)
    }

    /**
     * Takes no request data, and the CommonResponse from the service reaches the callback
     * unchanged.
     */
    override fun deleteAccount(callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>().singleObserver(service.deleteAccount(), callback)
    }

    /**
     * DeleteAccountInfoUnwrapper runs inside map, so the callback receives the DeleteAccountDTO it
     * produces rather than the service's raw response.
     */
    override fun deleteAccountInfo(callback: IServiceCallback<DeleteAccountDTO>): DisposableSingleObserver<DeleteAccountDTO> {
        return RxUtils<DeleteAccountDTO>().singleObserver(service.deleteAccountInfo().map { response ->
            DeleteAccountInfoUnwrapper(response)
        }, callback)
    }

    /**
     * The only input is the callback, and the ConfigDTO comes from CommonConfigUnwrapper applied
     * to the service response.
     */
    override fun getCommonConfig(callback: IServiceCallback<ConfigDTO>): DisposableSingleObserver<ConfigDTO> {
        return RxUtils<ConfigDTO>()
            .singleObserver(service.getCommonConfig().map { response -> CommonConfigUnwrapper(response) },
                callback)
    }

    /**
     * The request map goes to the service as is, and ListScenariosUnwrapper turns the response
     * into the ArrayList the callback gets.
     */
    override fun getListScenarios(
        request: HashMap<String, String>,
        callback: IServiceCallback<ArrayList<ScenarioModel>>
    ): DisposableSingleObserver<ArrayList<ScenarioModel>> {
        return RxUtils<ArrayList<ScenarioModel>>()
            .singleObserver(
                service.getListScenarios(request).map { response -> ListScenariosUnwrapper(response) },
                callback
            )
    }

    /**
     * CountRateMapper builds the CountRateModel inside map. An exception thrown there ends the
     * Single with an error instead of a value.
     */
    override fun getCountRate(
        request: HashMap<String, String>,
        callback: IServiceCallback<CountRateModel>
    ): DisposableSingleObserver<CountRateModel> {
        return RxUtils<CountRateModel>()
            .singleObserver(
                service.getCountRate(request).map { response -> CountRateMapper(response) },
                callback
            )
    }

    /**
     * The token goes to service.getInfoShop as its own argument, apart from the request map, so
     * callers must not expect it to be read from the map. InfoShopMapper then builds the
     * ShopModel.
     */
    override fun getInfoShop(
        token: String,
        request: HashMap<String, String>,
        callback: IServiceCallback<ShopModel>
    ): DisposableSingleObserver<ShopModel> {
        return RxUtils<ShopModel>()
            .singleObserver(
                service.getInfoShop(token, request).map { response -> InfoShopMapper(response) },
                callback
            )
    }

    /**
     * ListShopAccountsUnwrapper pulls the ArrayList of ShopAccountModel out of the service
     * response before the callback sees it.
     */
    override fun getListShopAccounts(
        request: HashMap<String, String>,
        callback: IServiceCallback<ArrayList<ShopAccountModel>>
    ): DisposableSingleObserver<ArrayList<ShopAccountModel>> {
        return RxUtils<ArrayList<ShopAccountModel>>().singleObserver(
            service.getListShopAccounts(request)
                .map { response -> ListShopAccountsUnwrapper(response) },
            callback
        )
    }

    /**
     * The callback receives an OkHttp ResponseBody after ProfileShowBodyPassThrough. An OkHttp
     * body can be consumed only once, so only one reader should parse it.
     */
    override fun getProfileShow(
        request: Map<String, String>,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        return RxUtils<ResponseBody>()
            .singleObserver(
                service.getProfileShow(request).map { response -> ProfileShowBodyPassThrough(response) },
                callback
            )
    }

    /**
     * ShopMetricsUnwrapper runs in map, and its ShopMetricsModel is the only value the callback
     * receives.
     */
    override fun getShopMetrics(
        request: HashMap<String, String>,
        callback: IServiceCallback<ShopMetricsModel>
    ): DisposableSingleObserver<ShopMetricsModel> {
        return RxUtils<ShopMetricsModel>()
            .singleObserver(
                service.getShopMetrics(request).map { response -> ShopMetricsUnwrapper(response) },
                callback
            )
    }

    /**
     * CountStaffUnwrapper extracts the CountStaff value, so the callback never sees the
     * surrounding response.
     */
    override fun getCountStaff(
        request: HashMap<String, String>,
        callback: IServiceCallback<CountStaff>
    ): DisposableSingleObserver<CountStaff> {
        return RxUtils<CountStaff>()
            .singleObserver(
                service.getCountStaff(request).map { response -> CountStaffUnwrapper(response) },
                callback
            )
    }

    override fun getCountProducts(
        request: HashMap<String, String>,
        callback: IServiceCallback<Int>
    ): DisposableSingleObserver<Int> {
        // The callback receives only the Int that CountProductsUnwrapper extracts, not the response
        // around it.
        return RxUtils<Int>().singleObserver(
            service.getCountProducts(request)
                .map { response -> CountProductsUnwrapper(response) },
            callback
        )
    }

    /**
     * CountReviewUnwrapper maps the service response to a CountReview, which is what the callback
     * gets.
     */
    override fun getCountReview(
        request: HashMap<String, String>,
        callback: IServiceCallback<CountReview>
    ): DisposableSingleObserver<CountReview> {
        return RxUtils<CountReview>()
            .singleObserver(
                service.getCountReview(request).map { response -> CountReviewUnwrapper(response) },
                callback
            )
    }

    /**
     * Like getProfileShow, this returns a raw ResponseBody after AccountSwitchInfoIdentity, so the
     * callback has to parse it and may read it only once.
     */
    override fun getAccountSwitchInfo(
        request: HashMap<String, String>,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        return RxUtils<ResponseBody>().singleObserver(
            service.getAccountSwitchInfo(request)
                .map { response -> AccountSwitchInfoIdentity(response) },
            callback
        )
    }

    /**
     * ShopPointsUnwrapper turns the service response into a GGoldOverviewDTO for the callback.
     */
    override fun getShopPoints(
        request: HashMap<String, String>,
        callback: IServiceCallback<GGoldOverviewDTO>
    ): DisposableSingleObserver<GGoldOverviewDTO> {
        return RxUtils<GGoldOverviewDTO>().singleObserver(
            service.getShopPoints(request)
                .map { response -> ShopPointsUnwrapper(response) },
            callback
        )
    }

    override fun logout(
        request: HashMap<String, String>,
        callback: IServiceCallback<Any?>
    ): DisposableSingleObserver<Any?> {
        // Typed as Any, so the callback gets whatever LogoutResponsePassthrough returns and cannot rely on its
        // shape.
        return RxUtils<Any?>().singleObserver(
            service.logout(request).map { response -> LogoutResponsePassthrough(response) },
            callback
        )
    }

    /**
     * ListBankUnwrapper turns the response into an ArrayList of BankDTO.
     */
    override fun getListBank(
        request: HashMap<String, String>,
        callback: IServiceCallback<ArrayList<BankDTO>>
    ): DisposableSingleObserver<ArrayList<BankDTO>> {
        return RxUtils<ArrayList<BankDTO>>().singleObserver(
            service.getListBank(request)
                .map { response -> ListBankUnwrapper(response) },
            callback
        )
    }

    /**
     * Has the same result type as getListBank but calls a different service method and uses its
     * own ListBranchBankUnwrapper, so the two lists are fetched and unwrapped separately.
     */
    override fun getListBranchBank(
        request: HashMap<String, String>,
        callback: IServiceCallback<ArrayList<BankDTO>>
    ): DisposableSingleObserver<ArrayList<BankDTO>> {
        return RxUtils<ArrayList<BankDTO>>().singleObserver(
            service.getListBranchBank(request)
                .map { response -> ListBranchBankUnwrapper(response) },
            callback
        )
    }

    /**
     * Unlike setMessageTagConfig, which maps its response to a bare Boolean, this hands the
     * callback a BaseResponse that still wraps the Boolean.
     */
    override fun checkHasPostIsLiving(
        param: Map<String, String>,
        callback: IServiceCallback<BaseResponse<Boolean>>
    ): DisposableSingleObserver<BaseResponse<Boolean>> {
        return RxUtils<BaseResponse<Boolean>>()
            .singleObserver(service.checkHasPostIsLiving(param), callback)
    }

    /**
     * Calls service.getListTagOrders (plural), then ListTagOrderUnwrapper produces the ArrayList
     * of TagOrderModel.
     */
    override fun getListTagOrder(
        param: HashMap<String, String>,
        callback: IServiceCallback<ArrayList<TagOrderModel>>
    ): DisposableSingleObserver<ArrayList<TagOrderModel>> {
        return RxUtils<ArrayList<TagOrderModel>>()
            .singleObserver(
                service.getListTagOrders(param).map { response -> ListTagOrderUnwrapper(response) },
                callback
            )
    }

    /**
     * Has no override keyword, so it is not part of IFulfilmentRepository. Code that holds only
     * the interface type cannot reach it. The ResponseBody it delivers can be read only once.
     */
    fun getScenarioList(
        request: Map<String, String>,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        return RxUtils<ResponseBody>()
            .singleObserver(
                service.getScenarioList(request).map { response -> ScenarioListBodyPassThrough(response) },
                callback
            )
    }

    /**
     * MessageTagConfigUnwrapper runs in map, so the callback receives a MessageTagConfig and not
     * the service response around it.
     */
    override fun getMessageTagConfig(
        param: Map<String, String>,
        callback: IServiceCallback<MessageTagConfig>
    ): DisposableSingleObserver<MessageTagConfig> {
        return RxUtils<MessageTagConfig>()
            .singleObserver(
                service.getMessageTagConfig(param).map { response ->
                    MessageTagConfigUnwrapper(
                        response
                    )
                },
                callback
            )
    }

    /**
     * SetMessageTagConfigConverter reduces the service response to a Boolean, which is all the
     * callback learns about the update.
     */
    override fun setMessageTagConfig(
        request: MessageTagConfigRequest,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        return RxUtils<Boolean>()
            .singleObserver(
                service.setMessageTagConfig(request)
                    .map { response -> SetMessageTagConfigConverter(response) },
                callback
            )
    }

    /**
     * WalletBalanceConverter builds the AccountBalanceModel from the raw response. A throw there
     * fails this Single.
     */
    override fun getWalletBalance(
        param: Map<String, String>,
        callback: IServiceCallback<AccountBalanceModel>
    ): DisposableSingleObserver<AccountBalanceModel> {
        return RxUtils<AccountBalanceModel>()
            .singleObserver(
                service.getWalletBalance(param).map { response -> WalletBalanceConverter(response) },
                callback
            )
    }

    /**
     * RemindProfileUnwrapper takes the RemindData out of the service response before the callback
     * gets it.
     */
    override fun getRemindProfile(
        request: Map<String, String>,
        callback: IServiceCallback<RemindData>
    ): DisposableSingleObserver<RemindData> {
        return RxUtils<RemindData>()
            .singleObserver(
                service.getRemindProfile(request).map { response ->
                    RemindProfileUnwrapper(response)
                }, callback
            )
    }

    /**
     * The PackageColorRequest goes to the service unchanged, and ColorPackageUnwrapper yields the
     * List of PackageColorData.
     */
    override fun getColorPackage(
        request: PackageColorRequest, callback: IServiceCallback<List<PackageColorData>>
    ): DisposableSingleObserver<List<PackageColorData>> {
        return RxUtils<List<PackageColorData>>()
            .singleObserver(
                service.getColorPackage(request).map { response ->
                    ColorPackageUnwrapper(response)
                }, callback
            )
    }

    /**
     * DeleteQuickReplyUnwrapper turns the response into a Boolean result for the callback.
     */
    override fun deleteQuickReply(
        request: DeleteQuickReplyRequest,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        return RxUtils<Boolean>()
            .singleObserver(
                service.deleteQuickReply(request).map { response -> DeleteQuickReplyUnwrapper(response) },
                callback
            )
    }

    /**
     * UpdateTagAutoReplyConverter reduces the response to a Boolean. By contrast,
     * deleteTagAutoReply passes its CommonResponse through unconverted.
     */
    override fun updateTagAutoReply(
        request: HashMap<String, String>,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        return RxUtils<Boolean>()
            .singleObserver(
                service.updateTagAutoReply(request)
                    .map { response -> UpdateTagAutoReplyConverter(response) },
                callback
            )
    }

    /**
     * There is no map step, so the callback receives the service's CommonResponse as is.
     */
    override fun deleteTagAutoReply(
        request: HashMap<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>()
            .singleObserver(
                service.deleteTagAutoReply(request),
                callback
            )
    }

    /**
     * The RequestBody is sent unchanged as the request payload, and CreateQuickReplyUnwrapper
     * pulls out the created QuickAnswerDTO.
     */
    override fun createQuickReply(
        files: RequestBody,
        callback: IServiceCallback<QuickAnswerDTO>
    ): DisposableSingleObserver<QuickAnswerDTO> {
        return RxUtils<QuickAnswerDTO>()
            .singleObserver(
                service.createQuickReply(files)
                    .map { response -> CreateQuickReplyUnwrapper(response) },
                callback
            )
    }

    /**
     * Takes the same RequestBody form as createQuickReply but returns the CommonResponse
     * unchanged, with no QuickAnswerDTO unwrapped.
     */
    override fun updateQuickReply(
        files: RequestBody,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>()
            .singleObserver(service.updateQuickReply(files), callback)
    }

    /**
     * The result list is typed with nullable SubjectDataDTO elements, so code that reads it must
     * handle null entries.
     */
    override fun getAllSubject(
        options: Map<String, String>,
        callback: IServiceCallback<List<SubjectDataDTO?>>
    ): DisposableSingleObserver<List<SubjectDataDTO?>> {
        return RxUtils<List<SubjectDataDTO?>>()
            .singleObserver(
                service.getAllSubject(options).map { response -> GetAllSubjectUnwrapper(response) },
                callback
            )
    }

    /**
     * CreateSubjectUnwrapper returns the created SubjectDataDTO from the service response.
     */
    override fun createSubject(
        request: CreateSubjectRequest, callback: IServiceCallback<SubjectDataDTO>
    ): DisposableSingleObserver<SubjectDataDTO> {
        return RxUtils<SubjectDataDTO>()
            .singleObserver(
                service.createSubject(request).map { response -> CreateSubjectUnwrapper(response) },
                callback
            )
    }

    /**
     * Calls service.getListProductForSearch, not a method named after this one, and passes its
     * ListProductResponse to the callback without mapping.
     */
    override fun getListProduct(
        options: Map<String, String>,
        callback: IServiceCallback<ListProductResponse>
    ): DisposableSingleObserver<ListProductResponse> {
        return RxUtils<ListProductResponse>()
            .singleObserver(
                service.getListProductForSearch(options),
                callback
            )
    }

    /**
     * This method does not go through RxUtils. It sets its own threading: results are observed on
     * the Android main thread, and PkgLogOrdersObserver wraps the callback and receives the Map
     * built by PkgLogOrdersMerger.
     */
    override fun getPkgLogOrders(
        logRequest: LogRequest,
        packageLogChat: PackageLogChatRequest,
        callback: IServiceCallback<Map<String, List<PackageLogOrder>>>
    ): DisposableSingleObserver<Map<String, List<PackageLogOrder>>> {
        // Both calls run on their own new threads, so the two requests go out at the same time.
        // Zip waits for one result from each and hands both to PkgLogOrdersMerger. If either call
        // fails, the combined Single fails and the other result is dropped, so the callback never
        // gets a partial merge. Inside the lambda, packageLogChat is the chat-log response, not
        // the request parameter of the same name.
        return Single.zip(
            service.getPkgLogOrders(logRequest)
                .subscribeOn(Schedulers.newThread()),
            service.getPackageLogChat(packageLogChat)
                .subscribeOn(Schedulers.newThread())
        ) { pkgLogs, packageLogChat -> PkgLogOrdersMerger(pkgLogs, packageLogChat) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PkgLogOrdersObserver(callback))
    }

    /**
     * Sends the draft and the order request together and reports a single merged CommonResponse
     * through CreateDraftToEcomObserver.
     */
    override fun createDraftToEcom(
        request: CreatePackageRequest,
        requestParam: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse> {
        // The iterable form of zip gives CreateDraftToEcomMessage an array whose positions follow this
        // list: index 0 holds the createDraftToEcom response and index 1 the createOrderEcom
        // response. Reordering the list changes what each index holds. Both requests start at
        // once, so createOrderEcom is sent without waiting for the draft result. An error from
        // either one fails the whole Single, even if the other call has already completed.
        return Single.zip(
            arrayListOf(
                service.createDraftToEcom(request).subscribeOn(Schedulers.newThread()),
                service.createOrderEcom(requestParam).subscribeOn(Schedulers.newThread())
            )
        ) { responses ->
            CreateDraftToEcomMessage(responses)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(CreateDraftToEcomObserver(callback))
    }

    /**
     * ColorByPhoneMapper turns the service response for the PhoneColorRequest into the List of
     * ColorModel.
     */
    override fun getColorByPhone(
        request: PhoneColorRequest,
        callback: IServiceCallback<List<ColorModel>>,
    ): DisposableSingleObserver<List<ColorModel>> {
        return RxUtils<List<ColorModel>>().singleObserver(
            service.getColorByPhone(request).map { response ->
                ColorByPhoneMapper(response)
            }, callback
        )
    }

    /**
     * Has the same result type as getColorByPhone but takes a query map and uses
     * ColorByChannelMapper.
     */
    override fun getColorByChannel(
        param: HashMap<String, String>,
        callback: IServiceCallback<List<ColorModel>>,
    ): DisposableSingleObserver<List<ColorModel>> {
        return RxUtils<List<ColorModel>>().singleObserver(
            service.getColorByChannel(param).map { response ->
                ColorByChannelMapper(response)
            }, callback
        )
    }

    /**
     * The ResponseBody reaches the callback without mapping. Parsing it, which can be done only
     * once, is left to the callback.
     */
    override fun getPackageDetail(
        options: Map<String, String>,
        callback: IServiceCallback<ResponseBody>,
    ): DisposableSingleObserver<ResponseBody> {
        return RxUtils<ResponseBody>()
            .singleObserver(service.getPackageDetail(options), callback)
    }

    override fun tracingSession(
        keyTracing: TracingSessionType,
        request: CustomerCareTracingRequest,
        callback: IServiceCallback<BaseResponse<String>>,
    ): DisposableSingleObserver<BaseResponse<String>> {
        // The TracingSessionType picks which service endpoint gets the request. All branches
        // return the same BaseResponse of String type.
        return when (keyTracing) {
            // START_SESSION sends the request to tracingStartSession.
            TracingSessionType.START_SESSION -> RxUtils<BaseResponse<String>>().singleObserver(
                service.tracingStartSession(request), callback
            )
            // STOP_SESSION sends it to tracingStopSession. Any other value reaches the else branch
            // and goes to tracingRealTime, so a newly added type would also be treated as a
            // real-time trace.
            TracingSessionType.STOP_SESSION -> RxUtils<BaseResponse<String>>().singleObserver(
                service.tracingStopSession(request), callback
            )
            else -> RxUtils<BaseResponse<String>>().singleObserver(
                service.tracingRealTime(request), callback
            )
        }
    }

    /**
     * If CreateTagPkgIdMapper throws while reading the response, the Single fails and the callback
     * receives no id.
     */
    override fun createTagPkg(
        request: TagColorRequest,
        callback: IServiceCallback<Long>
    ): DisposableSingleObserver<Long> {
        // The callback gets only the Long that CreateTagPkgIdMapper extracts from the create response.
        return RxUtils<Long>().singleObserver(
            service.createTagPkg(request)
                .map { response -> CreateTagPkgIdMapper(response) },
            callback
        )
    }
}
