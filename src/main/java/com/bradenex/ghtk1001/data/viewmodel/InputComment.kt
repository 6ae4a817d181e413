/*
 * Builds the outgoing text of a comment. It replaces each '@name' token with a mention string
 * formatted from the matching author's id in mentionList.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author

import gchat.ghtk.gservice.GchatApplicationContext

class InputComment {
    var hasMention: Boolean = false
    var mentionStrList: MutableList<String> = mutableListOf()
    var mentionList: MutableList<Author> = mutableListOf()

    fun buildTextSend(mentions: List<String>?): String? {
        // A null or empty token list yields null, not an empty string.
        if(mentions.isNullOrEmpty()) return null
        var text = ""
        val context = GchatApplicationContext.getInstance().applicationContext
        mentions.forEach {
            // The '@' test runs before trimming, so a token with leading whitespace is treated as
            // plain text.
            if(it.startsWith("@")) {
                it.trim().let { mention ->
                    mentionList.find { "@${it.fullname}" == mention }
                        ?.let { mention ->
                            text += String.format(context.getString(R.string.mention_format), mention.id) + " "
                        }
                }
            } else {
                text += it
            }
        }
        return text
    }
}
