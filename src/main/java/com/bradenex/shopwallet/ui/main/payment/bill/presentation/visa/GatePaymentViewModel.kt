/*
 * Records the end of a gate payment as a log event. The fragment sets type from its arguments and
 * then calls setLog with "success" or "failed".
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeTypeData
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GatePaymentViewModel @Inject constructor(
    private val logEventRepository: LogEventRepository
) : BaseViewModel() {

    /**
     * When null, feeType in the logged data is null too.
     */
    var type: String? = null

    /**
     * The ExtraInfo is built synchronously from the current type and status and serialized with
     * Gson. It is then stored as the extraInfo string of a LogEventModel, which is inserted in a
     * coroutine, so the caller can finish the activity without waiting.
     */
    fun setLog(status: String? = null) {
        val extraInfo = ExtraInfo().apply {
            data = Gson().toJson(FeeTypeData(feeType = type?.toServiceType()))
            ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
            ftTracingId = "shop_payment_method"
            touchPointId = "ft_shop_pay_gate_end"
            responseStatus = status
        }
        viewModelScopeExceptionHandler.launch {
            val log = LogEventModel(
                screenId = "shop_payment_method", buttonId = "shop_pay_gate",
                extraInfo = Gson().toJson(extraInfo)
            )
            logEventRepository.insertLog(log)
        }
    }

}
