/*
 * Handles a pin toggle: whatever the flag is, it redraws list row 0 with the pin payload.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailPinPostCallback(
    private val fragment: PostDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.adapter.adapter?.notifyItemChanged(0, "PAYLOAD_PIN_POST")
    }
}
