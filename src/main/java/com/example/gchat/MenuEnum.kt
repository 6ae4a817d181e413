/*
 * Pairs each menu entry with a group path string; CHAT uses "internal", and only SOS_ME uses a
 * hyphen.
 */
package com.example.gchat

enum class MenuEnum(val groupPath: String) {
    CHAT("internal"),
    SOS_ME("sos-me"),
    MAIL("mail"),
    GHTK_NEWS("ghtk_news"),
    TIME_KEEPING("time_keeping"),
    OVERNIGHT_PARKING("overnight_parking"),
    REPORT_BUGS("report_bugs")

}
