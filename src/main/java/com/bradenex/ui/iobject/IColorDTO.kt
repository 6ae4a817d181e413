package com.bradenex.ui.iobject

/**
 * Colour flags of a customer or channel (read by DisplayTagView / DisplayTagViewV2).
 */
interface IColorDTO {
    val isYellow: Boolean?
    val isGoodReport: Boolean?
    val isBadReport: Boolean?
    val isBlue: Boolean?
    val isRed: Boolean?
    val isPurple: Boolean?
    val isSuperred: Boolean?
}
