/*
 * Report reason text with an isSelected flag that starts false.
 */
package com.example.gchat.data.model

data class ReportReason(
    var reason: String? = null,
    var isSelected: Boolean = false
)
