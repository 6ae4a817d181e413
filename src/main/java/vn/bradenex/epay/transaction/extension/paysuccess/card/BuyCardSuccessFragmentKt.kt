/*
 * Builds the plain-text card summaries that the success dialog's share action sends. Mobile cards
 * get a fixed block that ends with the *100* syntax. Data cards end with either a VIETTEL dial
 * string or the SMS body and number from MobileNetworkUtils.
 */
@file:JvmName("BuyCardSuccessFragmentKt")

package vn.bradenex.epay.transaction.extension.paysuccess.card

import com.bradenex.model.remote.ewallet.utilities.card.MobileCard

import vn.bradenex.epay.utils.MobileNetworkUtils

fun MobileCard.getInfoMobileCard(): String {
    return "Nhà mạng: ${this.providerName}\n" +
            "Mã thẻ: ${this.code}\n" +
            "Số seri: ${this.seri}\n" +
            "Cú pháp: *100*${this.code}#"
}

fun MobileCard.getInfoDataCard(): String {
    val sb = StringBuilder()
    sb.append("Mã thẻ: ${this.code}\n")
    sb.append("Số seri: ${this.seri}\n")
    // The provider test matches the dial/SMS split in topUp.
    if (MobileNetworkUtils.VIETTEL.equals(this.providerCode, ignoreCase = true)) {
        sb.append("*191*68*${this.code}#")
    } else {
        val phone = MobileNetworkUtils.getNumberToTopUp(this.providerCode, this.code)
        val message = MobileNetworkUtils.getSmsToTopUp(this.providerCode,this.code,this.providerProductName)
        sb.append("Cú pháp nhắn tin: $message\n")
        sb.append("Gửi đến: $phone")
    }
    return sb.toString()
}
