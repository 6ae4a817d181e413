/*
 * Email categories, each with a Vietnamese display label in value.
 */
package com.example.gchat.internalchat.emaillist.model

enum class TagEmail(val value:String) {
    NOIBO("Mail nội bộ"),
    MANG_XA_HOI("Mạng xã hội"),
    MANG_NGOAI("Mail ngoài")
}
