/*
 * Holds MIME string constants that tell attachments apart from multipart/alternative message
 * content.
 */
package com.example.gchat.internalchat.emaillist.model

object TypeMail {
    const val ATTACHMENT = "attachment"
    const val CONTENT_HTML = "multipart/alternative"
}
