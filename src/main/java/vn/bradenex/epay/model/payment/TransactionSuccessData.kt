/*
 * Holds the details of one successful transaction in a single mutable record, so that every
 * transaction type can fill in only the fields it uses. The three read-only properties below
 * compute display text from totalOrder, isMobile and card each time they are read, so they follow
 * any later change to those fields.
 */
package vn.bradenex.epay.model.payment

import com.bradenex.model.remote.ewallet.utilities.card.MobileCard
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail

/**
 * Every field has a default so callers set only what their transaction type uses, in the constructor
 * or afterwards; changing a field later alters equals and hashCode.
 */
data class TransactionSuccessData(
    var totalMoney: String = "",
    var money: String = "",
    var fee: Long = 0,
    var balance: String = "",
    var time: String = "",
    var orders: String = "",
    var totalOrder: String = "",
    var transactionType: Int = 0,
    var banking: String = "",
    var bankAccount: String = "",
    var name: String = "",
    var account: String = "",
    var card: List<MobileCard> = emptyList(),
    var isMobile: Boolean = true,
    var extensionType: String = "",
    var transactionId: String? = "",
    var servicePackage: String = "",
    var description: String = "",
    var content: String = "",
    var sender: String = "",
    var receiver: String = "",
    var partnerCode: String = "",
    var startIndex: String = "",
    var endIndex: String = "",
    var billingDetail: List<BillingDetail> = emptyList(),
    var billCode: String = "",
    var partnerTransId: String = "",
    var accTransId: Long = 0,
    var transDate: String = "",
    var transactionDate: String = "",
    var amount: Long = 0,
    var phone: String = "",
    var transactionIdList: List<Long> = emptyList(),
    var listAccTransId: List<Long> = emptyList(),
    var id: Long = 0,
    var rpTransId: String = "",
    var message: String = "",
    var transAt: String = "",
    var price: Long = 0,
    var date: String = "",
    var transaction_id: String = "",
    var providerName: String = "",
    var amountPay: String = "",
    var dateTime: String = "",
    var bankName: String = "",
    var quantityCard: String = "",
    var contactName: String = "",
    var accTrandId: String = "",
    var transTime: String = "",
    var entriesType: Int = 0
) {
    // The order count is inserted as given, so totalOrder "3" yields "Thanh toán thành công 3
    // ĐH!", and the default empty totalOrder leaves a double space.
    val titleDesc: String get() = "Thanh toán thành công $totalOrder ĐH!"
    // isMobile defaults to true, so the phone-card wording appears unless a caller sets it to
    // false, which selects the data-card wording.
    val mobileCardTitle: String get() = if (isMobile) "Mua $totalOrder mã thẻ điện thoại thành công!" else "Mua $totalOrder mã thẻ data thành công!"
    // Only the first card's content is returned; the rest are ignored, and an empty card list
    // yields "".
    val data: String get() = card.firstOrNull()?.content ?: ""
}
