/*
 * Turns callback-based EwalletService calls into suspending extension functions, so a caller can
 * await one result instead of handling a listener. Each function starts the service call inside
 * suspendCoroutine and passes an OnLoadDataCompleted listener. On success the listener resumes the
 * coroutine with one payload field taken from the response DTO, and that field is null whenever
 * the DTO is null. Failures are handled in three ways: getDetailTelecomService resumes with null,
 * getVoucherList resumes with a VoucherService that marks failure, and every other function throws
 * an exception carrying the error message. Because suspendCoroutine ignores cancellation, a caller
 * stays suspended until the listener fires, and a second resume on the same continuation throws
 * IllegalStateException.
 */
package vn.bradenex.epay.trans

import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionDataDTO
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionDataResponse
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction
import com.bradenex.model.remote.ewallet.transaction.DetailTransactionDto
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomService
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomServiceDto
import com.bradenex.model.remote.ewallet.utilities.ExtensionDownloadCard
import com.bradenex.model.remote.ewallet.utilities.ExtensionDownloadCardDto
import com.bradenex.model.remote.ewallet.utilities.ExtensionTopUp
import com.bradenex.model.remote.ewallet.utilities.ExtensionTopUpDto
import com.bradenex.model.remote.ewallet.utilities.ExtensionVoucher
import com.bradenex.model.remote.ewallet.utilities.ExtensionVoucherDto
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecomDto
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobileDto
import com.bradenex.model.remote.ewallet.utilities.payment.PaymentUtility
import com.bradenex.model.remote.ewallet.utilities.payment.PaymentUtilityDto
import com.bradenex.model.remote.ewallet.utilities.registerbill.PaymentAutoBillDTO
import com.bradenex.model.remote.ewallet.utilities.registerbill.PaymentAutoBillListResponse
import com.bradenex.model.remote.ewallet.utilities.registerbill.PaymentAutoBillResponse
import com.bradenex.model.remote.ewallet.utilities.voucher.VoucherService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Null arguments are sent as empty strings. Errors resume with null rather than throwing, so a
 * null result can mean either a failed call or a response without detailTelecomService.
 */
suspend fun EwalletService.getDetailTelecomService(serviceCode: String?, targetAccount: String?): DetailTelecomService? = suspendCoroutine {
    getDetailTelecomService(serviceCode ?: "", targetAccount ?: "", object : OnLoadDataCompleted<DetailTelecomServiceDto> {
        override fun onFinish(result: DetailTelecomServiceDto?) {
            it.resume(result?.detailTelecomService)
        }

        override fun onError(code: Int, message: String) {
            // The listener's default onError runs first, and only then does the coroutine resume.
            // This order is the same in every wrapper below that calls super.
            super.onError(code, message)
            it.resume(null)
        }
    })
}

/**
 * A null DTO or null data both become an empty list, so a successful call always returns a
 * non-null list.
 */
suspend fun EwalletService.getListProvince(): List<ProviderTelecom> = suspendCoroutine {
    getListProvinceTelecom(object : OnLoadDataCompleted<ProviderTelecomDto> {
        override fun onFinish(result: ProviderTelecomDto?) {
            it.resume(result?.data ?: emptyList())
        }

        override fun onError(code: Int, message: String) {
            // Unlike the other throwing wrappers, this one skips the listener's default onError
            // and throws straight away.
            it.resumeWithException(Exception(message))
        }
    })
}

/**
 * The arguments go to the service unchanged and in the same order, with refCode defaulting to
 * null. The returned data may still be null even when onFinish is called.
 */
suspend fun EwalletService.extensionTopUp(mobileAccountType: Int, mobile: String?, name: String, productCode: String?, refCode: String? = null, otp: String): ExtensionTopUp? =
        suspendCoroutine {
            extensionTopUp(mobileAccountType, mobile, name, productCode, refCode, otp
                    , object : OnLoadDataCompleted<ExtensionTopUpDto> {
                override fun onFinish(result: ExtensionTopUpDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * quantity is passed as a String, exactly as the caller gives it. A missing data field in the
 * response yields null, not an error.
 */
suspend fun EwalletService.extensionDownloadCard(utilitiesCode: String?, quantity: String, productCode: String, refCode: String? = null, otp: String): ExtensionDownloadCard? =
        suspendCoroutine {
            extensionDownloadCard(utilitiesCode, quantity, productCode, refCode, otp
                    , object : OnLoadDataCompleted<ExtensionDownloadCardDto> {
                override fun onFinish(result: ExtensionDownloadCardDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * A failed lookup throws, so a null return only means the response held no data.
 */
suspend fun EwalletService.getDetailTransactionPayment(transactionId: Long): DetailTransaction? =
        suspendCoroutine {
            getDetailTransactionPayment(transactionId
                    , object : OnLoadDataCompleted<DetailTransactionDto> {
                override fun onFinish(result: DetailTransactionDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * This wraps paymentUtilities. Failures are thrown as NullPointerException carrying the server
 * message, so a catch for NullPointerException or for Exception will catch them.
 */
suspend fun EwalletService.getPaymentExtension(targetAccount: String, extension: String): PaymentUtility? =
        suspendCoroutine {
            paymentUtilities(targetAccount, extension, object : OnLoadDataCompleted<PaymentUtilityDto> {
                override fun onFinish(result: PaymentUtilityDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(NullPointerException(message))
                }
            })
        }

suspend fun EwalletService.getDetailBillMobile(billCode: String, productCode: String, provinceId: Long): BillingMobile? {
    // An empty billCode short-circuits to null without calling the service at all. For example,
    // getDetailBillMobile("", "X", 1) returns null at once. A null BillingMobileDto from the
    // service also yields null.
    return if (billCode.isEmpty()) {
        null
    } else {
        suspendCoroutine {
            getDetailBillMobile(billCode, productCode, provinceId,
                    object : OnLoadDataCompleted<BillingMobileDto> {
                        override fun onFinish(result: BillingMobileDto?) {
                            it.resume(result?.billingMobile)
                        }

                        override fun onError(code: Int, message: String) {
                            super.onError(code, message)
                            // As with getPaymentExtension, errors surface as NullPointerException
                            // carrying the message, not as a plain Exception.
                            it.resumeWithException(NullPointerException(message))
                        }
                    })
        }
    }
}

/**
 * provinceId and the nullable amount are forwarded unchanged, so a null amount reaches the service
 * as null. Both bill payments share ExtensionTopUpDto with the top-up call.
 */
suspend fun EwalletService.payBillMobile(billCode: String?, productCode: String?, provinceId: Long, referenceCode: String?, amount: Long?, refCode: String? = null, otp: String): ExtensionTopUp? =
        suspendCoroutine {
            payBillMobile(billCode, productCode, provinceId, referenceCode, amount, refCode, otp
                    , object : OnLoadDataCompleted<ExtensionTopUpDto> {
                override fun onFinish(result: ExtensionTopUpDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * The Kotlin signature takes otp before billIds and puts refCode last, but the forwarding call
 * reorders them.
 */
suspend fun EwalletService.payBillTV(billCode: String?, productCode: String, provinceId: Long, referenceCode: String?, amount: Long?, otp: String, billIds: List<String>, refCode: String? = null): ExtensionTopUp? =
        suspendCoroutine {
            // The arguments are sent as refCode, otp, billIds. For example, payBillTV(..., otp =
            // "123", billIds = listOf("a")) forwards null, "123", listOf("a").
            payBillTV(billCode, productCode, provinceId, referenceCode, amount, refCode, otp, billIds
                    , object : OnLoadDataCompleted<ExtensionTopUpDto> {
                override fun onFinish(result: ExtensionTopUpDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * This uses the same top-up response type. Only its data field is returned, and a failure throws
 * with the server message.
 */
suspend fun EwalletService.payTicketCar(ticketCode: String, couponCode: String, otp: String): ExtensionTopUp? =
        suspendCoroutine {
            payTicketCar(ticketCode, couponCode, otp
                    , object : OnLoadDataCompleted<ExtensionTopUpDto> {
                override fun onFinish(result: ExtensionTopUpDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * This returns ExtensionVoucher from ExtensionVoucherDto.data, and the result is null if the DTO
 * or its data is null.
 */
suspend fun EwalletService.payVoucher(productCode: String, otp: String): ExtensionVoucher? =
        suspendCoroutine {
            payVoucher(productCode, otp
                    , object : OnLoadDataCompleted<ExtensionVoucherDto> {
                override fun onFinish(result: ExtensionVoucherDto?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * billIds are Ints here, unlike the String ids in payBillTV. They are passed together with the otp
 * in a single call.
 */
suspend fun EwalletService.payAdvanceCoD(billIds: List<Int>, otp: String): AdvancePaymentTransactionDataDTO? =
    suspendCoroutine {
        payAdvanceCoD(billIds, otp
            , object : OnLoadDataCompleted<AdvancePaymentTransactionDataResponse> {
                override fun onFinish(result: AdvancePaymentTransactionDataResponse?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
    }

/**
 * This never fails through an exception from the listener. Both outcomes resume with a
 * VoucherService, so callers check its flag instead of catching. Null serviceCode, targetAccount
 * and refCode are all sent as empty strings.
 */
suspend fun EwalletService.getVoucherList(serviceCode: String?, targetAccount: String?, refCode: String? = null): VoucherService =
        suspendCoroutine {
            getVoucherList(serviceCode ?: "", targetAccount ?: "", refCode ?: ""
                    , object : OnLoadDataCompleted<DetailTelecomServiceDto> {
                override fun onFinish(result: DetailTelecomServiceDto?) {
                    // On success the wrapper carries detailTelecomService, which may be null,
                    // along with true and a fixed Vietnamese message meaning "Voucher list
                    // retrieved successfully!".
                    it.resume(VoucherService(result?.detailTelecomService, true, "Lấy danh sách voucher thành công!"))
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    // On failure the wrapper carries null data, false and the server's message.
                    it.resume(VoucherService(null, false, message))
                }
            })
        }

/**
 * A null response or null data yields null, while an error throws. Unlike getListProvince, an
 * empty result is not replaced with an empty list.
 */
suspend fun EwalletService.getListAutoPayment(): List<PaymentAutoBillDTO>? =
        suspendCoroutine {
            getListAutoPayment(object : OnLoadDataCompleted<PaymentAutoBillListResponse> {
                override fun onFinish(result: PaymentAutoBillListResponse?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }


/**
 * Registering and unregistering share PaymentAutoBillResponse and return its single
 * PaymentAutoBillDTO. productCode and customerId are forwarded even when null.
 */
suspend fun EwalletService.registerAutoPayment(productCode: String?, customerId: String?): PaymentAutoBillDTO? =
        suspendCoroutine {
            registerAutoPayment(productCode, customerId, object : OnLoadDataCompleted<PaymentAutoBillResponse> {
                override fun onFinish(result: PaymentAutoBillResponse?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }

/**
 * This mirrors registerAutoPayment. Only the service method called differs, and errors throw
 * Exception with the message after the default onError has run.
 */
suspend fun EwalletService.unregisterAutoPayment(productCode: String?, customerId: String?): PaymentAutoBillDTO? =
        suspendCoroutine {
            unregisterAutoPayment(productCode, customerId, object : OnLoadDataCompleted<PaymentAutoBillResponse> {
                override fun onFinish(result: PaymentAutoBillResponse?) {
                    it.resume(result?.data)
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    it.resumeWithException(Exception(message))
                }
            })
        }
