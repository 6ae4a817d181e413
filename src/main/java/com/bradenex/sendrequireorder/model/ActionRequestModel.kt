/*
 * Holds the display state for one request action: its type, label, icon and flags.
 */
package com.bradenex.sendrequireorder.model

data class ActionRequestModel(
        var type: ActionRequestType? = null,
        var contentSession: String? = "",
        var icon: Int = 0,
        var isShowIcon: Boolean = false,
        var isDisable: Boolean = false
)
