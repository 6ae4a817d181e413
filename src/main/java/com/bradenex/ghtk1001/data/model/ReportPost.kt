package com.bradenex.ghtk1001.data.model

/** A reason the user may pick when reporting a post. */
class ReportPost(
    val reason: String
) {
    var isSelected: Boolean = false
}
