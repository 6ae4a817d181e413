package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapOrderNumber
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class GCreateBbsOrderViewModel(
    val repository: BbsNewRepository,
    private val loginRepository: LogEventRepository
) : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    /**
     * Both states must be assigned before actionFlowCreateOrder runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryState: StateFlow<List<GOrderDeliver>>
    private lateinit var pickupState: StateFlow<GOrderPickup>

    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // The delivery list and pickup are read once here, so later state changes do not affect
        // this run; the list is reassigned below once order numbers are known.
        var listDelivery: List<GOrderDeliver> = deliveryState.value.toMutableList()
        val pickUp = pickupState.value
        checkConditionCreateOrder(isCheckCondition = true).onStart {
            showLoading(true)
        }.onEach {
            // A failed condition check is logged and shown here; the filter below then stops the
            // chain for it.
            if (!it.first) {
                if (isTypeNC()) {
                    setLogAction(
                        map = "",
                        isSuccess = false,
                        response = it.second,
                        touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_END
                    )
                } else {
                    setLogAction(
                        map = "",
                        isSuccess = false,
                        response = it.second,
                        touchId = ButtonConstant.CREATE_ORDER_BBS_NORMAL_END
                    )
                }
                showMessageError(it.second)
            }
        }.filter {
            it.first
        }.flatMapLatest {
            createOrderBbsSession(activity)
        }.flatMapLatest { session ->
            if (session?.status == STATUS.SUCCESS) createSessionBbs(activity) else flowOf(session)
        }.onEach {
            if (it?.status == STATUS.FAIL) {
                showLoading(false)
                showMessageError(it.message)
            }
        }.flatMapLatest {
            checkSessionBbs(it)
        }.filter {
            // Only a successful session check continues; any other status ends this run without
            // creating orders.
            it.status == STATUS.SUCCESS
        }.map {
            it.data
        }.transformLatest {
            // Session orders carry their order numbers back into the delivery list
            if (isTypeNC()) {
                listDelivery = listDelivery.toMapOrderNumber(it)
            }
            emit(it)
        }.flatMapLatest {
            sessionBbsStatus(listDelivery, it, pickUp)
        }.transformLatest {
            // RESULT_OK or a null result continues; any other result becomes null and is dropped
            // by filterNotNull.
            val responseActivity = activity.bbsHandle(it)
            emit(
                if (responseActivity == Activity.RESULT_OK || responseActivity == null) Triple(listDelivery, pickUp, it) else null
            )
        }.onCompletion {
            // Hides the loading indicator however the session steps end, including by error or
            // cancellation.
            showLoading(false)
        }.filterNotNull().flatMapLatest {
            createOrderWithList(it.first, it.second, it.third)
        }.onEach {
            // An empty error list means every package was created, so success is logged and the
            // session is finished.
            if (it.second.isEmpty()) {
                if (isTypeNC()) {
                    setLogAction(
                        map = "",
                        isSuccess = true,
                        touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_END
                    )
                } else {
                    setLogAction(
                        map = "",
                        isSuccess = true,
                        touchId = ButtonConstant.CREATE_ORDER_BBS_NORMAL_END
                    )
                }
                createSessionSuccess(activity, it)
            } else {
                getListMessageError(it.second).apply {
                    if (isTypeNC()) {
                        setLogAction(map = "", isSuccess = false, response = this.toString(), touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_END)
                    } else {
                        setLogAction(map = "", isSuccess = false, response = this.toString(), touchId = ButtonConstant.CREATE_ORDER_BBS_NORMAL_END)
                    }
                    showMessageError(this.toString())
                }
            }
        }.catch {
            // Any exception from the steps above is logged and shown; a missing message becomes an
            // empty string.
            val errorMess = it.message.orEmpty()
            if (isTypeNC()) {
                setLogAction(map = "", isSuccess = false, response = errorMess, touchId = ButtonConstant.CREATE_ORDER_BBS_SESSION_END)
            } else {
                setLogAction(map = "", isSuccess = false, response = errorMess, touchId = ButtonConstant.CREATE_ORDER_BBS_NORMAL_END)
            }
            showMessageError(errorMess)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Screen and tracing ids both follow isTypeNC; responseStatus and responseData are set only
     * when given. The log is written asynchronously, so this returns before it is stored.
     */
    fun setLogAction(map: String, isSuccess: Boolean? = null, response: String? = null, touchId: String) {
        val extraInfo = ExtraInfo()
        var screenId = ""
        var ftId = ""
        if (isTypeNC()) {
            screenId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_SESSION
            ftId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_SESSION
        } else {
            screenId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_NORMAL
            ftId = ScreenConstant.FT_TRACING_CREATE_ORDER_BBS_NORMAL
        }
        with(extraInfo) {
            data = map
            if (isSuccess != null) {
                responseStatus = if (isSuccess) "success" else "failed"
            }
            if (response != null) {
                responseData = response
            }
            this.touchPointId = touchId
            this.ftTracingId = ftId
            ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        }

        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenName = screenId,
                    actionType = touchId,
                    dataLogDb = Gson().toJson(extraInfo)
                )
            )
        }
    }

    private fun getListMessageError(list: List<ResultPackageModel>): StringBuilder {
        val mMessage = StringBuilder()
        mMessage.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        list.forEach {
            mMessage.append("- ${it.tel}: ${it.message}")
            mMessage.append("\n")
        }
        mMessage.append("Bạn có muốn tiếp tục không?")
        return mMessage
    }

    private fun getListMessageErrorGC(
        listError: List<ResultPackageModel>,
        listSuccess: List<ResultPackageModel>? = null,
        size: Int
    ): StringBuilder {
        val mMessage = StringBuilder()
        // The summary counts appear only when at least one order succeeded; size is the total
        // supplied by the caller.
        if (!listSuccess.isNullOrEmpty()) {
            mMessage.append("Tổng số đơn: $size ĐH\n")
            mMessage.append("Tạo thành công: ${listSuccess.size} ĐH\n")
            mMessage.append("Bị lỗi: ${listError.size} ĐH\n")
        }
        mMessage.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        listError.forEach {
            mMessage.append("- ${it.tel}: ${it.message}")
            mMessage.append("\n")
        }
        mMessage.append("Bạn có muốn tiếp tục với đơn bị lỗi không?")
        return mMessage
    }

    /**
     * Call Api to create orders for each delivery
     *
     * @param listDelivery - List<GOrderDeliver> - List of deliveries
     * @param bbsPickup - GOrderPickup - Pickup address
     * @param session - SessionBBSResponse - Session BBS response
     * @return Flow<Pair<SessionBBSResponse, List<ResultPackageModel>>> - Flow of pair of session BBS response and list of result package model
     */
    override fun createOrderWithList(
        listDelivery: List<GOrderDeliver>,
        bbsPickup: GOrderPickup,
        session: SessionBBSResponse?
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>> {
        // Results from all requests collect into this one list, shared across the whole flow.
        val list = arrayListOf<ResultPackageModel>()
        return listDelivery.asFlow().transform { delivery ->
            delivery.isShowLoadingMBss = true
            val request =
                CreatePackageAppShopRequest(
                    pickup = bbsPickup,
                    delivery = delivery,
                    setting = mSetting,
                    orderIds = session?.tplOrders,
                    returnMap = delivery.mapReturn,
                    vrOrder = delivery.mapVROrder,
                    mapAddress = null,
                    packageOther = hashMapOf<String, Any?>()
                )
            emit(request)

        }.flatMapMerge { request ->
            createOrderAppShop(request)
        }.onEach { delivery ->
            listDelivery.firstOrNull { it == delivery.first.delivery }?.isShowLoadingMBss = false
            // Failed requests are not added, so the size check below lets a result through only
            // when every request succeeded.
            delivery.second.onSuccess { response ->
                list += response
            }.onFailure {
                showLoading(false)
            }
        }.transform {
            // The same growing list is emitted after each result.
            emit(list)
        }.filter {
            // Passes once every delivery has a result; with 3 deliveries only the third emission
            // gets through.
            it.size == listDelivery.size
        }.flatMapLatest {
            // Results with null or empty packages are treated as errors and returned with the
            // session.
            flowOf(session to it.filter { result -> result.packages.isNullOrEmpty() })
        }
    }
}
