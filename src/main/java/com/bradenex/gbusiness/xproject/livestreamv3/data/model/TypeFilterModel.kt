/*
 * Mutable filter entry; every field has a default, so no-argument construction works.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

class TypeFilterModel (
    var id: String = "",
    var name: String = "",
    var count: Int = 0,
    var isSelect: Boolean = false
)
