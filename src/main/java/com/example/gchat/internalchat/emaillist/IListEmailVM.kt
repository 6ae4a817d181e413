/*
 * Contract for the email list view model: loading, refreshing and paging the list, plus marking
 * emails as spam or removing them, with results passed to callbacks.
 */
package com.example.gchat.internalchat.emaillist

import com.example.gchat.internalchat.emaillist.model.Email

interface IListEmailVM {
    fun getEmailsList()
    fun updateNewestList()
    fun reloadEmailsList(isInsertHistoryKeywordSearch: Boolean = false)
    val currentTypeEmail:String?
    fun spamMailList(emailSpamList: List<Email>?, isSpam: Boolean, onResult: () -> Unit)
    fun removeEmailList(emailList: List<Email>?, onResult: (Boolean) -> Unit)
    /**
     * The callback gets the loaded emails, or null, together with the page number.
     */
    fun loadMoreData(callback: (isSuccess: List<Email>?, currentPage: Int) -> Unit)
}
