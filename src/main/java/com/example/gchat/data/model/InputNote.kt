/*
 * Keeps mention state for a note being typed and turns a token list into text for sending,
 * converting each matched @name token into a formatted mention.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import com.example.gchat.R

import gchat.ghtk.gservice.GchatApplicationContext

class InputNote {
    var mentionStrList: MutableList<String> = arrayListOf()
    var mentionList = arrayListOf<Author>()
    var hasMention = false

    /**
     * A null or empty list gives null; other tokens are joined with no separator added, so any
     * spacing must already be in the list.
     */
    fun buildTextSend(list: List<String>?): String? {
        if (list == null || list.isEmpty()) return null
        val strBuilder = StringBuilder()
        val context = GchatApplicationContext.getInstance().applicationContext
        list.forEach {
            if (it.startsWith("@")) {
                val name = it.trim()
                val found = mentionList.find {member ->
                    "@${member.fullname}" == name
                }
                // An @ token that matches no author is dropped; a match becomes mention_format
                // filled with the author id, followed by a space.
                if (found!= null) {
                    val format = context.getString(R.string.mention_format)
                    strBuilder.append(String.format(format, found.id))
                    strBuilder.append(" ")

                }
            } else {
                strBuilder.append(it)
            }
        }

        return strBuilder.toString()
    }



}
