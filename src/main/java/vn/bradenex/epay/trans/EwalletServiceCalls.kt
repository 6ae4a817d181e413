/*
 * Each suspend function here forwards its arguments, in the same order, to the EwalletService
 * function of the same name called on the service passed in. Each returns that call's result
 * unchanged, including a null. The extension billingMobileRequest at the end instead calls the
 * three-argument getDetailBillMobile on its receiver. The wrappers keep no state and impose no
 * order of calls.
 */
package vn.bradenex.epay.trans

import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionDataDTO
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomService
import com.bradenex.model.remote.ewallet.utilities.ExtensionTopUp
import com.bradenex.model.remote.ewallet.utilities.ExtensionVoucher
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile
import com.bradenex.model.remote.ewallet.utilities.voucher.VoucherService

/*
 * The calls of EwalletServiceExt for callers that pass the service as the first argument; a missing
 * voucher code is sent as an empty string.
 */

suspend fun getDetailTelecomService(ewalletService: EwalletService, serviceCode: String?, targetAccount: String?): DetailTelecomService? =
    ewalletService.getDetailTelecomService(serviceCode, targetAccount)

/**
 * provinceId is forwarded as given. The billingMobileRequest extension below always passes 0 for
 * it.
 */
suspend fun getDetailBillMobile(ewalletService: EwalletService, billCode: String, productCode: String, provinceId: Long): BillingMobile? =
    ewalletService.getDetailBillMobile(billCode, productCode, provinceId)

/**
 * referenceCode and refCode are both nullable Strings and are forwarded in this order. Swapping
 * them at a call site would still compile, but it would send each code in the other's place.
 */
suspend fun payBillMobile(ewalletService: EwalletService, billCode: String?, productCode: String, provinceId: Long, referenceCode: String?, amount: Long?, refCode: String?, otp: String): ExtensionTopUp? =
    ewalletService.payBillMobile(billCode, productCode, provinceId, referenceCode, amount, refCode, otp)

/**
 * All three arguments are non-null here, so the coupon code has to be supplied even when it is
 * empty.
 */
suspend fun payTicketCar(ewalletService: EwalletService, ticketCode: String, couponCode: String, otp: String): ExtensionTopUp? =
    ewalletService.payTicketCar(ticketCode, couponCode, otp)

/**
 * This is the only wrapper here whose result type is non-null: VoucherService.
 */
suspend fun getVoucherList(ewalletService: EwalletService, serviceCode: String?, targetAccount: String?, refCode: String?): VoucherService =
    ewalletService.getVoucherList(serviceCode, targetAccount, refCode)

/**
 * The elvis operator keeps the first argument non-null. For example, productCode = null with otp
 * "123456" forwards ("", "123456").
 */
suspend fun payVoucher(ewalletService: EwalletService, productCode: String?, otp: String): ExtensionVoucher? =
    ewalletService.payVoucher(productCode ?: "", otp)

/**
 * The bill ids are forwarded as one list, in the caller's order.
 */
suspend fun payAdvanceCoD(ewalletService: EwalletService, billIds: List<Int>, otp: String): AdvancePaymentTransactionDataDTO? =
    ewalletService.payAdvanceCoD(billIds, otp)

/** The bill of a phone number for the telecom screen: the product's code, no province. */
suspend fun EwalletService.billingMobileRequest(phone: String, productInTelecom: ProductInTelecom?): BillingMobile? =
    getDetailBillMobile(phone, productInTelecom?.code ?: "", 0L)
