/*
 * Search keyword with its matched messages; currentIndex starts at -1, before any item.
 */
package com.example.gchat.data.model

import com.example.gchat.internalchat.internalchatmodels.TextMessage

class SearchMessageResult {
    var keySearch: String? = null
    var searchData = ArrayList<TextMessage>()
    var currentIndex: Int = -1
}
