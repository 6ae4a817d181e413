/*
 * Refreshes the QLTS view stub's status and confirm action from the view model's order detail,
 * then calls the fragment's sendUpdateSosQlts.
 */
package com.example.gchat.internalchat.minichat

internal class ApproveQltsBindAction(
    private val fragment: MiniChatFragment
) : () -> Unit {
    override fun invoke() {

        fragment.qltsViewStub?.bindStatus(fragment.viewModel.orderQltsDetail?.order)
        fragment.qltsViewStub?.bindActionConfirmQlts(fragment.viewModel.orderQltsDetail?.order)
        fragment.sendUpdateSosQlts()

    }
}
