/*
 * String status codes for emails, one for removed and one for draft.
 */
package com.example.gchat.internalchat.emaillist.model

object StatusEmail {
    const val REMOVE = "3"
    const val DRAFT = "6"
}
