/*
 * Carries one log entry; every field defaults to zero or an empty string, so it can be built
 * without arguments.
 */
package com.brilatia.collaborator.data.model.domain

data class AffiliateLogModel(
    val id: Long = 0,
    val desc: String = "",
    val totalProfit: Long = 0,
    val countActivity: Long = 0,
    val eventTime: String = "",
    val after: String = ""
)
