/*
 * Links a year number to its optional yearly statistics entry.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

data class RemindStatisticalData(
    var year: Int,
    var remindStatistical: RemindStatistical? = null,
)
