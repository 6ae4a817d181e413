/*
 * Sends the QLTM SOS update first, then rebinds the QLTM stub's status and permissions from the
 * bill detail and turns its actions back on.
 */
package com.example.gchat.internalchat.minichat

internal class RejectQltmBindAction(
    private val fragment: MiniChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.sendUpdateSosQltm()
        fragment.qltmViewStub?.bindStatus(fragment.viewModel.billQltmDetail)
        fragment.qltmViewStub?.bindPermission(fragment.viewModel.billQltmDetail)
        fragment.qltmViewStub?.enableAction(true)
    }
}
