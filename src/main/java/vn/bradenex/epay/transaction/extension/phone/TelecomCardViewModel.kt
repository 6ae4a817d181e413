/*
 * Backs a screen for phone top-up, data top-up, card purchase and mobile bill payment. It keeps
 * the service type, phone number, provider, product, card quantity and fetched bill in LiveData,
 * and derives labels, visibility flags, the amount text and an enabled flag from them.
 * getDetailTelecomService loads the providers and selects the first one, which also rebuilds the
 * product groups. For bill_mobile, getDetailBillMobile then uses that provider's first product to
 * fetch the bill. doTransaction sends the OTP-confirmed request for the current type through
 * confirmOtp and stores the result in transactionData, which getDataSuccess or getPaymentData turn
 * into receipt data.
 */
package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.contact.Contact
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomService
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import vn.bradenex.epay.model.GroupProductTelecom
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.billingMobileRequest
import vn.bradenex.epay.trans.extensionDownloadCard
import vn.bradenex.epay.trans.extensionTopUp
import vn.bradenex.epay.trans.getDetailTelecomService
import vn.bradenex.epay.trans.payBillMobile
import vn.bradenex.epay.transaction.extension.adapter.CardQuantity
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.gcore.factory.DateTimeUtils
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

/**
 * Service types are plain strings: "bill_mobile", "mobile_topup", "data_topup", "mobile_card" and
 * "data_card". Every branch below compares against these exact literals.
 */
class TelecomCardViewModel : BaseKtViewModel<TelecomCardNavigator>() {

    /**
     * Current service type. It is written by setExtensionType and reInit, and every branch on the
     * type reads it through telecomService.
     */
    private val _telecomService = MutableLiveData<String>()
    /**
     * Holds the number being typed. In bill_mobile mode it holds the bill lookup code instead,
     * which is sent as referenceCode when paying.
     */
    val phoneNumber = MutableLiveData<String>()

    /**
     * Remembered bill code. setExtensionType copies it into phoneNumber when switching to
     * bill_mobile, and clears the field when it is empty.
     */
    private var _billCodeRemind = MutableLiveData<String>()

    /**
     * Set from a fetched bill in getDetailBillMobile and cleared by reInit. Its name is used in
     * receipts.
     */
    val _contact: MutableLiveData<Contact> = MutableLiveData()
    val contact: LiveData<Contact>
        get() {
            return _contact
        }

    private val _detailTelecom = MutableLiveData<DetailTelecomService>()

    private val _billMobile = MutableLiveData<BillingMobile>()
    /**
     * Amount that the balance check compares against. getAmountString writes it every time it
     * recomputes the displayed total, so it only updates while that LiveData is observed.
     */
    internal val _checkEnoughMoney = MutableLiveData<Long>()
    private val _selectProvider = MutableLiveData<ProviderTelecom>()
    lateinit var ewalletService: EwalletService

    val productInTelecom: MutableLiveData<ProductInTelecom> = MutableLiveData()
    val providers: MutableLiveData<List<ProviderTelecom>> = MutableLiveData()
    /**
     * Products of the selected provider grouped by groupCode. It is replaced wholesale by
     * getGroupName whenever a provider is set.
     */
    var groupProducts: MutableList<GroupProductTelecom> = mutableListOf()
    val cardQuantity: MutableLiveData<CardQuantity> = MutableLiveData(CardQuantity())
    /**
     * Result of the last successful confirmOtp. A failed or null response leaves the previous
     * value in place.
     */
    var transactionData: TransactionData = TransactionData()

    /**
     * Reference code forwarded unchanged to all three payment calls in confirmOtp.
     */
    var mRefCode: String? = null

    init {
        // Prefills the number with the wallet owner's mobile from shared preferences. It stays
        // null when no wallet is stored.
        phoneNumber.value = GHTKSharePreferences.getUserWallet()?.mobile
    }

    val telecomService: LiveData<String>
        get() {
            return _telecomService
        }

    val billCodeRemind: MutableLiveData<String>
        get() {
            return _billCodeRemind
        }

    val checkEnoughMoney: LiveData<Long> get() = _checkEnoughMoney

    val billingMobile: LiveData<BillingMobile>
        get() {
            return _billMobile
        }

    val selectProvider: LiveData<ProviderTelecom>
        get() {
            return _selectProvider
        }

    val statusSOtp: String
        get() {
            return GHTKSharePreferences.getStatusSOtp()
        }

    /**
     * Each read of these mapped getters returns a new LiveData, so observers should read the
     * property once and keep the result.
     */
    val titleCustomer: LiveData<String>
        get() = telecomService.map {
            when (it) {
                "bill_mobile" -> "Khách hàng"
                "data_card", "mobile_card" -> "Bạn muốn nạp thẻ cho ai"
                else -> "Bạn muốn nạp tiền cho ai"
            }
        }

    /**
     * The quantity picker is shown only for the card-purchase types. bill_mobile and mobile_topup
     * hide it, and so does any type not listed.
     */
    val visibleQuantity: LiveData<Boolean>
        get() = telecomService.map {
            when (it) {
                "bill_mobile", "mobile_topup" -> false
                else -> true
            }
        }

    /**
     * Package data is hidden only for the two card types. Every other value, including null, shows
     * it.
     */
    val visiblePackageData: LiveData<Boolean>
        get() = telecomService.map {
            when (it) {
                "data_card", "mobile_card" -> false
                else -> true
            }
        }

    val visibleHost: LiveData<Boolean>
        get() = telecomService.map {
            when (it) {
                "bill_mobile" -> true
                else -> false
            }
        }

    /**
     * Only bill_mobile rewrites the number field. Switching to any other type keeps whatever
     * number is already there.
     */
    fun setExtensionType(extensionService: String) {
        if (extensionService == "bill_mobile") {
            if (_billCodeRemind.value.isNullOrEmpty()) {
                phoneNumber.value = ""
            } else {
                phoneNumber.value = _billCodeRemind.value
            }
        }

        // The type is set after the number, so observers of the type already see the adjusted
        // number.
        _telecomService.value = extensionService
    }

    /**
     * Resets the form for a new type. Quantity, product and contact are cleared, and the number is
     * reset to the wallet mobile, except for bill_mobile where it becomes null.
     */
    fun reInit(extensionService: String) {
        cardQuantity.value = CardQuantity()
        val phone =
            if (extensionService == "bill_mobile") null else GHTKSharePreferences.getUserWallet()?.mobile
        phoneNumber.value = phone
        productInTelecom.value = null
        _telecomService.value = extensionService
        _contact.value = null
    }

    /**
     * Combines product, quantity and bill into one formatted total, and mirrors the raw number
     * into _checkEnoughMoney. Whichever source fired last wins. Example: real money 50000 with
     * quantity "3" gives 150000. A non-numeric quantity counts as 0.
     */
    fun getAmountString(): LiveData<String> {
        val data = MediatorLiveData<String>()
        data.addSource(productInTelecom) {
            val quantity = cardQuantity.value?.quantity?.toIntOrNull() ?: 0
            data.value =
                FormatUtil.formatMoneyWithSpace((it?.getRealMoney() ?: 0L) * quantity)
            _checkEnoughMoney.value = (it?.getRealMoney() ?: 0L) * quantity
        }
        data.addSource(cardQuantity) {
            val quantity = it.quantity?.toIntOrNull() ?: 0
            val money: Long = (productInTelecom.value?.getRealMoney() ?: 0L)
            data.value = FormatUtil.formatMoneyWithSpace(money * quantity)
            _checkEnoughMoney.value = money.times(quantity)
        }

        // Bill amounts are only applied in bill_mobile mode, so a bill left over from another mode
        // does not change the total.
        data.addSource(billingMobile) {
            if (telecomService.value == "bill_mobile") {
                val amount = it?.amount ?: 0
                data.value = FormatUtil.formatMoneyWithSpace(amount)
                _checkEnoughMoney.value = amount.toLong()
            }
        }
        return data
    }

    /**
     * Uses getRealMoney, so an award price counts here. Example: award 9500 with quantity "2"
     * returns 19000.
     */
    fun getTotalMoney(): Long {
        val money: Long = productInTelecom.value?.getRealMoney() ?: 0L
        val number: Int = cardQuantity.value?.quantity?.toIntOrNull() ?: 0
        return number * money
    }

    /**
     * Unlike getTotalMoney, this uses the plain price rather than getRealMoney. For bill_mobile it
     * uses the bill amount, and this is the amount confirmOtp sends to payBillMobile.
     */
    fun getAmount(): Long {
        val amount = if (telecomService.value == "bill_mobile") {
            billingMobile.value?.amount?.toLong() ?: 0L
        } else {
            val amount =
                (productInTelecom.value?.price?.toLong()
                    ?: 0) * (cardQuantity.value?.quantity?.toIntOrNull() ?: 0)
            amount
        }
        return amount
    }

    fun setProvider(provider: ProviderTelecom?) {
        // postValue applies the provider asynchronously, while the product groups below are
        // rebuilt at once from the argument.
        _selectProvider.postValue(provider)
        getGroupName(provider)
    }

    /**
     * Each source passes its fresh value to validateSource, and the other arguments fall back to
     * the current LiveData values. This way the flag reflects a change before the LiveData reads
     * would.
     */
    fun getEnableTransaction(): LiveData<Boolean> {
        val mediator = MediatorLiveData<Boolean>()
        mediator.addSource(telecomService) {
            val validate = validateSource(telecomService = it)
            mediator.value = validate
        }

        mediator.addSource(selectProvider) {
            val validate = validateSource(selectProvider = it)
            mediator.value = validate
        }

        mediator.addSource(productInTelecom) {
            val validate = validateSource(productInTelecom = it)
            mediator.value = validate
        }

        mediator.addSource(phoneNumber) {
            val validate = validateSource(phoneNumber = it)
            mediator.value = validate
        }

        mediator.addSource(billingMobile) {
            val validate = validateSource(mobile = it)
            mediator.value = validate
        }
        return mediator
    }

    /**
     * Any non-null response populates the providers and auto-selects the first one. A null
     * response shows an error and navigates back when it is dismissed.
     */
    fun getDetailTelecomService() {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val detaTelecom =
                ewalletService.getDetailTelecomService(
                    serviceCode = telecomService.value,
                    targetAccount = phoneNumber.value
                )
            if (detaTelecom == null) {
                hideLoading()
                mainView.showErrorMessage("Có lỗi xảy ra") {
                    mainView.onBackPressed()
                }
                return@launch
            }
            // For bill_mobile the loader stays up here. getDetailBillMobile hides it on each of
            // its exits.
            if (telecomService.value != "bill_mobile") {
                hideLoading()
            }
            _detailTelecom.postValue(detaTelecom)
            // An absent provider list becomes empty, and setProvider then receives null, which
            // leaves groupProducts empty.
            providers.value = detaTelecom.providers ?: emptyList()
            setProvider(detaTelecom.providers?.firstOrNull())
            mainView.showDefaultPhoneNumber()
        }
    }

    /**
     * Unlike the isMobile flag built in getDataSuccess, this excludes bill_mobile.
     */
    fun isMobile(): Boolean {
        return telecomService.value == "mobile_card" || telecomService.value == "mobile_topup"
    }

    /**
     * Products with an empty group name are dropped. The rest are sorted by award price, falling
     * back to price, and then grouped by groupCode. groupBy keeps the sorted order, so each
     * group's cheapest product is marked selected. Example: prices 20000 and 10000 in one group
     * select the 10000 item.
     */
    private fun getGroupName(provider: ProviderTelecom? = this.selectProvider.value) {
        val groupProducts = mutableListOf<GroupProductTelecom>()
        provider?.productsDto?.filter {
            !it.groupName.isNullOrEmpty()
        }?.sortedBy {
            it.awardPrice ?: it.price ?: 0
        }?.groupBy {
            it.groupCode
        }?.let { map ->
            map.entries.forEach {
                it.value.forEachIndexed { index, productInTelecom ->
                    productInTelecom.isSelected = index == 0
                }
                // The group title comes from the group's first product.
                groupProducts.add(GroupProductTelecom(it.value.first()?.groupName ?: "", it.value))
            }
        }
        this.groupProducts = groupProducts
    }

    /**
     * Restores the default selection, which is the first product of each group, without rebuilding
     * the groups.
     */
    fun resetGroupName() {
        groupProducts.forEach { groupProduct ->
            groupProduct.products.forEachIndexed { index, productInTelecom ->
                productInTelecom.isSelected = index == 0
            }
        }
    }

    /**
     * bill_mobile needs a fetched bill, and both top-up types need a product. These three types
     * also need a number of 10 or 11 characters. Any other type, including the card types, needs
     * only a product.
     */
    internal fun validateSource(
        telecomService: String? = this.telecomService.value,
        selectProvider: ProviderTelecom? = this.selectProvider.value,
        productInTelecom: ProductInTelecom? = this.productInTelecom.value,
        phoneNumber: String? = this.phoneNumber.value,
        mobile: BillingMobile? = this.billingMobile.value
    ): Boolean {
        return when (telecomService) {
            "bill_mobile" -> {
                mobile != null && (phoneNumber?.length == 10 || phoneNumber?.length == 11)
            }
            "mobile_topup", "data_topup" -> {
                productInTelecom != null && (phoneNumber?.length == 10 || phoneNumber?.length == 11)
            }
            else -> {
                productInTelecom != null
            }
        }
    }

    /**
     * Builds the receipt for top-ups and card purchases from the stored transactionData. Amounts
     * come from getTotalMoney, and the quantity defaults to "1".
     */
    fun getDataSuccess(balance: Double, transactionData: TransactionData): TransactionSuccessData {
        return TransactionSuccessData(
            providerName = FormatUtil.formatMoneyWithSpace(getTotalMoney()),
            amountPay = FormatUtil.formatMoneyWithSpace(getTotalMoney()),
            fee = transactionData.fee,
            balance = FormatUtil.formatMoneyWithSpace(balance),
            dateTime = DateTimeUtils.convertLongToString(
                transactionData.transactionDate,
                "HH:mm - dd/MM/yyyy"
            ),
            bankName = transactionData.accTransId.toString(),
            quantityCard = cardQuantity.value?.quantity ?: "1",
            contactName = contact.value?.name ?: "",
            phone = phoneNumber.value ?: "",
            card = if (telecomService.value == "data_topup") {
                // A data top-up returns no cards, so one display-only card is built from the
                // product name and its group name with the literal "Gói data" removed.
                val mobileCard = MobileCard()
                mobileCard.content =
                    "${productInTelecom.value?.name ?: ""} - ${
                        productInTelecom.value?.groupName
                            ?.replace("Gói data", "")?.trim()
                    }"
                listOf(mobileCard)
            } else {
                // The returned card objects are modified in place to carry the selected provider's
                // logo, name and code. Their content is the formatted price for mobile types, or
                // group and product name otherwise.
                transactionData.cards?.map {
                    it.logoUrl = selectProvider.value?.logoUrl
                    it.providerName = selectProvider.value?.name ?: ""
                    it.providerCode = selectProvider.value?.code ?: ""
                    it.content = if (isMobile()) {
                        FormatUtil.formatMoneyWithSpace(
                            productInTelecom.value?.price?: 0
                        )
                    } else {
                        "${
                            productInTelecom.value?.groupName
                                ?.replace("Gói data", "")?.trim()
                        } - ${productInTelecom.value?.name}"
                    }
                    it.providerProductName = transactionData.providerProductName ?: ""
                    it
                } ?: emptyList()
            },
            isMobile = telecomService.value == "mobile_card"
                    || telecomService.value == "mobile_topup"
                    || telecomService.value == "bill_mobile",
            extensionType = telecomService.value ?: "",
            accTrandId = transactionData.transactionId.toString(),
            sender = transactionData.sender ?: "",
            receiver = transactionData.receiver ?: "",
            description = transactionData.description ?: "",
            accTransId = transactionData.accTransId ?: 0L,
            transTime = transactionData.transactionDate.toString(),
            amount = transactionData.amount
        )
    }

    /**
     * Holds only the most recent bill lookup started by getDetailBillMobile, so
     * cancelJobDetailBill can stop it.
     */
    var jobGetDetailBill: Job? = null
    fun cancelJobDetailBill() {
        jobGetDetailBill?.cancel()
    }

    /**
     * Does nothing outside bill_mobile. Numbers shorter than 10 characters clear the bill and
     * contact, which also disables the transaction through validateSource.
     */
    fun getDetailBillMobile(loading: Boolean = true) {
        if (telecomService.value != "bill_mobile") {
            return
        }
        val phone = phoneNumber.value ?: ""
        if (phone.length < 10) {
            _billMobile.postValue(null)
            _contact.postValue(null)
            viewModelScopeExceptionHandler.launch {
                // The short delay lets a loader that was just shown be hidden after it, rather
                // than before.
                delay(250)
                hideLoading()
            }
            return
        }
        jobGetDetailBill = viewModelScopeExceptionHandler.launch {
            showLoading()
            // The bill request is tied to the selected provider's first product, which is also
            // published as the current product.
            val productInTelecom =
                selectProvider.value?.productsDto?.firstOrNull()
            this@TelecomCardViewModel.productInTelecom.postValue(productInTelecom)
            val billingMobile = wrapWithException(
                action = {
                    ewalletService.billingMobileRequest(
                        phone = phone,
                        productInTelecom = productInTelecom
                    )
                },
                defaultValue = null,
                onError = {
                    if (isActive) {
                        // Errors from a lookup that has already been cancelled are not shown.
                        showBillingMobileError(this, it)
                    }
                }
            )

            // A newer request may have cancelled this one; only publish the result while still active
            if (isActive) {
                _billMobile.postValue(billingMobile)
                _contact.postValue(
                    billingMobile?.let {
                        // The contact pairs the current number with the customer name from the
                        // bill, so receipts can show who the bill belongs to.
                        Contact().apply {
                            phoneNumber = this@TelecomCardViewModel.phoneNumber.value ?: ""
                            name = billingMobile.custName
                        }
                    }
                )
            }
            hideLoading()
        }
    }

    /**
     * Receipt for bill payments. The phone comes from the contact rather than phoneNumber, and the
     * type is fixed to bill_mobile.
     */
    fun getPaymentData(transactionData: TransactionData, orderInfo: String? = ""): TransactionSuccessData {
        return TransactionSuccessData(
            providerName = FormatUtil.formatMoneyWithSpace(transactionData.amount),
            amountPay = FormatUtil.formatMoneyWithSpace(transactionData.amount),
            fee = transactionData.fee,
            balance = FormatUtil.formatMoneyWithSpace(transactionData.balance ?: 0.0),
            dateTime = DateTimeUtils.convertLongToString(
                transactionData.transactionDate,
                "HH:mm - dd/MM/yyyy"
            ),
            bankName = orderInfo ?: "",
            contactName = contact.value?.name ?: "",
            phone = contact.value?.phoneNumber ?: "",
            accTrandId = transactionData.transactionId.toString(),
            accTransId = transactionData.accTransId,
            transTime = transactionData.transactionDate.toString(),
            extensionType = "bill_mobile",
            amount = transactionData.amount,
            description = transactionData.description,
            sender = transactionData.sender,
            receiver = transactionData.receiver,
            entriesType = 10
        )
    }

    /**
     * A failed or false confirmation only hides the loader. On success the balance comes from the
     * response, or from a separate fetch when it is 0.0.
     */
    fun doTransaction(otp: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val isConfirm = wrapWithException(
                action = {
                    confirmOtp(otp)
                },
                defaultValue = false,
                onError = {
                    showConfirmOtpFailed(it)
                }
            )
            if (!isConfirm) {
                hideLoading()
                return@launch
            }
            var balance = transactionData.balance ?: 0.0
            if (balance == 0.0) {
                balance = getBalance()
            }
            hideLoading()
            // An accTransId of 0 means no id was returned, so the id list is left empty instead of
            // holding 0.
            if (transactionData.accTransId == 0L) {
                transactionData.transactionIds = mutableListOf()
            } else {
                transactionData.transactionIds =
                    listOf(transactionData.accTransId)
            }
            mainView.transactionComplete(transactionData, balance)
        }
    }

    /**
     * Adapts the callback-based balance call to a coroutine. A null result resumes with 0.0, and
     * an error resumes with an exception carrying the message.
     */
    internal suspend fun getBalance(): Double = suspendCoroutine { continuation ->
        ewalletService.getBalance(
            object : OnLoadDataCompleted<BalanceWalletDto> {
                override fun onFinish(result: BalanceWalletDto?) {
                    continuation.resume(result?.balance ?: 0.0)
                }

                override fun onError(code: Int, message: String?) {
                    continuation.resumeWithException(Exception(message))
                }
            }
        )
    }

    /**
     * Sends the payment request that matches the service type and copies the response into a new
     * TransactionData. A null response returns false and leaves transactionData unchanged. A null
     * or unknown type throws.
     */
    internal suspend fun confirmOtp(otp: String): Boolean {
        return when (telecomService.value ?: throw Exception("Not found extension type valid")) {
            "mobile_topup", "data_topup" -> {
                val topup = ewalletService.extensionTopUp(
                    if (telecomService.value == "bill_mobile") 1 else 0,
                    phoneNumber.value,
                    "",
                    productInTelecom.value?.code,
                    mRefCode,
                    otp
                )
                if (topup == null) {
                    return false
                }
                val data = TransactionData()
                data.accTransId = topup.accTransId ?: 0L
                data.transactionId = topup.transactionId ?: 0L
                data.fee = topup.fee
                data.amount = topup.amount ?: 0L
                data.sender = topup.sender
                data.receiver = topup.receiver
                data.description = topup.description
                data.balance = topup.balance?.toDouble()
                data.transactionDate = topup.transDate ?: 0L
                transactionData = data
                true
            }
            "data_card", "mobile_card" -> {
                // The quantity defaults to "1". A missing product code throws here, before any
                // request is made.
                val card = ewalletService.extensionDownloadCard(
                    utilitiesCode = telecomService.value,
                    quantity = cardQuantity.value?.quantity ?: "1",
                    productCode = productInTelecom.value?.code!!,
                    refCode = mRefCode,
                    otp = otp
                )
                if (card == null) {
                    return false
                }
                val data = TransactionData()
                data.accTransId = card.accTransId ?: 0L
                data.transactionId = card.transactionId ?: 0L
                data.fee = card.fee
                data.amount = card.amount ?: 0L
                data.amount = card.amount ?: 0L
                data.sender = card.sender
                data.receiver = card.receiver
                data.description = card.description ?: ""
                data.balance = card.balance?.toDouble()
                data.transactionDate = card.transDate ?: 0L
                data.cards = card.cards ?: emptyList()
                data.providerProductName = card.providerProductName ?: ""
                transactionData = data
                true
            }
            "bill_mobile" -> {
                // For bills, the number field is sent as the reference code and the bill's own
                // referenceCode as billCode. provinceId is always 0.
                val payBillMobile = ewalletService.payBillMobile(
                    referenceCode = phoneNumber.value,
                    productCode = productInTelecom.value?.code,
                    provinceId = 0L,
                    billCode = billingMobile.value?.referenceCode,
                    amount = getAmount(),
                    refCode = mRefCode,
                    otp = otp
                )
                if (payBillMobile == null) {
                    return false
                }
                val data = TransactionData()
                data.accTransId = payBillMobile.accTransId ?: 0L
                data.transactionId = payBillMobile.transactionId ?: 0L
                data.fee = payBillMobile.fee
                data.balance = payBillMobile.balance?.toDouble()
                data.transactionDate = payBillMobile.transDate ?: 0L
                data.amount = payBillMobile.amount ?: 0L
                data.description = payBillMobile.description ?: ""
                data.sender = payBillMobile.sender ?: ""
                data.receiver = payBillMobile.receiver ?: ""
                data.description = payBillMobile.description ?: ""
                data.partnerCode = payBillMobile.partnerCode ?: ""
                data.billCode = payBillMobile.billCode ?: ""
                data.partnerTransId = payBillMobile.partnerTransId ?: ""
                data.startIndex = payBillMobile.startIndex ?: ""
                data.endIndex = payBillMobile.endIndex ?: ""
                data.billingDetail = payBillMobile.billingDetail ?: emptyList()
                transactionData = data
                true
            }
            else -> {
                throw Exception("Not found extension type valid")
            }
        }
    }
}

// Award price takes precedence over the list price when it is positive
fun ProductInTelecom.getRealMoney(): Long {
    // Example: award 9500 with price 10000 gives 9500. An award of 0 or null falls back to the
    // price, and a null price gives 0.
    return if (this.awardPrice != null && this.awardPrice > 0) {
        this.awardPrice
    } else {
        this.price ?: 0
    }.toLong()
}
