/*
 * Holds one delivery-point row's state: its id, address model, and collapse and auto-focus flags.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

class PointXfastModel constructor(id: String) {
    var addresPointModel: AddresPointModel? = null
    var isCollapsed = false
    var isAutoFocus = false
    var id = ""

    init {
        this.id = id
    }

}
