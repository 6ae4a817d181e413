/*
 * Holds permission settings, some as Boolean switches and others as nullable Int values that
 * default to 0.
 */
package com.bradenex.shopservice.data.model.campaign

class Permission {
    var editMessage: Int? = 0
    var isCall: Boolean = false
    var smartNotification: Boolean = false
    var suggestPhoto: Boolean = false
    var saveMediaApp: Boolean = false

    var isShareLink: Boolean = false

    var editMember: Int? = 0
    var editChannel: Int? = 0
    var isBlock: Int? = 0
}
