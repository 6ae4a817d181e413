package com.example.gchat.internalchat.actionpackage.model

/**
 * One choice of the appointment time sheet: the id that marks the selected row and the label.
 */
class OptionTimeModel {
    var id: String? = null
    var text: String? = null
}
