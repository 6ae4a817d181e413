/*
 * Builds an #AARRGGBB string for black, taking its alpha channel from a percentage.
 */
package com.bradenex.ui.views.slideupview.helper

fun setColorAlpha(percentage: Int): String {
    var alphaHex = "#000000"
    alphaHex = alphaHex.replace("#", "")
    var sb = StringBuilder(alphaHex)
    // For example, 50 gives 50/100*255 = 127.5, which truncates to 127, hex 7f, so the result is
    // #7f000000.
    val calculatedAlpha = (percentage.toDouble()/100*255).toInt()

    if(calculatedAlpha.toString(16).length == 1)
        sb.insert(0,"#0${calculatedAlpha.toString(16)}")
    else
        sb.insert(0,"#${calculatedAlpha.toString(16)}")

    return sb.toString()
}
