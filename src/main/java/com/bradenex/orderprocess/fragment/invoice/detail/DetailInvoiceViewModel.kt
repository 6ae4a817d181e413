/*
 * Loads one invoice's detail from either the standard endpoint or the wallet endpoint, and exposes
 * it with its Excel export and PDF through read-only LiveData. Each public method launches a
 * coroutine in viewModelScopeExceptionHandler and wraps the repository call in showLoading and
 * hideLoading. On SUCCESS it posts the data; otherwise it passes any message to showError. The
 * export and PDF methods read the invoice already held, so one of the two detail loaders must have
 * delivered a value first; until then they return without sending a request.
 */
package com.bradenex.orderprocess.fragment.invoice.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.invoice.InvoiceListRepository
import com.bradenex.orderprocess.fragment.invoice.model.Invoice
import com.bradenex.orderprocess.fragment.invoice.model.InvoiceExcel
import com.bradenex.orderprocess.fragment.invoice.model.InvoicePdf

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class DetailInvoiceViewModel(
    private val repository: InvoiceListRepository
) : BaseViewModel() {

    /**
     * Shared state: the two detail loaders write it, and downloadFileExcel, showPdf and
     * showPdfWallet read it to get the ids they send.
     */
    private val _invoice = MutableLiveData<Invoice>()
    val invoice: LiveData<Invoice> get() = _invoice

    private val _invoiceExcel = MutableLiveData<InvoiceExcel>()
    val invoiceExcel: LiveData<InvoiceExcel> get() = _invoiceExcel

    private val _invoicePdf = MutableLiveData<InvoicePdf>()
    val invoicePdf: LiveData<InvoicePdf> get() = _invoicePdf

    fun getDetailInvoice(sId: String) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val params = RequestParam().apply {
                addParam("invoice_id", sId)
            }
            // sId goes out as invoice_id, and the response is turned into an Invoice with
            // convertToInvoice; a SUCCESS with null data posts nothing.
            val result = repository.getDetailInvoice(params)
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        _invoice.postValue(it.convertToInvoice())
                    }
                }
                else -> {
                    result.message?.let { showError(it) }
                }
            }
        }
    }

    fun getDetailInvoiceWallet(sId: String) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val result = repository.getDetailInvoiceWallet(sId)
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        val invoice = it
                        // Only this path sets isWalletType, because the repository object is
                        // posted directly instead of being converted.
                        invoice.isWalletType = true
                        _invoice.postValue(invoice)
                    }
                }
                else -> {
                    result.message?.let { showError(it) }
                }
            }
        }
    }

    fun downloadFileExcel() {
        viewModelScopeExceptionHandler.launch {
            // This reads value, which does not yet include a postValue still in flight, so calling
            // it right after a loader can find null and return.
            val currentInvoice = _invoice.value ?: return@launch
            // If billArId is missing, the method returns before showLoading, so no loading state
            // is left open.
            val billArId = currentInvoice.billArId ?: return@launch
            showLoading()
            val params = RequestParam().apply {
                addParam("billArId", billArId)
            }
            val result = repository.downloadExcel(params)
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        _invoiceExcel.postValue(it)
                    }
                }
                else -> {
                    result.message?.let { showError(it) }
                }
            }
        }
    }

    fun showPdf() {
        viewModelScopeExceptionHandler.launch {
            val currentInvoice = _invoice.value ?: return@launch
            showLoading()
            val params = RequestParam().apply {
                // The standard PDF is requested by the invoice id, while the wallet variant uses
                // sid.
                addParam("invoice_id", currentInvoice.id)
            }
            val result = repository.getFilePdf(params)
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        // The PDF bytes sit one level deeper than the Excel result; a null inner
                        // data skips the post and ends the coroutine after hideLoading has already
                        // run.
                        val data = it.data ?: return@launch
                        _invoicePdf.postValue(InvoicePdf(data))
                    }
                }
                else -> {
                    result.message?.let { showError(it) }
                }
            }
        }
    }

    fun showPdfWallet() {
        viewModelScopeExceptionHandler.launch {
            val currentInvoice = _invoice.value ?: return@launch
            // The wallet PDF is keyed by sid, and the repository's InvoicePdf is posted without
            // wrapping.
            val sid = currentInvoice.sid ?: return@launch
            showLoading()
            val result = repository.getFilePdfWallet(sid)
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        _invoicePdf.postValue(it)
                    }
                }
                else -> {
                    result.message?.let { showError(it) }
                }
            }
        }
    }

}
