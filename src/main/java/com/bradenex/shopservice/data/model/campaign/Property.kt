package com.bradenex.shopservice.data.model.campaign

/**
 * One extra property of an [Author] (a badge, report or tag the chat shows beside the name);
 * typeName tells which, contents holds its lines.
 */
class Property(
    var icon: String? = null,
    var name: String? = null,
    var typeName: String? = null,
    var size: String? = null,
    var id: String? = null,
    var desc: String? = null,
    var avatar: String? = null,
    var contents: List<String>? = null
) {
    /** The kind named by typeName; null when typeName names none. */
    val type: PropertyType?
        get() = PropertyType.values().firstOrNull { it.value == typeName }
}
