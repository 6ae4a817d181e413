/*
 * Runs after approval: calls the fragment's sendUpdateSosQltm, then refreshes the optional view
 * stub's status and permission from the view model's getBillQltmDetail and re-enables its action.
 */
package com.example.gchat.internalchat.minichat

class ApproveBillQltmAction(private val fragment: MiniChatFragment) : () -> Unit {

    override fun invoke() {
        fragment.sendUpdateSosQltm()
        // Each stub call is skipped when qltmViewStub is null.
        fragment.qltmViewStub?.bindStatus(fragment.viewModel.getBillQltmDetail())
        fragment.qltmViewStub?.bindPermission(fragment.viewModel.getBillQltmDetail())
        fragment.qltmViewStub?.enableAction(true)
    }
}
