/*
 * Permission flags. The four settings are non-null Booleans defaulting to false, the edit and
 * block values are nullable Ints starting at 0, and admin is a nullable Boolean.
 */
package com.bradenex.gbusiness.xproject.model.appointment

class Permission {
    var smartNotification: Boolean = false
    var suggestPhoto: Boolean = false
    var saveMediaApp: Boolean = false
    var isCall: Boolean = false
    var isShareLink: Boolean = false
    var editChannel: Int? = 0
    var editMember: Int? = 0
    var editMessage: Int? = 0
    var isBlock: Int? = 0
    var admin: Boolean? = false
}
