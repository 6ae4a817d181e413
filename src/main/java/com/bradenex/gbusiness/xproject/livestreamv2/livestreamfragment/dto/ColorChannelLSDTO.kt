package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.ui.iobject.IColorDTO

class ColorChannelLSDTO: IColorDTO {
    /**
     * Flags are three-state. A new instance holds false, and null appears only when set or parsed
     * as null.
     */
    private var isBlue: Boolean? = false
    private var isGoodReport: Boolean? = false
    private var isRed: Boolean? = false
    private var isSuperred: Boolean? = false
    private var isPurple: Boolean? = false
    private var isBadReport: Boolean? = false
    private var isYellow: Boolean? = false

    /**
     * Starts with every flag false.
     */
    constructor()

    /**
     * The argument order differs from the field order, so positional callers must follow this
     * list, starting with isBadReport.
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
        setBadReport(isBadReport)
        setBlue(isBlue)
        setPurple(isPurple)
        setRed(isRed)
        setGoodReport(isGoodReport)
        setSuperred(isSuperred)
        setYellow(isYellow)
    }

    override fun isBadReport(): Boolean? {
        return isBadReport
    }

    fun setBadReport(isBadReport: Boolean?) {
        this.isBadReport = isBadReport
    }

    override fun isBlue(): Boolean? {
        return isBlue
    }

    fun setBlue(isBlue: Boolean?) {
        this.isBlue = isBlue
    }

    override fun isPurple(): Boolean? {
        return isPurple
    }

    fun setPurple(isPurple: Boolean?) {
        this.isPurple = isPurple
    }

    override fun isRed(): Boolean? {
        return isRed
    }

    fun setRed(isRed: Boolean?) {
        this.isRed = isRed
    }

    override fun isGoodReport(): Boolean? {
        return isGoodReport
    }

    fun setGoodReport(isGoodReport: Boolean?) {
        this.isGoodReport = isGoodReport
    }

    override fun isSuperred(): Boolean? {
        return isSuperred
    }

    fun setSuperred(isSuperred: Boolean?) {
        this.isSuperred = isSuperred
    }

    override fun isYellow(): Boolean? {
        return isYellow
    }

    fun setYellow(isYellow: Boolean?) {
        this.isYellow = isYellow
    }

}
