/*
 * Extends the base attachment with the channel, message and sender it belongs to, plus
 * link-preview metadata. getFirstLink runs a shared link pattern over the linked message's content
 * description, and getTypeFileFromPath takes an extension from the name; neither changes any
 * state.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.previewlink.MetaData

class AttachmentMessage(
    id: String? = null,
    name: String? = null,
    url: String? = null,
    thumbnail: String? = null,
    mime: String? = null,
    ext: String? = null,
    size: Int? = null,
    height: Int? = null,
    width: Int? = null,
    duration: Double? = null,
    score: String? = null,
    fileId: String? = null,
    created: String? = null,

    var channelId: String? = null,
    var messageId: String? = null,
    var message: TextMessage? = null,
    var sender: Author? = null,
) : Attachment(id,name,url,thumbnail,mime,ext,size,height,width,duration,score,fileId,created){

    /**
     * Starts as null and is not set from any constructor argument.
     */
    var metaData: MetaData?=null
    fun getFirstLink(): String? {
        // With no message the text is empty, so nothing matches and the method returns null.
        val text: String = if (message != null)
             message?.contentDesc.toString()
        else
             ""
        // The set drops duplicate matches.
        val listLink: MutableSet<String> = HashSet()
        val arrWord = text.split("\\s+").toTypedArray()
        for (word in arrWord) {
            val matchWeb = Utils.patternLinkWebV2.matcher(word)
            if (matchWeb.find()) {
                listLink.add(matchWeb.group())
            }
        }
        // Returns whichever element the set's iterator yields first, or null when no word matched.
        return if (listLink.isNotEmpty()) listLink.iterator().next() else null
    }
    /**
     * Takes the text after the last dot: "report.final.pdf" gives "pdf", and a null name or one
     * with no dot gives an empty string.
     */
    fun getTypeFileFromPath() = if ((name?.lastIndexOf(".") ?: -1) > -1) name?.substring((name?.lastIndexOf(".") ?: 0) + 1) else ""

}
