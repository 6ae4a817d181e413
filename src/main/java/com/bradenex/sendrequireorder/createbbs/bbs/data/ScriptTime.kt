/*
 * Holds a mutable schedule setting that defaults to daily, with an empty time range and empty day
 * lists.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

class ScriptTime(
    var isDaily: Boolean = true,
    var timeRange: String = "",
    var dayOfWeeks: ArrayList<String> = ArrayList(),
    var days: ArrayList<String> = ArrayList()
)
