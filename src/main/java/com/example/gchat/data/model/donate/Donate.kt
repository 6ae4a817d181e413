/*
 * Holds one donation campaign's period, targets and actual totals, and works out the whole days
 * left until its end.
 */
package com.example.gchat.data.model.donate

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.utils.TimeUtils
import java.util.Calendar

data class Donate(
    var end: String? = null,
    var id: Long? = null,
    var logDonateList: ArrayList<LogDonate>? = null,
    var start: String? = null,
    var total: Int? = null,
    var totalMoney: Int? = null,
    var totalMoneyReal: Int? = null,
    var workDay: Int? = null,
    var workDayReal: Int? = null,
    var isSpecial: Boolean? = false,
    var receiver: Author? = null,
    var isExpired: Int? = null,
) {
    fun getRemainDay(): Int {
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) return 0
        val currentDate = Calendar.getInstance().time
        // Integer division drops partial days: 36 hours left gives 1, and once end has passed the
        // result is zero or negative.
        return ((TimeUtils.convertStringToDate(end).time - currentDate.time) / (1000 * 60 * 60 * 24)).toInt()
    }
}
