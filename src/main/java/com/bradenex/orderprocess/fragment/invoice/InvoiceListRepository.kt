/*
 * Declares the suspend data operations the invoice screens call, each returning its result wrapped
 * in Resource. The invoice list, detail, PDF and Excel calls and the wallet list call take a
 * RequestParam. Wallet detail and wallet PDF are fetched by a single sid string instead.
 */
package com.bradenex.orderprocess.fragment.invoice

import com.bradenex.orderprocess.fragment.VAT.BillVATObj
import com.bradenex.orderprocess.fragment.VAT.VatListObj
import com.bradenex.orderprocess.fragment.invoice.model.Invoice
import com.bradenex.orderprocess.fragment.invoice.model.InvoiceExcel
import com.bradenex.orderprocess.fragment.invoice.model.InvoicePdf
import com.bradenex.orderprocess.fragment.invoice.model.InvoicePdfDTO
import com.bradenex.orderprocess.fragment.invoice.model.InvoiceWalletDTO

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface InvoiceListRepository {

    suspend fun getInvoiceList(params: RequestParam): Resource<VatListObj>

    suspend fun getDetailInvoice(params: RequestParam): Resource<BillVATObj>

    suspend fun getFilePdf(params: RequestParam) : Resource<InvoicePdfDTO>

    suspend fun downloadExcel(params: RequestParam) : Resource<InvoiceExcel>

    suspend fun getInvoiceWalletList(params: RequestParam): Resource<InvoiceWalletDTO>

    suspend fun getDetailInvoiceWallet(sId: String): Resource<Invoice>

    suspend fun getFilePdfWallet(sId: String): Resource<InvoicePdf>

}
