/*
 * Builds an iCalendar RRULE frequency for a repeat choice: HANG_NGAY gives daily, HANG_TUAN weekly
 * starting Sunday, HANG_THANG monthly and HANG_NAM yearly. Other values give null.
 */
package com.example.gchat.internalchat.bookingcalendar

import com.example.gchat.data.model.RepeatedTypeEnum

val RepeatedTypeEnum.rRuleForCalendar: StringBuilder?
    get() {
        val rrule = StringBuilder()
        val rule = when (this) {
            RepeatedTypeEnum.HANG_NGAY -> "FREQ=DAILY"
            RepeatedTypeEnum.HANG_TUAN -> "FREQ=WEEKLY;WKST=SU"
            RepeatedTypeEnum.HANG_THANG -> "FREQ=MONTHLY"
            RepeatedTypeEnum.HANG_NAM -> "FREQ=YEARLY"
            else -> null
        }
        if (rule.isNullOrEmpty()) {
            return null
        }
        return rrule.append(rule)
    }
