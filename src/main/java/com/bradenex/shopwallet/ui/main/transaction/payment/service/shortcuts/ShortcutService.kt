/*
 * One shortcut tile: an icon for each state, a label, a key and an enabled flag.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts

data class ShortcutService(
    var iconEnable: Int? = null,
    var iconDisable: Int? = null,
    var name: String? = null,
    var key: String?  = null,
    var enable: Boolean? = null,

)
