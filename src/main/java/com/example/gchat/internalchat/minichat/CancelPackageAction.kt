/*
 * Cancels the stored package through the view model with an empty second argument. The callback
 * passed to cancelPackage refreshes the item at layoutPosition through the fragment.
 */
package com.example.gchat.internalchat.minichat

class CancelPackageAction(
    private val fragment: MiniChatFragment,
    private val packageId: Int,
    private val layoutPosition: Int
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cancelPackage(
            packageId,
            ""
        ) { fragment.updatePackage(layoutPosition) }
    }
}
