package vn.bradenex.epay.transaction.extension.phone

/**
 * Get value for Visible of quantity and amount by host.
 */
private object VisibleQuantityFilter : (String) -> Boolean {
    override fun invoke(host: String): Boolean {
        // Same hosts as VisibleHostFilter; change both together.
        return host == "mobile_card" || host == "data_card"
    }
}
