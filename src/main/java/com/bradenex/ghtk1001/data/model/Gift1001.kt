/*
 * Mutable gift record; every field is nullable and null by default.
 */
package com.bradenex.ghtk1001.data.model

class Gift1001(
    var background: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var value: String? = null,
    var content: String? = null
)
