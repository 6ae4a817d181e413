/*
 * Builds a shop notification dialog from the stored sessionId and the notice text it receives. The
 * fragment's showDialogFragment then shows it.
 */
package com.example.gchat.internalchat.minichat

import androidx.fragment.app.DialogFragment
import com.example.gchat.internalchat.qlttnotifyshop.QlttNotifyShopDialogFragment

class ShowNotificationShopAction(
    private val sessionId: String,
    private val fragment: MiniChatFragment
) : (String) -> Unit {

    override fun invoke(shopNotice: String) {
        // Tạo và mở QlttNotifyShopDialogFragment
        val qltmDialog = QlttNotifyShopDialogFragment.newInstance(sessionId, shopNotice)
        fragment.showDialogFragment(qltmDialog)
    }
}
