/*
 * A customer tag: id, name and type, all null until set.
 */
package com.bradenex.shopservice.data.model.customer

class Tag {
    var tagId: String? = null
    var tagName: String? = null
    var tagType: String? = null
}
