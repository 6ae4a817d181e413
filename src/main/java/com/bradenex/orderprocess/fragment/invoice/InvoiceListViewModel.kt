/*
 * Pages through two invoice sources from the repository, regular invoices and wallet invoices, and
 * merges them into one list that is sorted newest first and published through LiveData. Every
 * request goes through loadData: a refresh resets the shared page index and both "has more" flags.
 * While both sources may still have more, each call fetches both at the same page; once one runs
 * out, only the other is fetched. mSid and mStatus are read when the request params are built, so
 * changing them affects the next loadData call. isLoadMore tells the caller whether another call
 * can return more rows.
 */
package com.bradenex.orderprocess.fragment.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.invoice.model.Invoice
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class InvoiceListViewModel(private val invoiceListRepository: InvoiceListRepository) :
    BaseViewModel() {
    /**
     * Sent as "code_order" for regular invoices and as "sid" for wallet invoices.
     */
    var mSid: String? = null
    val PER_PAGE_DEFAULT: Int = 20
    /**
     * Rows from every page loaded so far. A refresh clears it only after its responses arrive, so
     * the old rows stay in place while the refresh is in flight.
     */
    private var mInvoiceDisplayList: MutableList<Invoice> = mutableListOf()
    /**
     * Set to true only by load-more calls (isRefresh false). It is kept apart from
     * showLoading()/hideLoading(), which respond only to the isShowLoading argument.
     */
    private val _isShowLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean> = _isShowLoading
    private val _invoiceDisplayList = MutableLiveData<List<Invoice>>()
    val invoiceDisplayList: LiveData<List<Invoice>> = _invoiceDisplayList

    /**
     * Each flag is true while the last page from its source held exactly PER_PAGE_DEFAULT rows.
     */
    private var isLoadMoreInvoice = true
    private var isLoadMoreInvoiceWallet = true
    /**
     * One-based page number shared by both sources, so both always ask for the same page.
     */
    private var mPageIndex: Int = 1
    /**
     * TAT_CA sends no status filter to either endpoint.
     */
    var mStatus: InvoiceStatusEnum = InvoiceStatusEnum.TAT_CA

    /**
     * isShowLoading is nullable, and only an explicit true triggers showLoading/hideLoading.
     */
    fun loadData(isRefresh: Boolean, isShowLoading: Boolean? = false) {
        viewModelScopeExceptionHandler.launch {
            if (isRefresh) {
                mPageIndex = 1
                isLoadMoreInvoice = true
                isLoadMoreInvoiceWallet = true
            } else {
                _isShowLoading.postValue(true)
            }
            if (isShowLoading == true) {
                showLoading()
            }

            // The combined path runs only while both sources may have more. After that, each call
            // fetches only the source that is left, with the invoice source tried first.
            if (isLoadMoreInvoice && isLoadMoreInvoiceWallet) {
                // Both params are built before either request so they share the same page index
                val invoiceParams = createInvoiceParams()
                val invoiceWalletParams = createInvoiceWalletParams()

                val resultInvoiceList = invoiceListRepository.getInvoiceList(invoiceParams)
                val resultInvoiceWalletList =
                    invoiceListRepository.getInvoiceWalletList(invoiceWalletParams)

                if (isShowLoading == true) {
                    hideLoading()
                }
                if (isRefresh == false) {
                    _isShowLoading.postValue(false)
                } else {
                    // The old rows are dropped only now, after both results have arrived, and just
                    // before the new pages are appended.
                    mInvoiceDisplayList.clear()
                }

                when (resultInvoiceList.status) {
                    Status.SUCCESS -> {
                        val result = resultInvoiceList.data
                        val invoiceList = result?.list?.map {
                            it.convertToInvoice()
                        }
                        // For example, 20 rows keep paging on and 13 rows stop it. A null list
                        // gives a null size, which never equals 20, so paging stops.
                        if (invoiceList?.size == PER_PAGE_DEFAULT) {
                            isLoadMoreInvoice = true
                        } else {
                            isLoadMoreInvoice = false
                        }
                        invoiceList?.let {
                            mInvoiceDisplayList.addAll(it)
                        }

                    }
                    else -> {
                        isLoadMoreInvoice = false
                    }
                }
                when (resultInvoiceWalletList.status) {
                    Status.SUCCESS -> {
                        val walletInvoice = resultInvoiceWalletList.data
                        val invoiceList = walletInvoice?.data?.onEach {
                            it.walletType = true
                        }
                        if (invoiceList?.size == PER_PAGE_DEFAULT) {
                            isLoadMoreInvoiceWallet = true
                        } else {
                            isLoadMoreInvoiceWallet = false
                        }
                        invoiceList?.let {
                            mInvoiceDisplayList.addAll(it)
                        }
                    }
                    else -> {
                        isLoadMoreInvoiceWallet = false
                    }
                }

                // One success is enough to advance the page. A failed source already had its flag
                // cleared above, so it is not asked for the next page.
                if (resultInvoiceList.status == Status.SUCCESS
                    || resultInvoiceWalletList.status == Status.SUCCESS
                ) {
                    mPageIndex += 1
                }
                updateList()

            } else {
                // Only one source can still have more here. That source alone is fetched and the
                // page keeps advancing.
                if (isLoadMoreInvoice) {
                    val result = invoiceListRepository.getInvoiceList(createInvoiceParams())
                    if (isShowLoading == true) {
                        hideLoading()
                    }
                    if (isRefresh == false) {
                        _isShowLoading.postValue(false)
                    } else {
                        mInvoiceDisplayList.clear()
                    }

                    when (result.status) {
                        Status.SUCCESS -> {
                            // The page advances on success before the row count is checked.
                            mPageIndex += 1
                            val invoicesList = result.data?.list?.map {
                                it.convertToInvoice()
                            }
                            if (invoicesList?.size == PER_PAGE_DEFAULT) {
                                isLoadMoreInvoice = true
                            } else {
                                isLoadMoreInvoice = false
                            }
                            invoicesList?.let {
                                mInvoiceDisplayList.addAll(it)
                                // The list is published only when the response carried a list.
                                updateList()
                            }
                        }
                        else -> {
                            //todo toast error
                        }
                    }
                } else if (isLoadMoreInvoiceWallet) {
                    val resultInvoiceWalletList =
                        invoiceListRepository.getInvoiceWalletList(createInvoiceWalletParams())

                    if (isShowLoading == true) {
                        hideLoading()
                    }
                    if (isRefresh == false) {
                        _isShowLoading.postValue(false)
                    } else {
                        mInvoiceDisplayList.clear()
                    }
                    when (resultInvoiceWalletList.status) {
                        Status.SUCCESS -> {
                            mPageIndex += 1
                            val walletInvoice = resultInvoiceWalletList.data
                            val invoiceList = walletInvoice?.data?.onEach {
                                //todo replace another way
                                it.walletType = true
                            }
                            if (invoiceList?.size == PER_PAGE_DEFAULT) {
                                isLoadMoreInvoiceWallet = true
                            } else {
                                isLoadMoreInvoiceWallet = false
                            }
                            invoiceList?.let {
                                mInvoiceDisplayList.addAll(it)
                                updateList()
                            }
                        }
                        else -> {
                            isLoadMoreInvoiceWallet = false
                        }
                    }
                } else {
                    // Both sources are finished. The shown indicators only need hiding.
                    if (isShowLoading == true) {
                        hideLoading()
                    }
                    // Posted unconditionally, even for a refresh, because nothing was fetched.
                    _isShowLoading.postValue(false)
                }
            }
        }

    }

    /**
     * Sorts by toDate descending so rows from both sources interleave by date. Each call posts the
     * same mutable list instance.
     */
    fun updateList() {
        if (mInvoiceDisplayList.size > 1) {
            mInvoiceDisplayList.sortByDescending {
                it.toDate
            }
        }
        _invoiceDisplayList.postValue(mInvoiceDisplayList)
    }

    /**
     * Stays true while either source might still return another page.
     */
    fun isLoadMore(): Boolean {
        return isLoadMoreInvoice || isLoadMoreInvoiceWallet
    }

    private fun createInvoiceParams(): RequestParam {
        val requestParam = RequestParam()
        requestParam.addParam("page", mPageIndex)
        requestParam.addParam("limit", PER_PAGE_DEFAULT)
        requestParam.addParam("code_order", mSid)
        //todo check params here
        requestParam.addParam("from", "01-01-1970")
        requestParam.addParam("to", DateTimeUtils.getCurrentDay())
        // The invoice endpoint gets the string key, for example "expired" for QUA_HAN.
        if (mStatus != InvoiceStatusEnum.TAT_CA) {
            requestParam.addParam("status", mStatus.keyInvoice)
        }
        return requestParam
    }


    private fun createInvoiceWalletParams(): RequestParam {
        val requestParam = RequestParam()
        requestParam.addParam("page", mPageIndex)
        requestParam.addParam("limit", PER_PAGE_DEFAULT)
        requestParam.addParam("sid", mSid)
        if (mStatus != InvoiceStatusEnum.TAT_CA) {
            // For CHO_PHAT_HANH, the wallet endpoint gets two codes in "statuses" instead of its
            // single keyWalletInvoice of 0.
            if (mStatus == InvoiceStatusEnum.CHO_PHAT_HANH) {
                requestParam.addParam("statuses", "0,2")
            } else {
                // Other filters send their integer code, for example 3 for DA_HUY.
                requestParam.addParam("status", mStatus.keyWalletInvoice)
            }
        }
        return requestParam
    }


}
