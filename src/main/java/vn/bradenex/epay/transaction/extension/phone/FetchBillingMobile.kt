/*
 * Suspends while asking the e-wallet service for the bill detail of a mobile bill code under a
 * product.
 */
package vn.bradenex.epay.transaction.extension.phone

import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile

import vn.bradenex.epay.trans.getDetailBillMobile

private suspend fun TelecomCardViewModel.fetchBillingMobile(
    billCode: String,
    productCode: ProductInTelecom?
): BillingMobile? {
    // A null product sends an empty product code, and the third argument is always 0L.
    return ewalletService.getDetailBillMobile(
        billCode,
        productCode?.code ?: "",
        0L
    )
}
