package vn.bradenex.epay.transaction.extension.phone

/**
 * Get value for Visible of package data picker by host.
 */
private object VisiblePackageDataFilter : (String) -> Boolean {
    override fun invoke(host: String): Boolean {
        // "data_card" is the only host shared with the card filters.
        return host == "data_topup" || host == "data_card"
    }
}
