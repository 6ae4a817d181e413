/*
 * Lists input kinds for an SOS form field, each with its string code.
 */
package com.example.gchat.internalchat.sos.me.model

enum class TypeConfigure(val value: String) {
    SWITCH("switch"),
    SELECT("select"),
    RADIO("radio"),
    TEXT("text"),
    SEARCH("search"),
    TEXTAREA("textarea"),
    IMAGE("images");


}
