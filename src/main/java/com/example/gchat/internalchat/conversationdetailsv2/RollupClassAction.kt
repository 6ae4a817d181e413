/*
 * Asks the view model to record attendance for the training's class and show success afterwards.
 */
package com.example.gchat.internalchat.conversationdetailsv2

internal class RollupClassAction(
    private val fragment: ConversationDetailsV2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.rollupClass(
            fragment.viewModel.permissionTraining?.classAcademyId,
            ActionTrainingSuccessAction(fragment)
        )
    }
}
