/*
 * The base for text-background renderers: subclasses implement draw. The helpers give a line's
 * edges without layout padding, pushed outward by verticalPadding.
 */
package com.bradenex.ui.Utils

import android.graphics.Canvas
import android.text.Layout

abstract class TextRoundedBgRenderer(val horizontalPadding: Int, val verticalPadding: Int) {

    protected fun getLineTop(layout: Layout, line: Int): Int {
        // For example, a top of 100 with padding 4 gives 96, so the background starts above the
        // text.
        return layout.getLineTopWithoutPadding(line) - verticalPadding
    }

    protected fun getLineBottom(layout: Layout, line: Int): Int {
        return layout.getLineBottomWithoutPadding(line) + verticalPadding
    }

    abstract fun draw(canvas: Canvas, layout: Layout, startLine: Int,
                      endLine: Int, startOffset: Int, endOffset: Int)

}
