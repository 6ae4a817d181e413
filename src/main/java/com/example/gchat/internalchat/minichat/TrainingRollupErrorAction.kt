/*
 * Handles a failed training rollup: it closes the progress dialog and shows the error message
 * through the view model.
 */
package com.example.gchat.internalchat.minichat

internal class TrainingRollupErrorAction(
    private val fragment: MiniChatFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.dismissProgressDialog()
        fragment.viewModel.showError(msg)
    }
}
