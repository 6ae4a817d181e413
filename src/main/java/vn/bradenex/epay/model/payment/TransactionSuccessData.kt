package vn.bradenex.epay.model.payment

import com.bradenex.model.remote.ewallet.utilities.card.MobileCard
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail

/**
 * Every field has a default so callers set only what their transaction type uses. fee is the only
 * var, and changing it later alters equals and hashCode.
 */
data class TransactionSuccessData(
    val totalMoney: String = "",
    val money: String = "",
    var fee: Long = 0,
    val balance: String = "",
    val time: String = "",
    val orders: String = "",
    val totalOrder: String = "",
    val transactionType: Int = 0,
    val banking: String = "",
    val bankAccount: String = "",
    val name: String = "",
    val account: String = "",
    val card: List<MobileCard> = emptyList(),
    val isMobile: Boolean = true,
    val extensionType: String = "",
    val transactionId: String? = "",
    val servicePackage: String = "",
    val description: String = "",
    val content: String = "",
    val sender: String = "",
    val receiver: String = "",
    val partnerCode: String = "",
    val startIndex: String = "",
    val endIndex: String = "",
    val billingDetail: List<BillingDetail> = emptyList(),
    val billCode: String = "",
    val partnerTransId: String = "",
    val accTransId: Long = 0,
    val transDate: String = "",
    val amount: Long = 0,
    val phone: String = "",
    val transactionIdList: List<Long> = emptyList(),
    val listAccTransId: List<Long> = emptyList()
) {
    /**
     * Getters in the body are recomputed on each access and stay out of equals, hashCode, toString
     * and copy.
     */
    val titleDesc: String get() = "Thanh toán thành công $totalOrder ĐH!"
    /**
     * isMobile defaults to true, so the phone-card wording is used unless it is set to false.
     */
    val mobileCardTitle: String get() = if (isMobile) "Mua $totalOrder mã thẻ điện thoại thành công!" else "Mua $totalOrder mã thẻ data thành công!"
    /**
     * Reads only the first card and falls back to an empty string when the list is empty.
     */
    val data: String get() = card.firstOrNull()?.content ?: ""
}
