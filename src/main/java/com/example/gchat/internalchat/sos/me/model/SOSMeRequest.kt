/*
 * Holds one SOS request choice; it counts as a child whenever idParent is set.
 */
package com.example.gchat.internalchat.sos.me.model

class SOSMeRequest {
    var id: Int? = null
    var title: String? = null
    var idParent: Int? = null
    var type: SOSMeType = SOSMeType.PARENT
    var hasChild: Boolean = false

    val isChild: Boolean
        get() = idParent != null
}
