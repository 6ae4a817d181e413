/*
 * Declares a keyword search over messages and moving down or up through it, with each call
 * delivering a nullable result.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.SearchMessageResult

interface ISearchMessage {
    fun searchMessage(keyword: String?, onResult: (SearchMessageResult?) -> Unit)

    fun downSearch(onResult: (SearchMessageResult?) -> Unit)

    fun upSearch(onResult: (SearchMessageResult?) -> Unit)
}
