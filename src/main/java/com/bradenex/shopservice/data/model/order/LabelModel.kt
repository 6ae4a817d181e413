/*
 * A tag by id and name, tied to a package order; every field is nullable.
 */
package com.bradenex.shopservice.data.model.order

class LabelModel {
    var tagId: String? = null
    var tagName: String? = null
    var pkgOrder: String? = null
}
