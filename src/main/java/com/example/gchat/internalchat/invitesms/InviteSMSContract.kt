/*
 * Declares the view and view-model contracts for the invite-by-SMS screen: toast display, loading
 * SMS info, sending messages.
 */
package com.example.gchat.internalchat.invitesms

import com.bradenex.base.mvvm.IBaseView

interface InviteSMSContract {
    interface InviteChatView : IBaseView {
        fun showToast(content: String?)
    }

    interface InviteSMSVM {
        fun getSmsInfo()
        fun sendSmsMsg(smsMsg: String?)
    }
}
