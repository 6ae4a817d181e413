/*
 * Holds one mail search history entry: a type that defaults to KEYWORD, and optional content.
 */
package com.example.gchat.data.model

class HistorySearchMail {
    var type = TypeHistorySearchMail.KEYWORD
    var content: String? = null
}
