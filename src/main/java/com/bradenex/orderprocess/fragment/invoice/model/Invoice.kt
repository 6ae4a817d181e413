/*
 * Holds one invoice read from JSON through Gson's SerializedName keys, plus display values that
 * are computed on every read instead of stored. The time getter formats fromDate and toDate with
 * Utils.coverTimeLongToString into a day-level range label. statusName turns the raw status into
 * an InvoiceStatusEnum display name, and which enum key it matches depends on isWalletType, so
 * that flag (default true) must suit the invoice's source before statusName is read.
 */
package com.bradenex.orderprocess.fragment.invoice.model

import com.bradenex.orderprocess.fragment.invoice.InvoiceStatusEnum
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.utils.Utils

data class Invoice(
    @SerializedName("id")
    var id: String?,

    @SerializedName("amount")
    var amount: Double?,

    @SerializedName("vatAmount")
    var vatAmount: Double?,

    @SerializedName("total")
    var total: Double?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("sid")
    var sid: String?,

    @SerializedName("fromDate")
    var fromDate: Long?,

    @SerializedName("toDate")
    var toDate: Long?,

    @SerializedName("buyerName")
    var buyerName: String?,

    @SerializedName("buyerTax")
    var buyerTax: String?,

    @SerializedName("transport_fee")
    var transport_fee: Long?,

    @SerializedName("other_fee")
    var other_fee: Long?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("serial")
    var serial: String?,

    @SerializedName("idt")
    var idt: String?,

    @SerializedName("channelId")
    var channelId: String?,

    @SerializedName("billArId")
    var billArId: Long?,

    @SerializedName("lineItems")
    var listFee: List<LineItem>?,

    var isWalletType : Boolean = true
) {
    /**
     * The list screen's name for isWalletType.
     */
    var walletType: Boolean
        @JvmName("getWalletTypeFlag") get() = isWalletType
        /**
         * Both accessors get explicit JVM names because Kotlin already emits isWalletType() and
         * setWalletType(Boolean) for isWalletType, and this property's default setter would clash
         * with the latter.
         */
        @JvmName("setWalletTypeFlag") set(value) {
            isWalletType = value
        }

    /**
     * Builds the label from whichever dates exist, and a single known date fills both ends: for
     * example, with only fromDate set, the label runs from that day to the same day.
     */
    val time: String get() {
        if (fromDate != null && toDate != null)
            return "Thời gian từ ${
                Utils.coverTimeLongToString(
                    fromDate!!,
                    "dd/MM/yyyy"
                )
            } đến ${Utils.coverTimeLongToString(toDate!!, "dd/MM/yyyy")}"
        else if (fromDate != null)
            return "Thời gian từ ${
                Utils.coverTimeLongToString(
                    fromDate!!,
                    "dd/MM/yyyy"
                )
            } đến ${Utils.coverTimeLongToString(fromDate!!, "dd/MM/yyyy")}"
        else if (toDate != null)
            return "Thời gian từ ${
                Utils.coverTimeLongToString(
                    toDate!!,
                    "dd/MM/yyyy"
                )
            } đến ${Utils.coverTimeLongToString(toDate!!, "dd/MM/yyyy")}"
        // With neither date set, the label is an empty string, not null.
        return ""
    }

    val statusName: String get() {
        // Wallet invoices carry their status as the wallet key, others as the invoice key
        return if (isWalletType) {
            // status and each key are compared as strings, so a null status becomes "null" and,
            // like any unmatched value, falls through to CHO_PHAT_HANH.
            when (status.toString()) {
                InvoiceStatusEnum.QUA_HAN.keyWalletInvoice.toString() -> InvoiceStatusEnum.QUA_HAN.statusName
                InvoiceStatusEnum.PHAT_HANH_LOI.keyWalletInvoice.toString() -> InvoiceStatusEnum.PHAT_HANH_LOI.statusName
                InvoiceStatusEnum.CHO_PHAT_HANH.keyWalletInvoice.toString() -> InvoiceStatusEnum.CHO_PHAT_HANH.statusName
                InvoiceStatusEnum.DA_PHAT_HANH.keyWalletInvoice.toString() -> InvoiceStatusEnum.DA_PHAT_HANH.statusName
                InvoiceStatusEnum.DA_HUY.keyWalletInvoice.toString() -> InvoiceStatusEnum.DA_HUY.statusName
                else -> InvoiceStatusEnum.CHO_PHAT_HANH.statusName
            }
        } else {
            // Here status is compared to keyInvoice directly with equals, without converting to
            // strings; unmatched values also fall back to CHO_PHAT_HANH.
            when (status) {
                InvoiceStatusEnum.QUA_HAN.keyInvoice -> InvoiceStatusEnum.QUA_HAN.statusName
                InvoiceStatusEnum.PHAT_HANH_LOI.keyInvoice -> InvoiceStatusEnum.PHAT_HANH_LOI.statusName
                InvoiceStatusEnum.CHO_PHAT_HANH.keyInvoice -> InvoiceStatusEnum.CHO_PHAT_HANH.statusName
                InvoiceStatusEnum.DA_PHAT_HANH.keyInvoice -> InvoiceStatusEnum.DA_PHAT_HANH.statusName
                InvoiceStatusEnum.DA_HUY.keyInvoice -> InvoiceStatusEnum.DA_HUY.statusName
                else -> InvoiceStatusEnum.CHO_PHAT_HANH.statusName
            }
        }

    }
}
