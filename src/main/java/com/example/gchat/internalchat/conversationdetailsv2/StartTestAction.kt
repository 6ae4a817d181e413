/*
 * Starts a test using the class, period and class-period ids from the view model's training.
 */
package com.example.gchat.internalchat.conversationdetailsv2

internal class StartTestAction(
    private val fragment: ConversationDetailsV2Fragment
) : () -> Unit {
    override fun invoke() {
        // Each id is null when permissionTraining is null.
        fragment.startTest(
            fragment.viewModel.permissionTraining?.classId,
            fragment.viewModel.permissionTraining?.periodId,
            fragment.viewModel.permissionTraining?.classPeriodId
        )
    }
}
