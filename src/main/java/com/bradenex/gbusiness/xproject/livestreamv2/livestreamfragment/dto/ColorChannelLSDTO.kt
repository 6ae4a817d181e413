/*
 * Holds seven nullable color and report flags and exposes them through the IColorDTO getters. Each
 * read-only override returns its matching mutable property.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.ui.iobject.IColorDTO

class ColorChannelLSDTO: IColorDTO {
    var blue: Boolean? = false
    var goodReport: Boolean? = false
    var red: Boolean? = false
    var superred: Boolean? = false
    var purple: Boolean? = false
    var badReport: Boolean? = false
    var yellow: Boolean? = false

    constructor()

    /**
     * Arguments are positional and run from bad report to yellow, not in property declaration
     * order, so callers must keep this order. A null argument stores null in place of the false
     * default.
     */
    constructor(
        isBadReport: Boolean?,
        isBlue: Boolean?,
        isPurple: Boolean?,
        isRed: Boolean?,
        isGoodReport: Boolean?,
        isSuperred: Boolean?,
        isYellow: Boolean?
    ) : this() {
        badReport = isBadReport
        blue = isBlue
        purple = isPurple
        red = isRed
        goodReport = isGoodReport
        superred = isSuperred
        yellow = isYellow
    }

    override val isBadReport: Boolean? get() = badReport
    override val isBlue: Boolean? get() = blue
    override val isPurple: Boolean? get() = purple
    override val isRed: Boolean? get() = red
    override val isGoodReport: Boolean? get() = goodReport
    override val isSuperred: Boolean? get() = superred
    override val isYellow: Boolean? get() = yellow
}
