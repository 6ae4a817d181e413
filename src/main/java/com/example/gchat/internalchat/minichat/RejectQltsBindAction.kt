/*
 * Rebinds the QLTS stub's status and confirm action from the current order detail, then sends the
 * QLTS SOS update.
 */
package com.example.gchat.internalchat.minichat

internal class RejectQltsBindAction(
    private val fragment: MiniChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.qltsViewStub?.bindStatus(fragment.viewModel.orderQltsDetail?.order)
        fragment.qltsViewStub?.bindActionConfirmQlts(fragment.viewModel.orderQltsDetail?.order)
        fragment.sendUpdateSosQlts()
    }
}
