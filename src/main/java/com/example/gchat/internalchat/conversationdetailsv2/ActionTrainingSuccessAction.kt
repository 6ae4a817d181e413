/*
 * Callback that runs after a successful attendance call: it shows a fixed success popup, then
 * rebinds the training actions.
 */
package com.example.gchat.internalchat.conversationdetailsv2

internal class ActionTrainingSuccessAction(
    private val fragment: ConversationDetailsV2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.showPopupMessage(message = "Điểm danh thành công!")
        // Rebinding is skipped when the view model has no permissionTraining at this point.
        fragment.viewModel.permissionTraining?.let {
            fragment.bindActionTraining(it)
        }
    }
}
