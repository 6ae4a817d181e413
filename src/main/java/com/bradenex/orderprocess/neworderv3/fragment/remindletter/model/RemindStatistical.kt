/*
 * Pairs a year with optional milestone and statistics records and an expand flag.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

data class RemindStatistical(
    var year: Int,
    var milestoneYear: MilestoneYear? = null,
    var statisticalYear: StatisticalYear? = null,
    var isExpand: Boolean = false,
): IRemind
