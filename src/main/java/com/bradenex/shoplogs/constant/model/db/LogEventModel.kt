/*
 * Describes one interaction: screen and button ids are required, action defaults to CLICK, and the
 * other details may stay null.
 */
package com.bradenex.shoplogs.constant.model.db

import com.bradenex.shoplogs.constant.ActionType

data class LogEventModel(
    var screenId: String,
    var screenName: String? = null,
    var buttonId: String,
    var buttonName: String? = null,
    var action: ActionType? = ActionType.CLICK,
    var extraInfo: String? = null,
    var event: String? = null
)
