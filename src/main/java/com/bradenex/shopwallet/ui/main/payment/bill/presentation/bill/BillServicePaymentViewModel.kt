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

    private val _billListPayment =
        MutableStateFlow<List<FeeServicePayment>>(emptyList<FeeServicePayment>().toMutableList())
    val billListPayment get() = _billListPayment.asStateFlow()

    internal val _orderListPayment =
        MutableStateFlow<List<FeeServicePayment>>(emptyList<FeeServicePayment>().toMutableList())
    val orderListPayment get() = _orderListPayment.asStateFlow()

    private val _billDetailListPayment =
        MutableStateFlow<List<OrderBill>>(emptyList<OrderBill>().toMutableList())
    val billDetailListPayment get() = _billDetailListPayment.asStateFlow()

    private val _feeServiceDetailListPayment =
        MutableStateFlow<List<OrderBill>>(emptyList<OrderBill>().toMutableList())
    val feeServiceDetailListPayment get() = _feeServiceDetailListPayment.asStateFlow()

    private val _paymentMethodList =
        MutableStateFlow<List<PaymentMethod>>(emptyList<PaymentMethod>().toMutableList())
    val paymentMethodList get() = _paymentMethodList.asStateFlow()

    private val _totalAmount = MutableStateFlow(0L)
    val totalAmount get() = _totalAmount.asStateFlow()

    private val _isActiveSotp = MutableSharedFlow<Boolean>()
    var isActiveSotp: SharedFlow<Boolean> = _isActiveSotp

    private val _isPaySuccess = MutableSharedFlow<Pair<Boolean, Boolean>>()
    var isPaySuccess: SharedFlow<Pair<Boolean, Boolean>> = _isPaySuccess

    private val _needTopUp = MutableSharedFlow<Boolean>()
    var needTopUp: SharedFlow<Boolean> = _needTopUp

    private var mListOrder = mutableListOf<FeeServicePayment>()

    /**
     * This is the index into the order list whose fee is being loaded. getFeeOrder sets it before
     * each request.
     */
    private var mCurrentIndex = 0



    /**
     * This is the amount paid from the detail screens, kept apart from the shown total.
     */
    private var totalPaymentValue = 0L
    internal var mBalance = 0L

    internal var mOrder: String? = null
    internal var mAmount: Long? = null
    internal var mSubInfo: String? = null


    init {
        val paymentMethod = GHTKSharePreferences.getPaymentMethod().toPaymentMethodType()
        // The order GHTK_PAY, QR, VISA is relied on, because updateTotalAmountDetail writes the
        // balance to index 0. Both selection and active state come from the saved preference.
        _paymentMethodList.value = mutableListOf(
            PaymentMethod(
                type = PaymentMethodType.GHTK_PAY,
                isSelected = paymentMethod == PaymentMethodType.GHTK_PAY,
                isActive = paymentMethod == PaymentMethodType.GHTK_PAY
            ),

            PaymentMethod(
                type = PaymentMethodType.QR,
                isSelected = paymentMethod == PaymentMethodType.QR,
                isActive = paymentMethod == PaymentMethodType.QR
            ),

            PaymentMethod(
                type = PaymentMethodType.VISA,
                isSelected = paymentMethod == PaymentMethodType.VISA,
                isActive = paymentMethod == PaymentMethodType.VISA
            )
        )
    }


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

    private fun getFeeServiceOrder(order: String) = flowOf(order).filter {
        it.isNotEmpty()
    }.transformLatest {
        val orderRequest = OrderRequest(
            packagesOrder = it
        )
        emit(orderRequest)
    }.flatMapLatest {
        orderPaymentUseCase(it)
    }.transformLatest {
        val listDefaultPayment = mutableListOf<FeeServicePayment>()
        // Every returned row is keyed by the requested order id, but only the first one is used.
        it.data?.let { responseOders ->
            responseOders.forEach { responseOder ->
                var amount = responseOder.total_amount ?: 0L
                if (responseOder.is_return == true) {
                    // Returned orders are stored with a negated amount. Other code takes abs() of
                    // totals where needed.
                    amount = - amount
                }
                listDefaultPayment.add(
                    FeeServicePayment(
                        id = order,
                        name = responseOder.package_order ?: "",
                        amount = amount,
                        subInfo = responseOder.get_return_info ?: "",
                        isSelected = false,
                        feeServiceType = FeeServiceType.ORDER
                    )
                )
            }
        }
        // Only the first order counts, and only when it has an amount
        emit(listDefaultPayment.firstOrNull()?.takeIf { first -> first.amount != 0L })
    }.catch { emit(null) }


    fun getBillAndOrder(isRefresh: Boolean = false) {
        val listInput: List<String> = listOf("GET_BILL", "GET_ORDER")
        listInput.asFlow().onStart {
            if (!isRefresh)
                showLoading(true)
        }.flatMapMerge {
            if (it == "GET_BILL") {
                getListBill()
            } else if (it == "GET_ORDER") {
                // With a known order, it is fetched first. When that fetch gives no usable amount,
                // or fails (caught as null), a zero-amount placeholder row is shown instead. The
                // full order list loads after that either way.
                val getFeeServiceOrderFlow = if (!mOrder.isNullOrEmpty()) {
                    getFeeServiceOrder(mOrder!!).onEach { orderBill ->
                        orderBill?.let {
                            val listDefault = mutableListOf<FeeServicePayment>()
                            listDefault.add(orderBill)
                            _orderListPayment.value = listDefault
                        } ?: run {
                            updateListDefault()
                        }
                    }
                } else {
                    // Without an order, a single null still triggers the list load once.
                    flowOf(null)
                }

                getFeeServiceOrderFlow.flatMapLatest {
                    getListOrder()
                }.filterNotNull().onEach { listOrder ->
                    if (_orderListPayment.value.isEmpty() && listOrder.isNotEmpty()) {
                        _orderListPayment.value =
                            arrayListOf(
                                FeeServicePayment(
                                    listOrder[0].id,
                                    listOrder[0].name,
                                    listOrder[0].amount,
                                    "",
                                    false,
                                    FeeServiceType.ORDER
                                )
                            )
                    }
                }.filter { listOrder ->
                    listOrder.isNotEmpty()
                }.flatMapLatest { listOrder ->
                    val firstOderAmount = listOrder[0].amount
                    getFeeOrder(0, listOrder, amountFirstOder = firstOderAmount)
                }
            } else {
                flowOf(null)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }


    private fun getListBill() = flowOf(null).transformLatest {
        val request = BillRequest(
            page = 1,
            size = Constants.SIZE_PAGE_MAX,
            filter_type = Constants.TYPE_ORDER_WAITING_PAYMENT
        )
        emit(request)
    }.flatMapLatest {
        billPaymentUseCase(it)
    }.onEach {
        showLoading(false)
        it.onSuccess { bills ->
            val data = bills.filterNotNull()
            // Bill names keep only the part before the first "/", so "A/B" becomes "A". Every bill
            // starts selected.
            _billListPayment.value = data.subWithIndex(0).map { item ->
                item.name = item.name.split("/").getOrElse(0) {
                    item.name
                }
                item.isSelected = true
                item
            }.toMutableList()
            updateTotalAmountFee()
        }
    }

    internal fun getListOrder() = flowOf(null).transformLatest {
        val request = BillRequest(
            page = 1,
            size = Constants.SIZE_PAGE_MAX,
            filter_type = Constants.TYPE_PACKAGE_WAITING_PAYMENT
        )
        emit(request)
    }.flatMapLatest {
        orderPaymentUseCase.invoke(it)
    }.transformLatest { result ->
        result.onSuccess { orders ->
            val data = orders.filterNotNull()
            mListOrder = data.toMutableList()
            emit(data)
        }
        // On failure the error is shown and nothing is emitted, so later steps do not run.
        result.onFailure { e ->
            showMessageError(e.message)
        }
    }

    internal fun getFeeOrder(
        position: Int,
        listOrder: List<FeeServicePayment>,
        isRefresh: Boolean = false,
        amountFirstOder: Long? = null
    ) = flowOf(listOrder).onStart {
        mCurrentIndex = position
    }.filter {
        // Nothing is emitted, so no fee request is made and no list changes, when the position is
        // past the end or that order's amount is 0. getNextOrderBill relies on this to stop at the
        // end of the list.
        it.isNotEmpty() && it.size >= position + 1 && it[position].amount != 0L
    }.transformLatest {
        // The page size is 4 when the first order has a known non-zero amount and 5 otherwise.
        val sizePage = getSizePage(amountFirstOder)

        val requestFee = RelevantOrdersRequest(
            package_order = listOrder[position].name,
            page_size = sizePage,
            page_index = 0
        )
        emit(requestFee)
    }.flatMapLatest {
        feeOrderUseCase.invoke(it)
    }.onEach {
        it.exceptionOrNull()?.let { error ->
            showMessageError(error.message)
        }
    }.transformLatest {
        // Only successful results go on; failures were already shown above.
        it.getOrNull()?.let { list ->
            emit(list)
        }
    }.flatMapLatest { list ->
        val data: MutableList<OrderBill> = mutableListOf()
        // The total starts from the first order's own amount and adds each related order's price.
        // For example, 200000 plus prices "1,250,000" and "50,000" gives 1500000. If the sum is 0,
        // no fee row is made and the list passes on unchanged.
        var totalServiceFee = amountFirstOder ?: 0L
        data.addAll(list)
        data.forEach { oderBill ->
            val oderPrice = oderBill.price?.replace(",", "")?.trim()?.toLong() ?: 0L
            totalServiceFee += oderPrice
        }
        val feeOrder = if (totalServiceFee != 0L) {
            FeeServicePayment(
                id = listOrder[position].name,
                name = listOrder[position].name,
                amount = totalServiceFee,
                subInfo = "",
                isSelected = false,
                feeServiceType = FeeServiceType.ORDER
            )
        } else {
            null
        }

        // isEnd is true when the current index is the last one, when no fee was computed, or when
        // the list has one entry. With a fee, the entry at mCurrentIndex is replaced when isEnd is
        // true; otherwise the fee row is inserted before it and the list grows by one. For [A, B,
        // C] and fee F: index 0 gives [F, A, B, C], and index 2 gives [A, B, F].
        val isEnd = mCurrentIndex == listOrder.indices.last || feeOrder == null || listOrder.size == 1
        val newList = listOrder.toMutableList()

        feeOrder?.let { order ->
            if (isEnd) {
                newList.remove(newList[mCurrentIndex])
            }
            newList.add(mCurrentIndex, order)
        }

        if (isRefresh) {
            _orderListPayment.value = newList
            updateTotalAmountFee()
        } else {
            // Outside a refresh, the order rows are appended after the current bills in
            // _billListPayment, so that list then holds both bills and orders. Each call appends
            // again.
            _billListPayment.value.let { listBill ->
                _orderListPayment.value = newList.subWithIndex(0).onEach { feeItem ->
                    feeItem.isSelected = true
                }.toMutableList()
                val billList = listBill.toMutableList()
                billList.addAll(newList)
                _billListPayment.value = billList
                showLoading(false)
                updateTotalAmountFee()
            }
        }
        flowOf(newList as List<FeeServicePayment>)
    }

    internal fun getSizePage(amountFirstOder: Long? = null) =
        if (amountFirstOder != null && amountFirstOder != 0L) {
            4
        } else 5

    fun getBillDetail(billId: String, billCode: String, isRefresh: Boolean = false) =
        flowOf(
            billId
        ).onStart {
            if (!isRefresh)
                showLoading(true)
        }.transformLatest {
            val request = BillRequest(
                bill_code = it
            )
            return@transformLatest emit(request)
        }.flatMapLatest {
            billDetailUseCase.invoke(it)
        }.onEach {
            showLoading(false)
            if (it.isSuccess) {
                it.getOrNull()?.let { detailList ->
                    val listDefault = mutableListOf(
                        OrderBill(
                            name = "Mã hoá đơn",
                            price = billCode.split("/").getOrElse(0) {
                                billCode
                            }
                        )
                    )
                    listDefault.addAll(detailList)
                    _billDetailListPayment.value = listDefault
                    // The total covers only the fetched rows. The prepended bill-code row is not
                    // part of it.
                    _totalAmount.value = detailList.toTotalAmount()
                    totalPaymentValue = detailList.toTotalAmount()
                }
            }
        }

    fun getServiceFeeDetail(pkgOrder: String, isRefresh: Boolean = false) =
        flowOf(
            pkgOrder
        ).onStart {
            if (!isRefresh)
                showLoading(true)
        }.transformLatest {
            val request = RelevantOrdersRequest(
                package_order = it
            )
            return@transformLatest emit(request)
        }.flatMapLatest {
            detailServiceFeeUseCase.invoke(it)
        }.onEach {
            showLoading(false)
            if (it.isSuccess) {
                it.getOrNull()?.let { pair ->
                    pair.second?.let { detailList ->
                        val listDefault = mutableListOf(
                            OrderBill(
                                name = "Mã đơn hàng",
                                price = "ĐH $pkgOrder"
                            )
                        )
                        listDefault.addAll(detailList)
                        _feeServiceDetailListPayment.value = listDefault
                        // The total is stored as an absolute value because returned orders carry
                        // negative amounts.
                        _totalAmount.value = abs(pair.first)
                    }
                    // This runs even when the detail list is null, so totalPaymentValue then takes
                    // whatever total was already shown.
                    totalPaymentValue = abs(totalAmount.value)
                }
            }
        }

    fun genQrCode(type: Int, typeService: String, id: String? = null) {
        flowOf(type).transformLatest {
            emit(it)
        }.onEach {
            showLoading(true)
        }.transformLatest {
            // Only selected, non-zero items are sent, each id once.
            val listBillCodes =
                billListPayment.value.asSequence().filter { item -> item.isSelected && item.amount != 0L }
                    .map { item -> item.id }.distinct().toList()

            val listOrderPkgs = orderListPayment.value.asSequence().filter { item ->
                item.isSelected && item.amount != 0L
            }.map { item -> item.id }.distinct().toList()

            // The detail screens always request QR, whatever method is selected. Only other types
            // use the selected method.
            val paymentMethodType = when (typeService) {
                "TYPE_DETAIL_BILL" -> {
                    PaymentMethodType.QR.paymentMethodType
                }
                "TYPE_DETAIL_FEE_SERVICE" -> {
                    PaymentMethodType.QR.paymentMethodType
                }
                else -> {
                    getCurrentPaymentMethod().paymentMethodType
                }
            }
            val methodRequest = PaymentMethodRequest(
                bills_code = listBillCodes,
                packages_order = listOrderPkgs,
                metadata = MetaData(
                    payment_method = paymentMethodType,
                    card_expire_at = Constants.DEFAULT_EXPIRED_CARD,
                    os = Constants.PARAM_OS_PAY_FEE
                ),
            )
            when (typeService) {
                "TYPE_BILL_ORDER_LIST" -> {
                    emit(methodRequest)
                }

                else -> {
                    // For GHTK_PAY on any type other than the list, the package list is replaced
                    // by the single given id, or an empty string when id is null.
                    methodRequest.metadata?.let { metadata ->
                        if (metadata.payment_method == PaymentMethodType.GHTK_PAY.paymentMethodType) {
                            methodRequest.packages_order = listOf(id.orEmpty())
                        }
                    }
                    emit(methodRequest)
                }
            }
        }.flatMapLatest { request ->
            paymentMethodUseCase.invoke(request)
        }.onEach {
            showLoading(false)

            if (it.isSuccess) {
                // A non-null key opens the web view. Otherwise the QR details are shown with the
                // current total.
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

            it.exceptionOrNull()?.let { error ->
                showMessageError(error.message)
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    fun getFeeAmount(totalAmount: Long?) =
        flowOf(totalAmount).filterNotNull().flatMapLatest {
            // This fee quote sends no bills or orders, only the amount as deposit, and the result
            // goes onto the VISA row.
            val methodRequest = PaymentMethodRequest(
                bills_code = listOf(),
                packages_order = listOf(),
                metadata = MetaData(
                    payment_method = PaymentMethodType.VISA.paymentMethodType,
                    os = "ANDROID",
                    bankCode = "970416",
                    deposit = it,
                    postal_address = Constants.ACB_POSTAL_DEFAULT
                )
            )
            getAmountGateUseCase(methodRequest)
        }.onEach {
            if (it.isSuccess) {
                it.getOrNull()?.let { result ->
                    updateAmountDetail(result)
                }
            }
        }

    /**
     * Only isActive follows the saved preference here. Selection is left as it is.
     */
    fun updatePaymentMethod() {
        val paymentMethod = GHTKSharePreferences.getPaymentMethod().toPaymentMethodType()
        val tempList = paymentMethodList.value.toMutableList()
        tempList.forEachIndexed { index, method ->
            tempList[index] = method.copy(isActive = method.type == paymentMethod)
        }
        _paymentMethodList.value = tempList.toMutableList()
    }

    fun getNextOrderBill(isNext: Boolean = false) {
        // This advances to the next order, or retries the current one. getFeeOrder's filter stops
        // it past the end.
        getFeeOrder(if (isNext) mCurrentIndex + 1 else mCurrentIndex, mListOrder)
            .launchIn(viewModelScopeExceptionHandler)
    }

    fun getListBillData() {
        getListBill().launchIn(viewModelScopeExceptionHandler)
    }

    fun getBalance() {
        balanceEpayUseCase.invoke(null).onEach {
            if (it.isSuccess) {
                // A missing balance is stored and shown as 0.
                val balance = it.getOrNull()?.balance?.toLong() ?: 0
                setMBalance(balance)
                updateTotalAmountDetail(balance)
            }

        }.catch {
        }.launchIn(viewModelScopeExceptionHandler)
    }

    fun updateSelectionPaymentMethod(position: Int) {
        val tempList = mutableListOf<PaymentMethod>()
        tempList.addAll(paymentMethodList.value)
        val currentPosition = tempList.indexOfFirst { it.isSelected }

        // Nothing changes and nothing is logged when no method is selected or the same one is
        // tapped again. position must be a valid index.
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

    fun updateSelection(type: FeeServiceType, position: Int) {
        if (type == FeeServiceType.BILL) {
            val tempList = billListPayment.value.toMutableList()
            // This toggles the item, and position must index the current list. The total is
            // recomputed after either list changes.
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

    internal fun updateTotalAmountFee() {
        val feeTotal =
            billListPayment.value.toTotalAmountFee() + orderListPayment.value.toTotalAmountFee()
        _totalAmount.value = feeTotal
    }

    private fun updateTotalAmountDetail(total: Long) {
        val tempList = paymentMethodList.value.toMutableList()
        // Index 0 is the GHTK_PAY row only while the init order is kept.
        tempList[0] = tempList[0].copy(amount = total)
        _paymentMethodList.value = tempList
    }

    private fun updateAmountDetail(amount: Long) {
        val tempList = paymentMethodList.value.toMutableList()
        val index = tempList.indexOfFirst { it.type == PaymentMethodType.VISA }
        if (index != -1) {
            tempList[index] = tempList[index].copy(amount = amount)
            _paymentMethodList.value = tempList
        }
    }

    /**
     * This throws NoSuchElementException when no method is selected. That happens when the saved
     * preference matches none of the three types.
     */
    fun getCurrentPaymentMethod(): PaymentMethodType {
        return paymentMethodList.value.first { it.isSelected }.type
    }

    fun checkSTOPStatus() {
        val request = CheckOTPRequest()
        request.deviceId = DeviceAppFactory.getDeviceID(context)
        request.version = GHTKSharePreferences.getString("KEY_APP_VERSION")

        walletRepository.checkSOTPStatus(request,
            object : IServiceCallback<Boolean> {
                // true is emitted whenever the check succeeds. The active flag itself is only
                // saved to preferences.
                override fun onSuccess(isActive: Boolean) {
                    GHTKSharePreferences.saveSOTPActivated(isActive)
                    updateActiveSotpStatus(true)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // A 401 emits nothing, so collectors get no status.
                    if (errorResponse.code != 401) {
                        updateActiveSotpStatus(false)
                    }
                }
            }
        )
    }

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

        // type carries the stored SOTP transaction id, and amount is the total shown at this
        // moment.
        val paymentInfo = PayService(
            type = SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID"),
                        amount = totalAmount.value
        )

        when (type) {
            "TYPE_BILL_ORDER_LIST" -> {
                // Zero-amount orders are left out, but bills are filtered only by selection. Empty
                // lists are sent as null.
                val listOrder = orderListPayment.value.filter { it.isSelected && it.amount != 0L }.toListPkgOrder()
                val listBill = billListPayment.value.filter { it.isSelected }.toListDebtBill()

                paymentInfo.packageOrders = listOrder.ifEmpty { null }
                paymentInfo.debtBills = listBill.ifEmpty { null }
            }

            "TYPE_DETAIL_BILL" -> {
                // Detail payments use totalPaymentValue from getBillDetail or getServiceFeeDetail,
                // not the list total.
                paymentInfo.debtBills = mutableListOf(
                    DebtBill(
                        amount = totalPaymentValue,
                        code = id
                    )
                )
            }

            "TYPE_DETAIL_FEE_SERVICE" -> {
                paymentInfo.packageOrders = mutableListOf(
                    PkgOrder(
                        codes = id,
                        amount = totalPaymentValue
                    )
                )
            }
        }

        paymentRepository.payFeeService(headerMap, paymentInfo, object : IServiceCallback<Any>{
            override fun onSuccess(transactionId: Any?) {
                // Each type maps to a fixed pair. A type not listed here emits nothing, which
                // leaves the loader showing.
                when (type) {
                    "TYPE_BILL_ORDER_LIST" -> {
                        updatePaymentStatus(true to false)
                    }

                    "TYPE_DETAIL_BILL" -> {
                        updatePaymentStatus(true to true)
                    }

                    "TYPE_DETAIL_FEE_SERVICE" -> {
                        updatePaymentStatus(false to true)
                    }
                }
            }

            override fun onError(error: ErrorResponse?) {
                when (type) {
                    "TYPE_BILL_ORDER_LIST" -> {
                        updatePaymentStatus(false to false)
                    }

                    "TYPE_DETAIL_BILL" -> {
                        // On error, the detail bill emits the same pair as a list success.
                        updatePaymentStatus(true to false)
                    }

                    "TYPE_DETAIL_FEE_SERVICE" -> {
                        updatePaymentStatus(false to false)
                    }
                }
            }
        })
    }

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is lost.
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
     * This is a placeholder with amount 0. genQrCode and confirmPayFeeService leave it out because
     * they skip zero amounts.
     */
    internal fun updateListDefault() {
        val listDefaultPayment = mutableListOf<FeeServicePayment>()
        mOrder?.let { oderName ->
            if (oderName.isNotEmpty()) {
                val orderData = FeeServicePayment(
                    id = oderName,
                    name = "ĐH $oderName",
                    amount = 0,
                    subInfo = mSubInfo ?: "",
                    feeServiceType = FeeServiceType.ORDER
                )
                listDefaultPayment.add(orderData)
            }
        }
        _orderListPayment.value = listDefaultPayment
    }

    fun setLog(
        buttonId: String,
        feeType: String? = null,
        responseStatus: String? = null,
        responseData: String? = null,
        touchId: String? = null
    ) {
        val extraInfo = ExtraInfo()
        // The pay buttons attach fee type and response data, and use touchId as the id. An unknown
        // button, or a null touchId, gives an empty id, so nothing is logged.
        val touchPointId: String = when (buttonId) {
            "shop_wallet_payment" -> "ft_shop_wallet_payment"
            "shop_wallet_payment_view" -> "ft_shop_wallet_payment_view"
            "shop_pay_qr" -> {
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
        extraInfo.ftTracingSessionId = SharedPrefGChat.keyFtTracingId
        extraInfo.ftTracingId = "shop_payment_method"
        extraInfo.touchPointId = touchPointId

        // Events with an empty touch point id are dropped.
        if (touchPointId.isNotEmpty()) {
            viewModelScopeExceptionHandler.launch {
                val logEvent = LogEventModel(
                    "shop_payment_method",
                    locationCode = buttonId,
                    extraInfo = Gson().toJson(extraInfo)
                )
                logEventRepository.insertLog(logEvent)
            }
        }
    }

}
