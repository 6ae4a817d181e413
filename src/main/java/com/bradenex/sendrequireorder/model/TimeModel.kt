/*
 * Holds one selectable time slot; as a data class it gets value equality and copy.
 */
package com.bradenex.sendrequireorder.model

data class TimeModel(
    var text: String? = null,
    var start: String? = null,
    var isSelected: Boolean = false,
    var slotId: Int? = null
)
