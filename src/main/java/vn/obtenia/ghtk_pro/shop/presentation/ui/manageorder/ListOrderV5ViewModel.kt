/*
 * ViewModel for an order-list screen that loads the shop config policy, a draft package and a
 * support chat channel, prints a package, opens an incognito chat session and records touch
 * events. Each result goes to its own LiveData, and the config-screen state is kept in a
 * StateFlow. Network and print calls turn the loader on first. Their callbacks turn it off again
 * and show the message on failure. The draft package id is kept only in memory: updateDraftPkgId
 * sets it and getDraftPkgId reads it back.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenModel
import com.bradenex.utils.DeviceUtils
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import vn.obtenia.ghtk_pro.Controllers.PrinterController
import vn.obtenia.ghtk_pro.shop.domain.models.DraftResponse
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfigShopUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.GetDraftPackageUseCase

import javax.inject.Inject

/**
 * Hilt injects the use cases, the Application context, the config service and the log repository.
 */
@HiltViewModel
class ListOrderV5ViewModel @Inject constructor(
    private val configShopUseCase: ConfigShopUseCase,
    private val getDraftPackageUseCase: GetDraftPackageUseCase,
    private val context: Application,
    private val configService: ConfigServiceProvider,
    private val loginRepository: LogEventRepository,
) : BaseViewModel() {

    /**
     * Holds a value only after a successful config call with non-null data, and observers receive
     * the latest one.
     */
    private val _shopConfig = MutableLiveData<ShopConfigPolicyResponse>()
    val shopConfig: LiveData<ShopConfigPolicyResponse> = _shopConfig

    private val _draftPkgJson = MutableLiveData<DraftResponse>()
    val draftPkgJson: LiveData<DraftResponse> = _draftPkgJson

    private val _channel = MutableLiveData<DetailsChannelDTO>()
    val channel: LiveData<DetailsChannelDTO> = _channel

    /**
     * Starts empty and changes only through updateDraftPkgId.
     */
    private var draftPackageId = ""
    private var orderDraft = ""

    /**
     * Starts from a default ConfigScreenModel; updateStateConfigScreen only replaces it with
     * copies.
     */
    private val _stateConfigScreen = MutableStateFlow(ConfigScreenModel())
    val stateConfigScreen: StateFlow<ConfigScreenModel> = _stateConfigScreen.asStateFlow()

    /**
     * Each lazy value is read from the config service once, on first access, and then reused for
     * the life of this ViewModel.
     */
    private val isEnableMobileNewScreenOrderValue by lazy {
        configService.isEnableMobileNewScreenOrder()
    }

    private val maxWeightExpressValue by lazy {
        configService.getMaxWeightExpress()
    }

    private val isGetEqualSignMaxWeightExpressValue by lazy {
        configService.isEqualExpressWeight()
    }

    fun isEnableMobileNewScreenOrder(): Boolean {
        return isEnableMobileNewScreenOrderValue
    }

    private fun getMaxWeightExpress(): Int {
        return maxWeightExpressValue
    }

    private fun isGetEqualSignMaxWeightExpress(): Boolean {
        return isGetEqualSignMaxWeightExpressValue
    }

    /**
     * Both titles use the same limit and flag, so the boundary weight falls on exactly one side.
     * With a limit of 20 and the flag true, this gives "EXP ≤20KG" and "BBS >20KG". With the flag
     * false, it gives "EXP <20KG" and "BBS ≥20KG".
     */
    fun getTitleExpress() = "EXP ${if (isGetEqualSignMaxWeightExpress()) "≤" else "<"}${getMaxWeightExpress()}KG"
    fun getTitleBBS() = "BBS ${if (isGetEqualSignMaxWeightExpress()) ">" else "≥"}${getMaxWeightExpress()}KG"

    fun updateStateConfigScreen(isEnableReport: Boolean) {
        // copy keeps every other field and changes only reportAll, so the new value is emitted to
        // collectors.
        _stateConfigScreen.value = stateConfigScreen.value.copy(reportAll = isEnableReport)
    }
    /**
     * The loader is turned on before the coroutine starts. A success with null data only clears
     * the loader and posts nothing.
     */
    fun getConfigShop() {
        setLoading(true)
        viewModelScope.launch {
            configShopUseCase.execute(context, RequestParam(), object : GhtkCallback<ShopConfigPolicyResponse>{
                override fun onSuccess(data: ShopConfigPolicyResponse?) {
                    setLoading(false)
                    data?.let {
                        // postValue is used because LiveData accepts it from any thread, whichever
                        // thread the use case calls back on.
                        _shopConfig.postValue(it)
                    }
                }

                override fun onFailure(msg: String) {
                    setLoading(false)
                    showMessage(msg)
                }
            })
        }
    }

    /**
     * Builds the tracing details, serialises them to JSON with Gson and stores them as one log row
     * for this screen and button.
     */
    fun setLog(ftTracing: String, buttonId: String, screenId: String) {
        val extraInfo = ExtraInfo().also { e ->
            e.ftTracingId = ftTracing
            e.touchPointId = buttonId
            // The session id comes from shared preferences and is not passed in by the caller.
            e.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        }
        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenId = screenId,
                    buttonId = buttonId,
                    extraInfo = Gson().toJson(extraInfo),
                )
            )
        }
    }

    /**
     * The loader is turned on inside the coroutine, just before the package is handed to the
     * printer controller.
     */
    fun printOrder(aPackage: Package) {
        viewModelScope.launch {
            setLoading(true)
            PrinterController.instance(context).printPackage(aPackage, object : IFSimpleCallbackController {
                override fun onSuccess(message: String) {
                    // The success path goes back into viewModelScope, so clearing the loader and
                    // showing the message run there. If viewModelScope
                    // is already cancelled, they do not run.
                    viewModelScope.launch {
                        setLoading(false)
                        showMessageSuccess(message)
                    }
                }

                // Unlike the success path, failure clears the loader and shows the message
                // straight from the callback.
                override fun onFailure(message: String) {
                    setLoading(false)
                    showMessage(message)
                }

            })
        }
    }

    /**
     * The id is sent under the "draft_id" key, and a non-null response is posted to draftPkgJson.
     */
    fun getDraftPackage(id: String) {
        viewModelScope.launch {
            setLoading(true)
            val params = RequestParam()
            params.addParam("draft_id", id)
            getDraftPackageUseCase.execute(params, object : GhtkCallback<DraftResponse>{
                override fun onSuccess(data: DraftResponse?) {
                    setLoading(false)
                    data?.let {
                        _draftPkgJson.postValue(it)
                    }
                }

                override fun onFailure(msg: String) {
                    setLoading(false)
                    showMessage(msg)
                }
            })
        }
    }

    /**
     * Asks the chat service for a channel whose source key is built from the stored shop id. For
     * shop id 123 the key is "shop_cskh_shop_123/v3".
     */
    fun getCSKHChannel() {
        viewModelScope.launch {
            setLoading(true)
            val shopId = SharedPrefGChat.getUserGChatObj().getmShopID()
            val params: MutableMap<String, String> = HashMap()
            params["src"] = "shop_cskh_shop_$shopId/v3"
            val channelCskh = ServiceBuilderV2.getServiceGChat().getChannelCskh(params)
            // The request runs on the worker thread manager, and its callbacks report back through
            // OnCompleted.
            GchatApplicationContext.getInstance().workerThreadManager.doOnWorkerThreadWithCallback(channelCskh,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(result: EComRequestResult) {
                        setLoading(false)
                        // A result with success false only clears the loader and shows no message.
                        if (result.success) {
                            val fromJSON =
                                JSONUtils.getJSONFromJSON("data", result.jsonObject)
                            val channelDTO = ServiceUtils.gson.fromJson(
                                fromJSON.toString(), DetailsChannelDTO::class.java
                            )
                            if (channelDTO != null) {
                                _channel.postValue(channelDTO)
                            }
                            setLoading(false)
                        }
                    }

                    override fun onError(error: String) {
                        setLoading(false)
                        showMessage(error)
                    }
                })
        }
    }

    /**
     * Runs without a coroutine, so the loader is set straight away on the calling thread.
     */
    fun createIncognitoChannel() {
        setLoading(true)
        val accessSaveTokenV3Rx = ServiceBuilderV2.getServiceGChat()
            .getAccessSaveTokenV3Rx("incognito", DeviceUtils.getDeviceId(context as Context))

        GchatApplicationContext.getInstance().workerThreadManager.doOnWorkerThreadWithCallback(
            accessSaveTokenV3Rx,
            object : OnCompleted<EComRequestResult> {
                override fun onFinish(result: EComRequestResult) {
                    setLoading(false)
                    // On success, the access and refresh tokens from "data" are saved together
                    // with the incognito flag in chat preferences, and nothing is posted to the
                    // UI. A result with success false only clears the loader.
                    if (result.success) {
                        val data = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                        val accessToken = BaseObject.getStringFromJSON("access_token", data)
                        val refreshToken = BaseObject.getStringFromJSON("refresh_token", data)
                        SharedPrefGChat.saveTokenGChat(accessToken)
                        SharedPrefGChat.saveRefreshTokenGChat(refreshToken)
                        SharedPrefGChat.saveIsIncognito(true)
                    }
                }

                override fun onError(error: String) {
                    setLoading(false)
                    showMessage(error)
                }

            }
        )
    }

    /**
     * Returns the id most recently given to updateDraftPkgId, or an empty string if none has been
     * set.
     */
    fun getDraftPkgId(): String{
        return draftPackageId
    }

    fun updateDraftPkgId(id: String) {
        draftPackageId = id
    }
}
