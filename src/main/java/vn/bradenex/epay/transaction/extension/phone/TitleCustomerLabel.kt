/*
 * Picks the customer label: one fixed text for host "bill_mobile", another for every other host,
 * including empty.
 */
package vn.bradenex.epay.transaction.extension.phone

/**
 * Get transform value by host.
 */
private object TitleCustomerLabel : (String) -> String {
    override fun invoke(host: String): String {
        return if (host == "bill_mobile") "Chủ thuê bao" else "Tên người nhận"
    }
}
