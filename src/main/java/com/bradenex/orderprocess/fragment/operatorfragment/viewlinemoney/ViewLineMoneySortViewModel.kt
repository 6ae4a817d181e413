/*
 * Loads money figures for one screen in one of two modes, chosen by isActiveWallet. Wallet mode
 * requests the pending amount and the line-money data, while normal mode requests a money flow for
 * the selected time range. Each repository callback publishes its result into its own LiveData.
 * Every failure writes its message to the shared errorMessage.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.DataLineMoney
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.model.RequestParam

class ViewLineMoneySortViewModel(private val repository: ViewLineMoneySortRepository) :
    BaseViewModel() {

    /**
     * Result of normal mode; only getDataMoneyNormal sets it.
     */
    private val _moneyFlowLiveData = MutableLiveData<MoneyFlow>()
    val moneyFlowLiveData: LiveData<MoneyFlow> = _moneyFlowLiveData

    /**
     * Pending amount from wallet mode; it can be null because the callback is typed Double?.
     */
    private val _moneyTransfer = MutableLiveData<Double>()
    val moneyTransfer: LiveData<Double> = _moneyTransfer

    /**
     * Line-money data from wallet mode.
     */
    private val _dataLineMoneyLiveData = MutableLiveData<DataLineMoney>()
    val dataLineMoneyLiveData: LiveData<DataLineMoney> = _dataLineMoneyLiveData

    /**
     * Time filter for normal mode. It is replaced through selectFilterDateTrend and read again on
     * every getDataMoneyNormal call.
     */
    var mSelectTimeModel = SelectTimeModel(1, "Cộng dồn",
        "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát",
        "", "")

    /**
     * Time filter for wallet mode, kept apart from mSelectTimeModel so that changing the normal
     * filter does not change wallet requests; this class never reassigns it.
     */
    private val mSelectTimeModelWalletActive = SelectTimeModel(1, "Cộng dồn",
        "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát",
        "", "")

    /**
     * Set isActiveWallet, and mShopCode for wallet mode, before calling this, because both are
     * read at call time.
     */
    fun onReloadData() {

        if (isActiveWallet) {
            getDataMoneyWallet()
        } else {
            getDataMoneyNormal()
        }
    }

    var mShopCode: String = ""
    var isActiveWallet = false

    fun getDataMoneyWallet() {

        val requestParams = RequestParam()
        // An empty start or end time leaves that bound out of the request entirely.
        val endTime = mSelectTimeModelWalletActive.endTime
        val startTime = mSelectTimeModelWalletActive.startTime

        // Dates are converted from the picker format to the server format
        if (startTime.isNotEmpty()) {
            // Appending 00:00:00 to the start and 23:59:59 to the end makes the range include both
            // whole days.
            requestParams.addParam(
                "paidAtFrom",
                DateTimeUtils.convertDateStringToDateString(
                    "$startTime 00:00:00",
                    "yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy HH:mm:ss"
                )
            )
        }

        if (endTime.isNotEmpty()) {
            requestParams.addParam(
                "paidAtTo",
                DateTimeUtils.convertDateStringToDateString(
                    "$endTime 23:59:59",
                    "yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy HH:mm:ss"
                )
            )
        }
        requestParams.addParam("shopCode", mShopCode)
        // Always asks for the first page of 20 rows.
        requestParams.addParam("pageIndex", 1)
        requestParams.addParam("pageSize", 20)

        // The two requests do not wait for each other, so their results may arrive in either
        // order, and one can fail while the other succeeds.
        repository.getPendingMoney(requestParams, object : GhtkCallback<Double?> {
            override fun onSuccess(data: Double?) {
                _moneyTransfer.value = data
            }

            override fun onFailure(msg: String) {
                errorMessage.value = msg
            }

        })

        // This call is sent with a new, empty RequestParam, so its result does not depend on the
        // shop code or dates built above.
        repository.getDataLineMoney(RequestParam(), object : GhtkCallback<DataLineMoney> {
            override fun onSuccess(data: DataLineMoney) {
                _dataLineMoneyLiveData.value = data
            }

            override fun onFailure(msg: String) {
                errorMessage.value = msg
            }

        })
    }

    fun getDataMoneyNormal() {
        // Passes the whole mSelectTimeModel to the repository rather than a RequestParam.
        repository.getMoneyFlowV2(mSelectTimeModel, object : GhtkCallback<MoneyFlow> {
            override fun onSuccess(data: MoneyFlow) {
                _moneyFlowLiveData.value = data
            }

            override fun onFailure(msg: String) {
                errorMessage.value = msg
            }
        })
    }

    /**
     * Stores the filter before fetching, so this request and later normal-mode onReloadData calls
     * both use it.
     */
    fun selectFilterDateTrend(selectTimeModel : SelectTimeModel){
        this.mSelectTimeModel = selectTimeModel
        getDataMoneyNormal()
    }

}
