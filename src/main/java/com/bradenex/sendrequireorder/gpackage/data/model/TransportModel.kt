/*
 * Mutable data holder for transport option flags and an error message, with helpers that read the
 * Xfast flags.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class TransportModel(
    var msgErrorXfast: String? = "",
    var uId: String? = null,
    var isValidate: Boolean = false, //đã set service orther chưa
    var enableXfast6h: Boolean = true,
    var enableXfast2h: Boolean = false,
    var enableXfastNow: Boolean = false,
    var enableRoad: Boolean = true,
    var enableFly: Boolean = false,
) {
    /**
     * True if either the 2h or 6h flag is set; enableXfastNow is excluded here.
     */
    fun isXfastNormal(): Boolean {
        return enableXfast2h || enableXfast6h
    }

    fun isXfastNow(): Boolean {
        return enableXfastNow
    }

    fun isXfast6h(): Boolean {
        return enableXfast6h
    }
}
