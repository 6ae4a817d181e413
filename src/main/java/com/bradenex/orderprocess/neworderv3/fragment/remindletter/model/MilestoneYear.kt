/*
 * Wraps a nullable, mutable list of Milestone records.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

data class MilestoneYear (
    var list: MutableList<Milestone>? = null
)
