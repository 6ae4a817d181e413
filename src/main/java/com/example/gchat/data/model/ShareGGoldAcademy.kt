/*
 * Mutable pair of a ggold amount, starting at zero, and a background string, defaulting to empty.
 */
package com.example.gchat.data.model

class ShareGGoldAcademy {
    var ggold: Long = 0
    var background: String = ""
}
