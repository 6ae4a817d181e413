/*
 * Holds an id, title, subtitle and start and end times as optional strings, each defaulting to
 * null.
 */
package com.brilatia.collaborator.data.model.domain

data class SelectModel (
    val id: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
