/*
 * Immutable area record; every field has a default, and pid alone may also be null.
 */
package com.example.gchat.internalchat.searchpost.data

data class AreaModel(
    val id: String = "",
    val name: String = "",
    val pid: Int? = -1,
    val type: Int = -1,
    val region: Int = -1,
    val alias: String = "",
    val isPicked: Int = -1,
    val isDelivered: Int = -1
)
