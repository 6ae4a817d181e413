/*
 * Declares both sides of the email list screen. The view model loads, reloads, pages and deletes
 * emails for a mail type and query. The view receives the full list, appended pages or a removal
 * notice.
 */
package com.example.gchat.internalchat.emaillist

import com.example.gchat.internalchat.channellist.model.MailType
import com.example.gchat.internalchat.emaillist.model.Email
import com.bradenex.base.mvvm.IBaseView

interface ListEmailContract {
    interface ListEmailView : IBaseView {
        fun showListEmail(value: ArrayList<Email>)
        fun loadMoreSs(result: List<Email>, currentSize: Int?)
        fun removeMailList()
    }

    interface ListEmailVM {
        fun getEmailsList(mMailType: MailType?, mQuery: String)
        fun loadMoreData(mMailType: MailType?, mQuery: String)
        fun reloadEmailsList(mMailType: MailType?, mQuery: String)
        fun removeEmailList(emailList: List<Email>)
    }
}
