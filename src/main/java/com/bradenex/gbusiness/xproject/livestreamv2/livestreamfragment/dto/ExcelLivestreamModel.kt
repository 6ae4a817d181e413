package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** An export of a livestream's customers to a spreadsheet: its state and the file address. */
class ExcelLivestreamModel {
    var id: Int? = 0
    var shopCode: String? = ""
    var param: String? = ""
    var status: Int? = 0
    var message: String? = ""
    var createdAt: String? = ""
    var updatedAt: String? = ""
    var data: String? = ""
}
