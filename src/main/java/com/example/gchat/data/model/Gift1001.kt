/*
 * Holds a gift's background, id, name, value and content, all nullable and mutable.
 */
package com.example.gchat.data.model

class Gift1001 (
    var background:String?= null,
    var id:Int?= null,
    var name:String? = null,
    var value:String? = null,
    var content:String? = null
) {}
