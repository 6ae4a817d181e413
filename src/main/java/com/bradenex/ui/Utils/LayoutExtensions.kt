package com.bradenex.ui.Utils

import android.text.Layout

/**
 * Line top without the extra top padding that the first line carries.
 */
fun Layout.getLineTopWithoutPadding(line: Int): Int {
    var lineTop = getLineTop(line)
    if (line == 0) {
        lineTop -= topPadding
    }
    return lineTop
}

/**
 * Line bottom without the bottom padding of the last line and without the line spacing.
 */
fun Layout.getLineBottomWithoutPadding(line: Int): Int {
    var lineBottom = getLineBottomWithoutSpacing(line)
    if (line == lineCount - 1) {
        lineBottom -= bottomPadding
    }
    return lineBottom
}

private fun Layout.getLineBottomWithoutSpacing(line: Int): Int {
    val lineBottom = getLineBottom(line)
    val isLastLine = line == lineCount - 1
    val hasLineSpacing = spacingAdd != 0f || spacingMultiplier != 1f
    if (!hasLineSpacing || isLastLine) {
        return lineBottom
    }
    val extra = if (spacingMultiplier.compareTo(1f) != 0) {
        val lineHeight = getLineTop(line + 1) - getLineTop(line)
        lineHeight - (lineHeight - spacingAdd) / spacingMultiplier
    } else {
        spacingAdd
    }
    return (lineBottom - extra).toInt()
}
