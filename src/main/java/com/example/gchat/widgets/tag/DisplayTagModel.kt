/*
 * Mutable holder for one tag chip: its id, label, text color, background color and kind.
 */
package com.example.gchat.widgets.tag

data class DisplayTagModel(
    var id: String? = null,
    var name: String? = null,
    var type: TagType? = null,
    var color: String? = null,
    var bgColor: String? = null
)
