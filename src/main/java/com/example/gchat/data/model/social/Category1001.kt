/*
 * Category entry with an optional id, creation text and name, plus a selection flag.
 */
package com.example.gchat.data.model.social

data class Category1001(
    var id: Long? = null,
    var created: String? = null,
    var name: String? = null
) {
    /**
     * This is declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected = false
}
