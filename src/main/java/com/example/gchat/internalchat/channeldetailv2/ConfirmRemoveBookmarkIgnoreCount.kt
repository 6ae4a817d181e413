package com.example.gchat.internalchat.channeldetailv2

/**
 * Declared as an object because it holds no state, so every caller shares one instance.
 */
internal object ConfirmRemoveBookmarkIgnoreCount : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The refreshed count is not used here
    }
}
