/*
 * Popup listener where only the right button acts, opening the rate dialog when showRate was true
 * at construction, while the left button does nothing.
 */
package com.example.gchat.internalchat.minichat

import com.bradenex.base.PopupNotification

class PopupRateActionListener(
    private val showRate: Boolean,
    private val fragment: com.example.gchat.internalchat.minichat.PackageChatFragment
) : PopupNotification.OnActionListener{
    override fun onClickRightAction() {
        if (showRate){
            fragment.showRateDialog()
        }
    }

    override fun onClickLeftAction() {
    }

}
