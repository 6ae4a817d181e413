/*
 * A view model that pages through withdrawal transactions, picks one of two repository calls by
 * mType, merges each page into one list without duplicate ids, and exposes that list, a signed
 * formatted total, filter counts and a file URL through LiveData. initData should run first: it
 * stores mType and seeds the status and payment-key filters from two enums, counting each enum's
 * matching entries. loadData builds parameters from the page index and current filters, and
 * advances the page only on success. updateStatusIdList and updatePaymentKeyList swap the filters,
 * and the next loadData sends them.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.FileTransaction
import com.bradenex.orderprocess.fragment.Wallet.`object`.PaymentTransaction
import com.bradenex.orderprocess.fragment.Wallet.`object`.Transaction
import com.bradenex.orderprocess.fragment.filter.OrderStatusWalletEnum
import com.bradenex.orderprocess.fragment.filter.constant.TransactionTypeEnum
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.launch

class WithdrawTransactionViewModel(private val withdrawTransactionRepository: WithdrawTransactionRepository) :
    BaseViewModel(), IWithdrawTransaction {

    /**
     * Page size sent to the server; a page that comes back exactly this long means another page
     * may exist.
     */
    val PER_PAGE_DEFAULT = 20
    var mShopCode: String? = null
    var mAddressId: String? = null
    /**
     * Zero-based page sent as pageIndex; createParams resets it on refresh and loadData raises it
     * only after a successful response.
     */
    internal var mPageIndex = 0
    internal var mPaymentTransactionList: MutableList<PaymentTransaction> = mutableListOf()
    private val _paymentTransaction =
        MutableLiveData<Pair<List<PaymentTransaction>, Boolean>?>()
    /**
     * Holds the merged list and whether the screen should ask for another page.
     */
    val paymentTransaction: LiveData<Pair<List<PaymentTransaction>, Boolean>?> =
        _paymentTransaction

    internal val _amount = MutableLiveData<String?>()
    val amount: LiveData<String?> = _amount

    /**
     * Number of status enum entries of type 24; createParams leaves out the status filter when the
     * selected count equals it.
     */
    private var mMaxCountPackageStatus = 0
    private val _countPackageStatus = MutableLiveData<Int?>()
    val countPackageStatus: LiveData<Int?> = _countPackageStatus

    private var mMaxCountTransactionType = 0
    private val _countTransactionType = MutableLiveData<Int?>()
    val countTransactionType: LiveData<Int?> = _countTransactionType

    internal val _transactionFileUrl = MutableLiveData<String?>()
    val transactionFileUrl: LiveData<String?> = _transactionFileUrl

    var mStatusIdList: MutableList<String> = mutableListOf()
    var mPaymentKeyList: MutableList<String> = mutableListOf()
    /**
     * A value of 24 makes loadData call getNextBankPaymentSchedule; any other value calls
     * getPackageWithdraw.
     */
    internal var mType = 24

    override fun initData(type: Int) {
        mType = type
        getStatusList()
        getTransactionTypeList()
    }

    fun loadData(isRefresh: Boolean, withdrawId: String? = null, isShowLoading: Boolean = false) {
        viewModelScopeExceptionHandler.launch {
            // The list is cleared before the request, so a failed refresh ends with an empty list
            // being posted.
            if (isRefresh) {
                mPaymentTransactionList.clear()
            }
            if (isShowLoading) {
                showLoading()
            }
            val params = createParams(isRefresh, withdrawId)
            val resource = when (mType) {
                24 -> {
                    withdrawTransactionRepository.getNextBankPaymentSchedule(
                        params
                    )
                }
                else -> {
                    withdrawTransactionRepository.getPackageWithdraw(params)
                }
            }
            if (isShowLoading) {
                hideLoading()
            }
            if (resource.status == Status.SUCCESS) {
                // The index moves only on success, so after a failure the same page is requested
                // again.
                mPageIndex++
                val data = resource.data as Transaction?
                if (data != null) {
                    val items = data.content
                    val countInfo = data.extraInfo
                    if (items != null) updateList(items)
                    val amount = _amount.value
                    // The total is filled only while _amount is null or empty, so later pages and
                    // refreshes keep the first total; updateAmount can still replace it.
                    if (amount.isNullOrEmpty() && countInfo != null) {
                        var amount = countInfo.sumAmount
                        // For example, a sumAmount of -1500 becomes "- " plus formatMoney(1500.0)
                        // plus " đ"; zero gets no sign.
                        var amountBalance =
                            Utils.formatMoney(Math.abs(amount).toDouble()) + " đ"
                        if (amount > 0)
                            amountBalance = "+ $amountBalance"
                        if (amount < 0)
                            amountBalance = "- $amountBalance"
                        _amount.postValue(amountBalance)
                    }
                }
            } else {
                // On failure an empty page is merged, which keeps the items already loaded and
                // posts false, so paging stops.
                updateList(ArrayList())
            }
        }
    }

    internal fun updateList(paymentTransactionList: List<PaymentTransaction>) {
        // This is judged from the incoming page before merging; 20 items gives true and 7 gives
        // false.
        val shouldLoadMore = paymentTransactionList.size == PER_PAGE_DEFAULT
        mPaymentTransactionList.addAll(paymentTransactionList)
        // Drop duplicates by id, keeping the first occurrence
        val seen = mutableSetOf<Any?>()
        val result = mutableListOf<PaymentTransaction>()
        for (o in mPaymentTransactionList) {
            if (seen.add(o.id)) {
                result.add(o)
            }
        }
        // The field is reassigned to a new list built from the first item seen for each id, in
        // original order.
        mPaymentTransactionList = result.toMutableList()
        _paymentTransaction.postValue(Pair(mPaymentTransactionList, shouldLoadMore))
    }

    override fun updateAmount(amount: Double) {
        // Same signed formatting as in loadData, applied to a caller-supplied value.
        var amountBalance = Utils.formatMoney(Math.abs(amount).toDouble()) + " đ"
        if (amount > 0)
            amountBalance = "+ $amountBalance"
        if (amount < 0)
            amountBalance = "- $amountBalance"
        _amount.postValue(amountBalance)
    }

    internal fun createParams(isRefresh: Boolean, withdrawId: String?): RequestParam {
        val params = RequestParam()
        if (isRefresh) mPageIndex = 0
        params.addParam("pickAddressId[]", mAddressId)
        // When the selected count differs from the total, the filter is sent; if nothing is
        // selected, getStatus yields null for the value.
        if (mStatusIdList.size != mMaxCountPackageStatus)
            params.addParam("status", getStatus())
        if (mPaymentKeyList.size != mMaxCountTransactionType)
            params.addParam("paymentKeys", getPaymentKey())
        params.addParam("pageIndex", mPageIndex.toString())
        params.addParam("pageSize", PER_PAGE_DEFAULT)
        params.addParam("transId", withdrawId)
        return params
    }

    private fun getStatusList() {
        mStatusIdList.clear()
        mMaxCountPackageStatus = 0
        OrderStatusWalletEnum.values().forEach { item ->
            if (item.type == 24) {
                if (item.select) {
                    mStatusIdList.add(item.key)
                }
                mMaxCountPackageStatus++
            }
        }
        // This uses .value rather than postValue, so it must run on the main thread; at start it
        // reports the total count, not the selected count.
        _countPackageStatus.value = mMaxCountPackageStatus
    }

    private fun getTransactionTypeList() {
        mPaymentKeyList.clear()
        mMaxCountTransactionType = 0
        TransactionTypeEnum.values().forEach { item ->
            if (item.mType == 5) {
                if (item.mIsSelect) {
                    mPaymentKeyList.add(item.mKey)
                }
                mMaxCountTransactionType++
            }
        }
        _countTransactionType.value = mMaxCountTransactionType
    }

    fun updateStatusIdList(statusIdList: MutableList<String>) {
        mStatusIdList = statusIdList
        // After an update, the observable count is the number selected, unlike the total posted at
        // init.
        _countPackageStatus.value = statusIdList.size
    }

    fun updatePaymentKeyList(paymentKeyList: MutableList<String>) {
        mPaymentKeyList = paymentKeyList
        _countTransactionType.value = paymentKeyList.size
    }

    fun getFileTransaction(transactionId: String) {
        viewModelScopeExceptionHandler.launch {
            val updateSourceParams = RequestParam()
            updateSourceParams.addParam("transaction_id", transactionId)
            val resource =
                withdrawTransactionRepository.getFileTransaction(updateSourceParams)
            // A failure or a missing file URL posts nothing, so observers see no change.
            if (resource.status == Status.SUCCESS) {
                val fileTransaction = resource.data as FileTransaction?
                if (fileTransaction != null) {
                    val fileUrl = fileTransaction.fileUrl
                    if (fileUrl != null) {
                        _transactionFileUrl.postValue(fileUrl)
                    }
                }
            }
        }
    }

    private fun getStatus(): String? {
        // The selected ids are joined by commas, for example ["1","3"] becomes "1,3".
        return if (mStatusIdList.isNotEmpty()) TextUtils.join(",", mStatusIdList) else null
    }

    private fun getPaymentKey(): String? {
        return if (mPaymentKeyList.isNotEmpty()) TextUtils.join(
            ",",
            mPaymentKeyList
        ) else null
    }
}
