/*
 * Holds nullable status flags and reports the true ones as lists of their property names, in two
 * groups.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class ColorModel(
    var isRed: Boolean? = null,
    var isSuperred: Boolean? = null,
    var successRate: String? = null,
    var isPurple: Boolean? = null,
    var isYellow: Boolean? = null,
    var isBadReport: Boolean? = null,
    var isBlue: Boolean? = null,
    var isGoodReport: Boolean? = null,
    var badReportPublic: Boolean? = null,
    var isVerify: Boolean? = null
){
    /**
     * Returns a new list in fixed order blue, purple, red, superred; null counts as false.
     */
    fun getColorTags(): MutableList<String> {
        val tags = mutableListOf<String>()

        if (isBlue == true)     tags.add("isBlue")
        if (isPurple == true)   tags.add("isPurple")
        if (isRed == true)      tags.add("isRed")
        if (isSuperred == true) tags.add("isSuperred")

        return tags
    }

    /**
     * Same pattern for report and yellow flags; all-null flags give an empty list.
     */
    fun getFlagTags(): MutableList<String> {
        val tags = mutableListOf<String>()

        if (isBadReport == true)  tags.add("isBadReport")
        if (isGoodReport == true) tags.add("isGoodReport")
        if (isYellow == true)     tags.add("isYellow")

        return tags
    }
}
