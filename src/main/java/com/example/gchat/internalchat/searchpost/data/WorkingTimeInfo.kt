/*
 * Pairs a title and name with a nullable highlight flag defaulting to false.
 */
package com.example.gchat.internalchat.searchpost.data

data class WorkingTimeInfo(
    var title: String = "",
    var name: String = "",
    var isHighlight: Boolean? = false
)
