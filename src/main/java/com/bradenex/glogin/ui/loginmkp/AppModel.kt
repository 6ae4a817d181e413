/*
 * Holds one selectable app entry with a name and an icon resource. Its key and selection flag stay
 * empty and false unless the second constructor sets them.
 */
package com.bradenex.glogin.ui.loginmkp

class AppModel(
    var name: String,
    var iconRes: Int
) {
    var key = ""
    var isSelect = false

    constructor(
        name: String,
        key: String,
        iconRes: Int,
        isSelect: Boolean
    ) : this(name, iconRes) {
        this.key = key
        this.isSelect = isSelect
    }
}
