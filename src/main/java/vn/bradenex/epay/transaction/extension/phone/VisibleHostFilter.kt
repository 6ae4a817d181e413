package vn.bradenex.epay.transaction.extension.phone

/**
 * Get value for Visible of card-related views by host.
 */
private object VisibleHostFilter : (String) -> Boolean {
    override fun invoke(host: String): Boolean {
        // True only for "mobile_card" and "data_card"; any other host hides these views.
        return host == "mobile_card" || host == "data_card"
    }
}
