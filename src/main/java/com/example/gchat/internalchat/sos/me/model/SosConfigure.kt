/*
 * Describes one SOS form field by its id, label, input type, options and parent or sub links, and
 * holds the value the user entered and its attachments, which start empty.
 */
package com.example.gchat.internalchat.sos.me.model

import com.example.gchat.internalchat.internalchatmodels.Attachment

class SosConfigure(
    var id: String,
    var label: String? = null,
    var name: String? = null,
    var default: String? = null,
    var type: TypeConfigure? = null,
    var hint: String? = null,
    var optionList: List<SosOption>? = null,
    var parent: String? = null,
    var sub: List<String>? = null,
    var required: Boolean? = false
) {
    var value: String? = null
    var attachmentList: MutableList<Attachment> = arrayListOf()
}
