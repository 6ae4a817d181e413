/*
 * Immutable area record whose fields all have defaults (empty strings, -1 numbers), so it can be
 * built with no arguments.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.postoffice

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
