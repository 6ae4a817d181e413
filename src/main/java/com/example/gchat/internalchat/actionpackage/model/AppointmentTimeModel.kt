/*
 * Groups appointment time entries under a type string; each nested TimeModel entry has mutable
 * fields, most of them nullable.
 */
package com.example.gchat.internalchat.actionpackage.model

class AppointmentTimeModel {
    var type: String = ""
    var listTime: MutableList<TimeModel> = mutableListOf()
    class TimeModel {
        var date: String = ""
        var timeTo: String? = ""
        var name: String? = ""
        var id: Int? = -1
        var text: String? = ""
        var time: String? = ""
    }
}
