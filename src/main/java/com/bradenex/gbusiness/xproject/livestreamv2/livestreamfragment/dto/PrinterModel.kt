package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** A label printer model the shop can pick: its image, name and kind. */
class PrinterModel {
    var id: String? = ""
    var url: String? = ""
    var name: String? = ""
    var type: String? = ""
    var selected: Boolean = false
}
