/*
 * Drives a screen for paying bills and order service fees. It loads the shop's debt bills and its
 * orders, whose fees load page by page, keeps both lists with their selection in state flows and
 * sums the selected fees into one total. It also holds three payment method rows, puts the wallet
 * balance and the card gate fee on them, and either requests QR or web payment data or confirms
 * the payment with an SOTP code. Callers set mOrder, mAmount and mSubInfo before getBillAndOrder,
 * and the detail loads set totalPaymentValue, which single-item confirmations send. One-shot
 * results go out through shared flows.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import android.content.Context
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.payservice.DebtBill
import com.bradenex.shopservice.data.model.wallet.payservice.PayService
import com.bradenex.shopservice.data.model.wallet.payservice.PkgOrder
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IPaymentRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.utils.DeviceFactory
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toListDebtBill
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toListPkgOrder
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toPaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toTotalAmount
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toTotalAmountFee
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeTypeData
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethod
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.BillDetailUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.BillPaymentUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.DetailServiceFeeUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.FeeOrderUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetAmountGateUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetBalanceEpayUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.OrderPaymentUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.PaymentMethodUseCase
import com.bradenex.shopwallet.utils.subWithIndex
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs
import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds it with the use cases, repositories and application context. The internal members
 * can be reached from other code in the module, such as the helper objects below that are handed
 * this view model.
 */
@HiltViewModel
class BillServicePaymentViewModel @Inject constructor(
    internal val billPaymentUseCase: BillPaymentUseCase,
    internal val orderPaymentUseCase: OrderPaymentUseCase,
    internal val feeOrderUseCase: FeeOrderUseCase,
    internal val billDetailUseCase: BillDetailUseCase,
    internal val detailServiceFeeUseCase: DetailServiceFeeUseCase,
    private val balanceEpayUseCase: GetBalanceEpayUseCase,
    internal val getAmountGateUseCase: GetAmountGateUseCase,
    internal val paymentMethodUseCase: PaymentMethodUseCase,
    private val paymentRepository: IPaymentRepository,
    private val walletRepository: IWalletRepository,
    private val logEventRepository: LogEventRepository,
    @ApplicationContext val context: Context
) : BaseViewModel() {

    /**
     * Filled by getListBill and toggled by updateSelection. It starts as an empty list, so the
     * total starts at 0 until something loads.
     */
    private val _billListPayment =
        MutableStateFlow<List<FeeServicePayment>>(emptyList<FeeServicePayment>().toMutableList())
    val billListPayment get() = _billListPayment.asStateFlow()

    /**
     * Internal rather than private, so module code outside this class can write it. Here
     * updateSelection and updateListDefault write it.
     */
    internal val _orderListPayment =
        MutableStateFlow<List<FeeServicePayment>>(emptyList<FeeServicePayment>().toMutableList())
    val orderListPayment get() = _orderListPayment.asStateFlow()

    /**
     * Rows for one bill, with the bill code row first. getBillDetail replaces it only on success.
     */
    private val _billDetailListPayment =
        MutableStateFlow<List<OrderBill>>(emptyList<OrderBill>().toMutableList())
    val billDetailListPayment get() = _billDetailListPayment.asStateFlow()

    /**
     * Rows for one order's service fee, with the order row first. getServiceFeeDetail replaces it
     * only on success.
     */
    private val _feeServiceDetailListPayment =
        MutableStateFlow<List<OrderBill>>(emptyList<OrderBill>().toMutableList())
    val feeServiceDetailListPayment get() = _feeServiceDetailListPayment.asStateFlow()

    private val _paymentMethodList =
        MutableStateFlow<List<PaymentMethod>>(emptyList<PaymentMethod>().toMutableList())
    val paymentMethodList get() = _paymentMethodList.asStateFlow()

    /**
     * Three paths write this: updateTotalAmountFee, getBillDetail and getServiceFeeDetail, and
     * whichever ran last wins. genQrCode's QR effect and confirmPayFeeService read it.
     */
    private val _totalAmount = MutableStateFlow(0L)
    val totalAmount get() = _totalAmount.asStateFlow()

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is lost.
     */
    private val _isActiveSotp = MutableSharedFlow<Boolean>()
    var isActiveSotp: SharedFlow<Boolean> = _isActiveSotp

    private val _isPaySuccess = MutableSharedFlow<Pair<Boolean, Boolean>>()
    var isPaySuccess: SharedFlow<Pair<Boolean, Boolean>> = _isPaySuccess

    private val _needTopUp = MutableSharedFlow<Boolean>()
    var needTopUp: SharedFlow<Boolean> = _needTopUp

    /**
     * The full order list from the last successful getListOrder. getNextOrderBill pages through
     * it.
     */
    private var mListOrder = mutableListOf<FeeServicePayment>()

    /**
     * This is the page of the order list whose fees are being loaded. getFeeOrder sets it before
     * each request.
     */
    private var mCurrentIndex = 0



    /**
     * Set only by the two detail loads, and updateTotalAmountFee does not overwrite it. It is the
     * paymentValue sent for TYPE_DETAIL_BILL and TYPE_DETAIL_FEE_SERVICE, and it stays 0 if no
     * detail has loaded.
     */
    private var totalPaymentValue = 0L
    /**
     * Last balance stored by getBalance, which falls back to 0 when the response has no balance.
     */
    internal var mBalance = 0L

    /**
     * A non-empty mOrder makes getBillAndOrder look up that order's fee first, and
     * updateListDefault shows it as a row. mAmount decides the page size in getSizePage. mSubInfo
     * becomes the default row's description.
     */
    internal var mOrder: String? = null
    internal var mAmount: Long? = null
    internal var mSubInfo: String? = null


    init {
        val paymentMethod = GHTKSharePreferences.getPaymentMethod().toPaymentMethodType()
        // The order GHTK_PAY, QR, VISA is relied on, because updateTotalAmountDetail writes the
        // balance to index 0. Both selection and default state come from the saved preference.
        _paymentMethodList.value = mutableListOf(
            PaymentMethod(
                type = PaymentMethodType.GHTK_PAY,
                isSelected = paymentMethod == PaymentMethodType.GHTK_PAY,
                isDefault = paymentMethod == PaymentMethodType.GHTK_PAY
            ),

            PaymentMethod(
                type = PaymentMethodType.QR,
                isSelected = paymentMethod == PaymentMethodType.QR,
                isDefault = paymentMethod == PaymentMethodType.QR
            ),

            PaymentMethod(
                type = PaymentMethodType.VISA,
                isSelected = paymentMethod == PaymentMethodType.VISA,
                isDefault = paymentMethod == PaymentMethodType.VISA
            )
        )
    }


    /**
     * These public accessors let code outside the module read and set the internal fields. Setting
     * mOrder, mAmount and mSubInfo before getBillAndOrder decides what that load does.
     */
    fun getMBalance(): Long {
        return mBalance
    }

    fun setMBalance(mBalance: Long) {
        this.mBalance = mBalance
    }

    fun getMOrder(): String? {
        return mOrder
    }

    fun setMOrder(mOrder: String?) {
        this.mOrder = mOrder
    }

    fun getMAmount(): Long? {
        return mAmount
    }

    fun setMAmount(mAmount: Long?) {
        this.mAmount = mAmount
    }

    fun getMSubInfo(): String? {
        return mSubInfo
    }

    fun setMSubInfo(mSubInfo: String?) {
        this.mSubInfo = mSubInfo
    }

    /**
     * The order passes through FeeServiceOrderFilterFlow and FeeServiceOrderPackageMapper to
     * become the request for feeOrderUseCase. FeeOrderSelector, built with the same order, handles
     * each result. Upstream exceptions stop at catch and go to FeeOrderErrorHandler instead of
     * reaching the collector.
     */
    private fun getFeeServiceOrder(order: String) = FeeServiceOrderFilterFlow(flowOf(order)).transformLatest {
        FeeServiceOrderPackageMapper()(this, it)
    }.flatMapLatest {
        feeOrderUseCase(it)
    }.transformLatest {
        FeeOrderSelector(order)(this, it)
    }.catch { FeeOrderErrorHandler()(this, it) }


    /**
     * flatMapMerge runs the bill branch and the order branch at the same time, so either may
     * finish first. isRefresh only skips showing the loading indicator. getListBill hides it again
     * on its result.
     */
    fun getBillAndOrder(isRefresh: Boolean = false) {
        val listInput: List<String> = listOf("GET_BILL", "GET_ORDER")
        listInput.asFlow().onStart {
            if (!isRefresh)
                showLoading(true)
        }.flatMapMerge {
            if (it == "GET_BILL") {
                getListBill()
            } else if (it == "GET_ORDER") {
                // With a known order, its fee is fetched first and kept as mAmount (null when it
                // is not found or the fetch fails). The order list loads after that either way.
                val getFeeServiceOrderFlow = if (!mOrder.isNullOrEmpty()) {
                    getFeeServiceOrder(mOrder!!)
                } else {
                    flowOf(null)
                }

                // The updater runs in onEach, before flatMapLatest starts getListOrder. That way
                // mAmount is already set when getFeeOrder reads it for the first page.
                getFeeServiceOrderFlow.onEach { feeOrder ->
                    GetBillAndOrderAmountUpdater(this@BillServicePaymentViewModel)(feeOrder)
                }.flatMapLatest {
                    getListOrder()
                }.onEach { listOrder ->
                    if (listOrder.isEmpty()) {
                        updateListDefault()
                    }
                }.filter { listOrder ->
                    listOrder.isNotEmpty()
                }.flatMapLatest { listOrder ->
                    getFeeOrder(0, listOrder, amountFirstOder = mAmount)
                }
            } else {
                flowOf(null)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }


    /**
     * ListBillDefaultParams supplies the request map for billPaymentUseCase. On a failed result
     * only the loading indicator is hidden, and the bill list keeps its old value.
     */
    private fun getListBill() = flowOf(null).transformLatest<Nothing?, HashMap<String, Any?>> {
        ListBillDefaultParams()(this, it)
    }.flatMapLatest {
        billPaymentUseCase(it)
    }.onEach {
        showLoading(false)
        // Null entries are dropped. Each name is cut at its first "/", so "A12/B" becomes "A12"
        // and a name without "/" stays whole.
        it.onSuccess { bills ->
            val data = bills.filterNotNull()
            _billListPayment.value = data.subWithIndex(0).map { item ->
                item.name = item.name.split("/").getOrElse(0) {
                    item.name
                }
                // Every bill starts selected, so the total computed right after the load includes
                // all of them.
                item.isSelected = true
                item
            }.toMutableList()
            updateTotalAmountFee()
        }
    }

    /**
     * The request comes from emitNotFinalState. On failure an error is shown and nothing is
     * emitted, so in getBillAndOrder neither updateListDefault nor getFeeOrder runs, and the order
     * list keeps its old value.
     */
    internal fun getListOrder() = flowOf(null).transformLatest<Nothing?, HashMap<String, Any?>> {
        emitNotFinalState()
    }.flatMapLatest {
        orderPaymentUseCase.invoke(it)
    }.transformLatest { result ->
        result.onSuccess { orders ->
            val data = orders.filterNotNull()
            // mListOrder is replaced only on success, with null entries dropped.
            mListOrder = data.toMutableList()
            emit(data)
        }
        result.onFailure { e ->
            showMessageError(e.message)
        }
    }

    /**
     * Loads the fees of the page [position] of [listOrder] (pages of getSizePage items); a page
     * without fee data goes on to the next page.
     */
    internal fun getFeeOrder(
        position: Int,
        listOrder: List<FeeServicePayment>,
        isRefresh: Boolean = false,
        amountFirstOder: Long? = null
    ): Flow<List<FeeServicePayment>?> = FeeOrderFilterFlow(flowOf(listOrder)).onStart {
        // The page is recorded in onStart, before any request. getNextOrderBill therefore counts
        // from the last page requested, even if that request failed.
        mCurrentIndex = position
    }.transformLatest {
        // Each stage is a helper object that is handed this view model, so it can reach the
        // internal state and methods. This stage also gets the whole list, the page, the first
        // order's amount and the refresh flag.
        FeeOrderCollectLambda(listOrder, position, this@BillServicePaymentViewModel, amountFirstOder, isRefresh)(this, it)
    }.flatMapLatest {
        flow { FeeOrderFetchLambda(this@BillServicePaymentViewModel)(this, it) }
    }.onEach {
        // A failed result shows its message here but is not dropped. It still goes on to
        // FeeOrderResultLambda.
        it.exceptionOrNull()?.let { error ->
            showMessageError(error.message)
        }
    }.transformLatest {
        FeeOrderResultLambda()(this, it)
    }.flatMapLatest { list ->
        flow {
            FeeOrderPageLambda(this@BillServicePaymentViewModel, position, listOrder, isRefresh, amountFirstOder)(this, list)
        }
    }

    /**
     * With a first order amount of 15000 the page size is 4. With null or 0 it is 5.
     */
    internal fun getSizePage(amountFirstOder: Long? = null) =
        if (amountFirstOder != null && amountFirstOder != 0L) {
            4
        } else 5

    /**
     * Returns a cold flow, so nothing is requested until the caller collects it. The request map
     * has the single key "BILL_ID".
     */
    fun getBillDetail(billId: String, billCode: String, isRefresh: Boolean = false) =
        flowOf(
            billId
        ).onStart {
            if (!isRefresh)
                showLoading(true)
        }.transformLatest {
            return@transformLatest emit(hashMapOf<String, Any?>("BILL_ID" to it))
        }.flatMapLatest {
            billDetailUseCase.invoke(it)
        }.onEach {
            showLoading(false)
            // A failure only hides the loading indicator. No message is shown, and the lists and
            // totals keep their old values.
            if (it.isSuccess) {
                it.getOrNull()?.let { detailList ->
                    val listDefault = mutableListOf(
                        OrderBill(
                            name = "Mã hoá đơn",
                            description = billCode.split("/").getOrElse(0) {
                                billCode
                            }
                        )
                    )
                    listDefault.addAll(detailList)
                    _billDetailListPayment.value = listDefault
                    // Both the shown total and totalPaymentValue come from the detail rows. Only
                    // the rows from the response are summed, not the prepended code row.
                    _totalAmount.value = detailList.toTotalAmount()
                    totalPaymentValue = detailList.toTotalAmount()
                }
            }
        }

    /**
     * Returns a cold flow that the caller must collect. emitPkgOrder builds the request. A
     * successful result is a pair of the amount and the detail rows.
     */
    fun getServiceFeeDetail(pkgOrder: String, isRefresh: Boolean = false) =
        flowOf(
            pkgOrder
        ).onStart {
            if (!isRefresh)
                showLoading(true)
        }.transformLatest {
            return@transformLatest emitPkgOrder(it)
        }.flatMapLatest {
            detailServiceFeeUseCase.invoke(it)
        }.onEach {
            showLoading(false)
            if (it.isSuccess) {
                it.getOrNull()?.let { pair ->
                    pair.second.let { detailList ->
                        val listDefault = mutableListOf(
                            OrderBill(
                                name = "Mã đơn hàng",
                                description = "ĐH $pkgOrder"
                            )
                        )
                        listDefault.addAll(detailList)
                        _feeServiceDetailListPayment.value = listDefault
                        // The amount is stored without its sign, so -25000 is shown and paid as
                        // 25000.
                        _totalAmount.value = abs(pair.first)
                    }
                    // Reads the value written just above, so totalPaymentValue matches the shown
                    // total.
                    totalPaymentValue = abs(totalAmount.value)
                }
            }
        }

    /**
     * [type] is the payment method code (1 wallet, 2 QR, 3 card gate). Nothing is requested when
     * there is nothing to pay.
     */
    fun genQrCode(type: Int, typeService: String, id: String? = null) {
        // If GenQrCodeSelectionFlow emits nothing, the loading indicator is never shown and no
        // request is made. Every value that does pass shows the loading indicator before
        // GenQrCodeDataFlow builds the request.
        flowOf(type).transformLatest {
            GenQrCodeSelectionFlow(typeService, this@BillServicePaymentViewModel, id)(this, it)
        }.onEach {
            showLoading(true)
        }.transformLatest {
            GenQrCodeDataFlow(type, typeService, this@BillServicePaymentViewModel, id)(this, it)
        }.flatMapLatest { request ->
            paymentMethodUseCase.invoke(request)
        }.onEach {
            showLoading(false)

            // A non-null key takes precedence and opens the web view. Otherwise the QR screen gets
            // the bank fields together with the current total.
            if (it.isSuccess) {
                val key = it.getOrNull()?.key
                if(key != null){
                    sendEffect(BillServiceContract.BillServiceEffect.DirectToWebView(key))
                }else{
                    it.getOrNull()?.let { methodData ->
                        sendEffect(
                            BillServiceContract.BillServiceEffect.DirectToQrInfo(
                                methodData.qrData,
                                methodData.bankAccName,
                                methodData.bankName,
                                methodData.bankAccNo,
                                methodData.logo,
                                methodData.bankCode,
                                totalAmount.value
                            )
                        )
                    }
                }
            }

            // Any failure shows its message. A success with null data sends no effect.
            it.exceptionOrNull()?.let { error ->
                showMessageError(error.message)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Returns a cold flow. A null amount is filtered out, so no request is made and nothing is
     * emitted. A failed result is ignored and leaves the VISA row unchanged.
     */
    fun getFeeAmount(totalAmount: Long?) =
        flowOf(totalAmount).filterNotNull().flatMapLatest {
            // The card gate's fee for this amount goes onto the VISA row.
            getAmountGateUseCase(it)
        }.onEach {
            if (it.isSuccess) {
                it.getOrNull()?.let { result ->
                    updateAmountDetail(result)
                }
            }
        }

    /**
     * Only isDefault follows the saved preference here. Selection is left as it is.
     */
    fun updatePaymentMethod() {
        val paymentMethod = GHTKSharePreferences.getPaymentMethod().toPaymentMethodType()
        val tempList = paymentMethodList.value.toMutableList()
        tempList.forEachIndexed { index, method ->
            tempList[index] = method.copy(isDefault = method.type == paymentMethod)
        }
        _paymentMethodList.value = tempList.toMutableList()
    }

    fun getNextOrderBill(isNext: Boolean = false) {
        // This advances to the next page of orders, or retries the current one. Past the end the
        // page is empty, so no request is made.
        getFeeOrder(if (isNext) mCurrentIndex + 1 else mCurrentIndex, mListOrder)
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Reloads only the bills. Unlike getBillAndOrder it never shows the loading indicator, though
     * getListBill still hides it on the result.
     */
    fun getListBillData() {
        getListBill().launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * On success the balance is stored and written to the first payment row. A failed result, or
     * any exception dropped by the empty catch, leaves mBalance and that row unchanged.
     */
    fun getBalance() {
        balanceEpayUseCase.invoke(null).onEach {
            if (it.isSuccess) {
                val balance = it.getOrNull()?.balance?.toLong() ?: 0
                setMBalance(balance)
                updateTotalAmountDetail(balance)
            }

        }.catch {
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Example: with row 0 selected and position 2, row 0 is cleared, row 2 is selected and
     * "shop_card_payment" is logged. If no row is selected, or the position is already selected,
     * nothing changes and nothing is logged. A position outside the list throws.
     */
    fun updateSelectionPaymentMethod(position: Int) {
        val tempList = mutableListOf<PaymentMethod>()
        tempList.addAll(paymentMethodList.value)
        val currentPosition = tempList.indexOfFirst { it.isSelected }

        if (currentPosition == -1 || currentPosition == position) return

        tempList[currentPosition] = paymentMethodList.value[currentPosition].copy(isSelected = false)
        tempList[position] = tempList[position].copy(isSelected = true)
        when (tempList[position].type) {
            PaymentMethodType.GHTK_PAY -> {
                setLog("shop_wallet_payment")
            }

            PaymentMethodType.VISA -> {
                setLog("shop_card_payment")
            }

            PaymentMethodType.QR -> {
                setLog("shop_qr_payment")
            }

        }
        _paymentMethodList.value = tempList
    }

    /**
     * Any type other than BILL toggles the order list. The total is recomputed from both lists
     * afterwards. A position outside the chosen list throws.
     */
    fun updateSelection(type: FeeServiceType, position: Int) {
        if (type == FeeServiceType.BILL) {
            val tempList = billListPayment.value.toMutableList()
            tempList[position] =
                tempList[position].copy(isSelected = !tempList[position].isSelected)
            _billListPayment.value = tempList
        } else {
            val tempList = orderListPayment.value.toMutableList()
            tempList[position] =
                tempList[position].copy(isSelected = !tempList[position].isSelected)
            _orderListPayment.value = tempList
        }
        updateTotalAmountFee()
    }

    /**
     * This overwrites any total set by getBillDetail or getServiceFeeDetail, but not
     * totalPaymentValue.
     */
    internal fun updateTotalAmountFee() {
        val feeTotal =
            billListPayment.value.toTotalAmountFee() + orderListPayment.value.toTotalAmountFee()
        _totalAmount.value = feeTotal
    }

    /**
     * Writes to row 0 by index, while updateAmountDetail finds its row by type.
     */
    private fun updateTotalAmountDetail(total: Long) {
        val tempList = paymentMethodList.value.toMutableList()
        tempList[0] = tempList[0].copy(money = total)
        _paymentMethodList.value = tempList
    }

    /**
     * If no VISA row exists, the list is left as it is.
     */
    private fun updateAmountDetail(amount: Long) {
        val tempList = paymentMethodList.value.toMutableList()
        val index = tempList.indexOfFirst { it.type == PaymentMethodType.VISA }
        if (index != -1) {
            tempList[index] = tempList[index].copy(money = amount)
            _paymentMethodList.value = tempList
        }
    }

    /**
     * first throws NoSuchElementException when no row is selected.
     */
    fun getCurrentPaymentMethod(): PaymentMethodType {
        return paymentMethodList.value.first { it.isSelected }.type
    }

    /**
     * The request carries the device id from DeviceAppFactory and the stored app version.
     */
    fun checkSTOPStatus() {
        val request = CheckOTPRequest()
        request.deviceId = DeviceAppFactory.getDeviceID(context)
        request.version = GHTKSharePreferences.getString("KEY_APP_VERSION")

        walletRepository.checkSOTPStatus(request,
            object : IServiceCallback<Boolean> {
                // The real activation flag only goes into the preference. isActiveSotp gets true
                // on any successful check.
                override fun onSuccess(isActive: Boolean) {
                    GHTKSharePreferences.saveSOTPActivated(isActive)
                    updateActiveSotpStatus(true)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // A 401 emits nothing. Any other error emits false.
                    if (errorResponse.code != 401) {
                        updateActiveSotpStatus(false)
                    }
                }
            }
        )
    }

    /**
     * Shows the loading indicator and sends the payment through paymentRepository.
     * ConfirmPayFeeServiceCallback receives the type, this view model and the request. client_code
     * and x-sotp-app carry the same stored app name.
     */
    fun confirmPayFeeService(sotp: String, type: String, id: String? = null) {
        showLoading(true)
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["client_code"] = SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
        headerMap["x-sotp-app"] = SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
        headerMap["x-sotp-user-id"] = GHTKSharePreferences.getShopCode()
        headerMap["x-sotp-device-id"] = DeviceFactory.getDeviceID(context)
        headerMap["x-sotp-version"] = SOtpSharePreferences.getString("PREF_KEY_SOTP_VERSION")
        headerMap["x-mobile"] = GHTKSharePreferences.getShopPhone()
        headerMap["x-sotp"] = sotp
        headerMap["x-sotp-transaction-id"] = SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID")

        // requestId carries the stored SOTP transaction id, and the total is the one shown at
        // this moment.
        val paymentInfo = PayService(
            requestId = SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID"),
            totalPaymentValue = totalAmount.value
        )

        when (type) {
            "TYPE_BILL_ORDER_LIST" -> {
                // Only selected orders with a non-zero amount are sent, so the zero-amount row
                // made by updateListDefault is never paid.
                val listOrder = orderListPayment.value.filter { it.isSelected && it.amount != 0L }.toListPkgOrder()
                val listBill = billListPayment.value.filter { it.isSelected }.toListDebtBill()

                // An empty selection sends null instead of an empty list. A type other than the
                // three listed sets neither field.
                paymentInfo.packageOrders = listOrder.ifEmpty { null }
                paymentInfo.debtBills = listBill.ifEmpty { null }
            }

            "TYPE_DETAIL_BILL" -> {
                // The bill's amount is totalPaymentValue from the last getBillDetail, or 0 if that
                // never succeeded.
                paymentInfo.debtBills = mutableListOf(
                    DebtBill(
                        paymentValue = totalPaymentValue,
                        billId = id
                    )
                )
            }

            "TYPE_DETAIL_FEE_SERVICE" -> {
                paymentInfo.packageOrders = mutableListOf(
                    PkgOrder(
                        packageOrder = id,
                        paymentValue = totalPaymentValue
                    )
                )
            }
        }

        paymentRepository.payFeeService(headerMap, paymentInfo, ConfirmPayFeeServiceCallback(type, this, paymentInfo))
    }

    /**
     * emit suspends, so these helpers launch it on the view model scope. That lets plain
     * callbacks, such as the SOTP check, call them.
     */
    private fun updateActiveSotpStatus(isActive: Boolean) {
        viewModelScopeExceptionHandler.launch {
            _isActiveSotp.emit(isActive)
        }
    }

    fun updatePaymentStatus(pairData: Pair<Boolean, Boolean>) {
        viewModelScopeExceptionHandler.launch {
            _isPaySuccess.emit(pairData)
        }
    }

    fun updateNeedTopUp(isNeedTopUp: Boolean) {
        viewModelScopeExceptionHandler.launch {
            _needTopUp.emit(isNeedTopUp)
        }
    }

    /**
     * With mOrder "S123" this makes one row with id "S123", name "ĐH S123" and amount 0. A null or
     * empty mOrder clears the list. The total is not recomputed here.
     */
    internal fun updateListDefault() {
        val listDefaultPayment = mutableListOf<FeeServicePayment>()
        mOrder?.let { oderName ->
            if (oderName.isNotEmpty()) {
                val orderData = FeeServicePayment(
                    id = oderName,
                    name = "ĐH $oderName",
                    amount = 0,
                    description = mSubInfo ?: "",
                    type = FeeServiceType.ORDER
                )
                listDefaultPayment.add(orderData)
            }
        }
        _orderListPayment.value = listDefaultPayment
    }

    /**
     * Maps buttonId to a touch point id. Most ids get an "ft_" prefix. The three payment result
     * ids instead use the caller's touchId and attach the fee type, response status and data. An
     * unknown id, or a result id with null touchId, gives an empty touch point id, and nothing is
     * logged.
     */
    fun setLog(
        buttonId: String,
        feeType: String? = null,
        responseStatus: String? = null,
        responseData: String? = null,
        touchId: String? = null
    ) {
        val extraInfo = ExtraInfo()
        val touchPointId: String = when (buttonId) {
            "shop_wallet_payment" -> "ft_shop_wallet_payment"
            "shop_wallet_payment_view" -> "ft_shop_wallet_payment_view"
            "shop_pay_qr" -> {
                // data holds FeeTypeData(feeType) as JSON. The same steps repeat for the wallet
                // and gate results below.
                extraInfo.data = Gson().toJson(FeeTypeData(feeType))
                extraInfo.responseStatus = responseStatus
                extraInfo.responseData = responseData
                touchId ?: ""
            }
            "shop_qr_payment" -> "ft_shop_qr_payment"
            "shop_qr_payment_view" -> "ft_shop_qr_payment_view"
            "shop_card_payment" -> "ft_shop_card_payment"
            "shop_card_payment_view" -> "ft_shop_card_payment_view"
            "shop_pay_wallet" -> {
                extraInfo.data = Gson().toJson(FeeTypeData(feeType))
                extraInfo.responseStatus = responseStatus
                extraInfo.responseData = responseData
                touchId ?: ""
            }
            "shop_wallet_payment_default" -> "ft_shop_wallet_payment_default"
            "shop_qr_payment_default" -> "ft_shop_qr_payment_default"
            "shop_card_payment_default" -> "ft_shop_card_payment_default"
            "shop_pay_gate" -> {
                extraInfo.data = Gson().toJson(FeeTypeData(feeType))
                extraInfo.responseStatus = responseStatus
                extraInfo.responseData = responseData
                touchId ?: ""
            }
            "shop_qr_payment_save" -> "ft_shop_qr_payment_save"
            "shop_qr_payment_copy" -> "ft_shop_qr_payment_copy"
            "shop_qr_payment_share" -> "ft_shop_qr_payment_share"
            else -> ""
        }
        // The tracing session id comes from the stored preference, while the flow id is always
        // "shop_payment_method".
        extraInfo.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        extraInfo.ftTracingId = "shop_payment_method"
        extraInfo.touchPointId = touchPointId

        // The event is inserted on the view model scope, with the whole ExtraInfo as JSON.
        if (touchPointId.isNotEmpty()) {
            viewModelScopeExceptionHandler.launch {
                val logEvent = LogEventModel(
                    screenId = "shop_payment_method",
                    buttonId = buttonId,
                    extraInfo = Gson().toJson(extraInfo)
                )
                logEventRepository.insertLog(logEvent)
            }
        }
    }

}
