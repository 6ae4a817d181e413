/*
 * Declares the search screen's operations: loading filter tags, fetching suggestions, deleting
 * history.
 */
package com.example.gchat.data.viewmodel.searchmail

import com.example.gchat.data.model.FilterMail

interface ISearchMailVM {
    fun getFilterMailList(onResult: ((MutableList<FilterMail>) -> Unit)?)

    fun getHistorySearch(keyword: String?)

    fun deleteHistorySearch(content: String)
}
