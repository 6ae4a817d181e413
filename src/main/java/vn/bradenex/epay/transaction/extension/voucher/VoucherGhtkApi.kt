/*
 * Declares loading of vouchers for a reference code that may be null.
 */
package vn.bradenex.epay.transaction.extension.voucher

interface VoucherGhtkApi {
    fun getVouchers(refCode: String?)
}
