/*
 * Paints a rounded bar of section letters over the list after the normal drawing and turns touches
 * that start inside the bar into jumps to a section. The bar's rectangle is worked out again from
 * the view's current size and the dp margins before every draw and every touch check, so the
 * setters only store a value and invalidate. A gesture carries state: onInterceptTouchEvent claims
 * a down inside the bar, onTouchEvent sets isIndexing on it, scrolls on each move and clears it on
 * up or cancel, which also hides the preview.
 */
package com.example.gchat.internalchat.shareprofile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with a letter index bar along its right edge. The letters are the sections of an
 * adapter that is a [SectionIndexer], read again on [updateSections]; touching or dragging along
 * the bar scrolls to the first item of the touched section and shows its letter in a preview box.
 */
class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * String copies of the adapter's sections; while empty, the bar is neither drawn nor
     * touchable.
     */
    private var sections: Array<String> = emptyArray()
    /**
     * Index of the last touched section, or -1 for none; it picks the highlighted letter and the
     * preview letter.
     */
    private var currentSection = -1
    /**
     * True from a down inside the bar until up or cancel; only then are moves turned into
     * scrolling and the preview drawn.
     */
    private var isIndexing = false

    /**
     * Sizes are kept in dp or sp and turned into pixels at draw time by dp() and sp(); the two
     * alphas are fractions from 0 to 1, scaled to 0..255 when painting.
     */
    private var indexTextSizeSp = 12
    private var indexBarAlpha = 0.6f
    private var marginVerticalDp = 5f
    private var marginHorizontalDp = 5f
    private var indexBarWidthDp = 20f
    private var previewPaddingDp = 5
    private var indexBarTextColor = Color.WHITE
    private var previewTextSizeSp = 50
    private var previewColor = Color.BLACK
    private var previewTextColor = Color.WHITE
    private var previewAlpha = 0.4f
    private var indexBarVisible = true
    private var strokeVisible = false
    private var strokeWidthDp = 2
    private var strokeColor = Color.BLACK
    private var highlightTextColor = Color.BLACK
    private var highlightVisible = false

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val previewPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val previewTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barRect = RectF()

    /**
     * Each setter stores its value and invalidates so the next draw uses it; the color setters go
     * through Color.parseColor, which throws IllegalArgumentException for a string it cannot
     * parse.
     */
    fun setIndexTextSize(sizeSp: Int) { indexTextSizeSp = sizeSp; invalidate() }
    fun setIndexBarTransparentValue(value: Float) { indexBarAlpha = value; invalidate() }
    fun setIndexbarMarginVertical(marginDp: Float) { marginVerticalDp = marginDp; invalidate() }
    fun setIndexbarMarginHorizontal(marginDp: Float) { marginHorizontalDp = marginDp; invalidate() }
    fun setIndexbarWidth(widthDp: Float) { indexBarWidthDp = widthDp; invalidate() }
    fun setPreviewPadding(paddingDp: Int) { previewPaddingDp = paddingDp; invalidate() }
    fun setIndexBarTextColor(color: String) { indexBarTextColor = Color.parseColor(color); invalidate() }
    fun setPreviewTextSize(sizeSp: Int) { previewTextSizeSp = sizeSp; invalidate() }
    fun setPreviewColor(color: String) { previewColor = Color.parseColor(color); invalidate() }
    fun setPreviewTextColor(color: String) { previewTextColor = Color.parseColor(color); invalidate() }
    fun setPreviewTransparentValue(value: Float) { previewAlpha = value; invalidate() }
    fun setIndexBarVisibility(shown: Boolean) { indexBarVisible = shown; invalidate() }
    fun setIndexBarStrokeVisibility(shown: Boolean) { strokeVisible = shown; invalidate() }
    fun setIndexBarStrokeWidth(widthDp: Int) { strokeWidthDp = widthDp; invalidate() }
    fun setIndexBarStrokeColor(color: String) { strokeColor = Color.parseColor(color); invalidate() }
    fun setIndexbarHighLightTextColor(color: String) { highlightTextColor = Color.parseColor(color); invalidate() }
    fun setIndexBarHighLightTextVisibility(shown: Boolean) { highlightVisible = shown; invalidate() }

    /** Reads the sections of the adapter again, after its data changed. */
    fun updateSections() {
        // An adapter that is not a SectionIndexer, or that returns null sections, gives an empty
        // array and so hides the bar.
        sections = (adapter as? SectionIndexer)?.sections?.map { it.toString() }?.toTypedArray() ?: emptyArray()
        // Drops a section index that no longer exists, e.g. currentSection 15 after 26 sections
        // shrink to 10 becomes -1, so draw never reads past the array.
        if (currentSection >= sections.size) currentSection = -1
        invalidate()
    }

    /**
     * Reads the sections of the new adapter at once; later changes of its data still need
     * updateSections.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        updateSections()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * E.g. width 1080 px at density 3 with 5dp margins and a 20dp bar: right = 1080 - 15 = 1065,
     * left = 1005, top 15, bottom height - 15.
     */
    private fun updateBarRect() {
        val right = width - dp(marginHorizontalDp)
        barRect.set(right - dp(indexBarWidthDp), dp(marginVerticalDp), right, height - dp(marginVerticalDp))
    }

    /**
     * Overrides draw rather than onDraw so the bar is painted above the child items.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!indexBarVisible || sections.isEmpty()) return
        updateBarRect()
        val radius = dp(5f)
        // barPaint serves both fill and stroke, so style and color are set anew each time; alpha
        // is set after color because setting a color also replaces the alpha.
        barPaint.style = Paint.Style.FILL
        barPaint.color = Color.BLACK
        barPaint.alpha = (255 * indexBarAlpha).toInt()
        canvas.drawRoundRect(barRect, radius, radius, barPaint)
        if (strokeVisible) {
            barPaint.style = Paint.Style.STROKE
            barPaint.color = strokeColor
            barPaint.strokeWidth = dp(strokeWidthDp.toFloat())
            canvas.drawRoundRect(barRect, radius, radius, barPaint)
        }
        textPaint.textSize = sp(indexTextSizeSp.toFloat())
        textPaint.textAlign = Paint.Align.CENTER
        // Each letter gets an equal slice and textOffset centres its ascent-to-descent box in it:
        // slice 40 px, descent - ascent 30, ascent -24 gives (40 - 30) / 2 + 24 = 29 px from the
        // slice top to the baseline.
        val sectionHeight = barRect.height() / sections.size
        val textOffset = (sectionHeight - (textPaint.descent() - textPaint.ascent())) / 2 - textPaint.ascent()
        sections.forEachIndexed { i, section ->
            textPaint.color = if (highlightVisible && i == currentSection) highlightTextColor else indexBarTextColor
            textPaint.isFakeBoldText = highlightVisible && i == currentSection
            canvas.drawText(section, barRect.centerX(), barRect.top + sectionHeight * i + textOffset, textPaint)
        }
        // The preview shows only during a bar gesture and only for an index inside the array.
        if (isIndexing && currentSection in sections.indices) drawPreview(canvas, sections[currentSection])
    }

    private fun drawPreview(canvas: Canvas, letter: String) {
        previewTextPaint.color = previewTextColor
        previewTextPaint.textSize = sp(previewTextSizeSp.toFloat())
        previewTextPaint.textAlign = Paint.Align.CENTER
        val padding = dp(previewPaddingDp.toFloat())
        // The box is square and centred on the whole view: padding 15 px, ascent -140, descent 40
        // gives a side of 30 + 180 = 210 px; the baseline sits padding minus ascent below its top.
        val size = padding * 2 + previewTextPaint.descent() - previewTextPaint.ascent()
        val left = (width - size) / 2
        val top = (height - size) / 2
        val box = RectF(left, top, left + size, top + size)
        previewPaint.color = previewColor
        previewPaint.alpha = (255 * previewAlpha).toInt()
        canvas.drawRoundRect(box, dp(5f), dp(5f), previewPaint)
        canvas.drawText(letter, box.centerX(), top + padding - previewTextPaint.ascent(), previewTextPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (indexBarVisible && sections.isNotEmpty()) {
            updateBarRect()
            when (e.action) {
                MotionEvent.ACTION_DOWN -> if (barRect.contains(e.x, e.y)) {
                    isIndexing = true
                    scrollToSection(e.y)
                    return true
                }
                MotionEvent.ACTION_MOVE -> if (isIndexing) {
                    scrollToSection(e.y)
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isIndexing) {
                    isIndexing = false
                    invalidate()
                    return true
                }
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * Claims a down inside the bar even over a child item, so the item never gets the press and
     * the whole gesture comes to onTouchEvent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (indexBarVisible && sections.isNotEmpty() && e.action == MotionEvent.ACTION_DOWN) {
            updateBarRect()
            if (barRect.contains(e.x, e.y)) return true
        }
        return super.onInterceptTouchEvent(e)
    }

    private fun scrollToSection(y: Float) {
        // The y is turned into a slice index and clamped, so drags above or below the bar pick the
        // first or last section: top 15, height 780, 26 sections give 30 px slices, y 100 gives 2,
        // y 900 gives 29, clamped to 25.
        val index = ((y - barRect.top) / (barRect.height() / sections.size)).toInt()
            .coerceIn(0, sections.size - 1)
        currentSection = index
        // Sections are non-empty only where the adapter read in updateSections was a
        // SectionIndexer, and setAdapter reads them again, which is what this cast relies on.
        val position = (adapter as SectionIndexer).getPositionForSection(index)
        val manager = layoutManager
        // A linear layout manager puts the section's first item at the top; any other manager only
        // scrolls it into view.
        if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(position, 0) else scrollToPosition(position)
        invalidate()
    }
}
