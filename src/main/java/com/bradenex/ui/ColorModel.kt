/*
 * A mutable holder for the seven nullable colour and report flags of IColorDTO. Every flag starts
 * as false.
 */
package com.bradenex.ui

import com.bradenex.ui.iobject.IColorDTO

class ColorModel: IColorDTO {
    override var isYellow: Boolean?=false
    override var isGoodReport: Boolean?=false
    override var isBadReport: Boolean?=false
    override var isBlue: Boolean?=false
    override var isRed: Boolean?=false
    override var isPurple: Boolean?=false
    override var isSuperred: Boolean?=false

    constructor()

    /**
     * The arguments are positional, in an order unlike the property declarations: bad report,
     * blue, purple, red, good report, superred, yellow. A null argument stores null, not false.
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
        this.isBadReport = isBadReport
        this.isBlue = isBlue
        this.isPurple = isPurple
        this.isRed = isRed
        this.isGoodReport = isGoodReport
        this.isSuperred = isSuperred
        this.isYellow = isYellow
    }
}
