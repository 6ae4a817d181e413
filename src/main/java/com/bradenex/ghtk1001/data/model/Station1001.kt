/*
 * A station with all-optional fields; isSelected sits outside the constructor, so equals, hashCode
 * and copy ignore it.
 */
package com.bradenex.ghtk1001.data.model

data class Station1001(
    val id: String?=null,
    val name: String?=null,
    val ref: String?=null,
    val parentId: Long?=null,
) {
    var isSelected = false
}
