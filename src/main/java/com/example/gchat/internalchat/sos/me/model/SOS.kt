package com.example.gchat.internalchat.sos.me.model

/** An SOS category with its requests; the list shows it collapsed until it is opened. */
data class SOS(
    var id: String? = null,
    var title: String? = null,
    var category: String? = null,
    var sosChild: List<SOSMeRequest>? = null
) {
    var isCollapse: Boolean = true
}
