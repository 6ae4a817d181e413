/*
 * Contract pairing the email detail view model's actions (load, more menu, delete) with view
 * callbacks for the popup and deletion.
 */
package com.example.gchat.internalchat.maildetails

import com.bradenex.base.mvvm.IBaseView

interface EmailDetailsContract {

    interface EmailDetailsVM {
        fun getMailDetails(mailId: String)
        fun onClickMore()
        fun deleteMailDetail(mailId: String)
    }

    interface EmailDetailsView : IBaseView {
        fun showPopupMore()
        fun deleteMessageSuccess()
    }
}
