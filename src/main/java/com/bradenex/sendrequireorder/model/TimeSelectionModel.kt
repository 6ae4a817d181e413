/*
 * Time slot text, start and optional id; text and start default to empty.
 */
package com.bradenex.sendrequireorder.model

class TimeSelectionModel(
    var text: String = "",
    var start: String = "",
    var slotId: Int? = null
)
