/*
 * Defines the invoice status filters, each with a display label, a string key for invoices and an
 * integer code for wallet invoices.
 */
package com.bradenex.orderprocess.fragment.invoice

enum class InvoiceStatusEnum(val statusName: String, val keyInvoice: String, val keyWalletInvoice :Int) {
    TAT_CA("Tất cả", "all", -111),
    CHO_PHAT_HANH("Chờ phát hành", "draft", 0),
    QUA_HAN("Quá hạn", "expired",-2),
    DA_HUY("Đã hủy", "canceled",3),
    DA_PHAT_HANH("Đã phát hành", "released",1),
    PHAT_HANH_LOI("Phát hành lỗi", "failed",-1),
}
