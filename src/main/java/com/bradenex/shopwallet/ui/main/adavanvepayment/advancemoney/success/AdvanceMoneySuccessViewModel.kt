/*
 * Turns the JSON string from the success dialog into six label and value rows plus an optional
 * message, both exposed as read-only LiveData. updateAdvanceInfo parses the JSON with Gson, builds
 * the rows in a fixed display order and posts them.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.model.wallet.advance.AdvanceInfo
import com.bradenex.shopservice.data.model.wallet.advancemonney.AdvanceSuccessModel
import com.bradenex.shopwallet.utils.formatMoney
import com.bradenex.shopservice.data.utils.formatMoney
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AdvanceMoneySuccessViewModel @Inject constructor() : BaseViewModel() {

    private val _advanceInfoList = MutableLiveData<List<AdvanceInfo>>()
    val advanceInfoList: LiveData<List<AdvanceInfo>> = _advanceInfoList

    private val _messageData = MutableLiveData<String>()
    val messageData: LiveData<String> = _messageData

    fun updateAdvanceInfo(data: String) {
        val type = object : TypeToken<AdvanceSuccessModel>() {}.type
        // Malformed JSON makes Gson throw here, and nothing in this method catches it.
        val advanceSuccessModel = Gson().fromJson<AdvanceSuccessModel>(data, type)
        val list = mutableListOf<AdvanceInfo>()
        // String templates render a null field as the text null, while the amount row below falls
        // back to an empty string.
        list.add(AdvanceInfo("Mã ứng tiền", "${advanceSuccessModel.transCode}"))
        list.add(AdvanceInfo("Thời gian thực hiện", "${advanceSuccessModel.loanAt}"))
        list.add(AdvanceInfo("Nội dung ", "${advanceSuccessModel.content}"))
        list.add(AdvanceInfo("Từ", "Example Logistics Co."))
        list.add(
            AdvanceInfo(
                "Đến",
                "${advanceSuccessModel.shopBankAccountName}\n${advanceSuccessModel.shopBankAccountNo}"
            )
        )
        list.add(
            AdvanceInfo(
                "Số tiền",
                advanceSuccessModel.realAmount?.formatMoney() ?: ""
            )
        )
        // postValue allows a call from any thread; the observers receive the list later on the
        // main thread.
        _advanceInfoList.postValue(list)
        // A null message posts nothing, so messageData keeps any earlier value and the dialog's
        // text view is left unchanged.
        advanceSuccessModel.message?.let {
            _messageData.postValue(it)
        }
    }
}
