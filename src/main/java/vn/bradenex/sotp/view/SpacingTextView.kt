/*
 * Displays text with adjustable gaps between characters by putting a non-breaking space after
 * every character except the last and scaling those spaces horizontally. The unspaced text is kept
 * in originText, so getText returns what was set rather than the spaced text on screen. Every
 * change to the text or the spacing value goes through applySpacing, which rebuilds the display
 * from originText.
 */
package vn.bradenex.sotp.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import vn.bradenex.sotp.R

class SpacingTextView : AppCompatTextView {
    private var spacingValue = 0f
    private var originText: CharSequence? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(
        context, attrs, defStyleAttrs
    ) {
        initializeAttributes(attrs)
    }

    override fun getText(): CharSequence? {
        return originText
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A null text is kept as null and clears the display.
        originText = text
        applySpacing()
    }

    private fun initializeAttributes(attrs: AttributeSet) {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SpacingTextView, 0, 0
        )
        // android:text is read through its own one-entry array, so its value sits at index 0.
        val textAttrs = context.theme.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.text), 0, 0
        )
        try {
            originText = textAttrs.getText(0)
            spacingValue = styledAttrs
                .getFloat(R.styleable.SpacingTextView_spacing_textview_value, DEFAULT_SPACING_VALUE)
        } finally {
            styledAttrs.recycle()
            textAttrs.recycle()
        }
        // Renders the text read above using the spacing value that was just read.
        applySpacing()
    }

    fun setSpacingValue(value: Float) {
        spacingValue = value
        applySpacing()
    }

    fun getSpacingValue(): Float {
        return spacingValue
    }

    // Puts a non-breaking space between characters and scales each space by spacingValue / 10
    private fun applySpacing() {
        // Null or empty text is shown as it is, with no spans.
        if (originText == null || originText!!.isEmpty()) {
            super.setText(originText, BufferType.NORMAL)
            return
        }
        val builder = StringBuilder()
        // For "abc" this builds a, space, b, space, c, which is five characters long.
        for (i in 0 until originText!!.length) {
            builder.append(originText!![i])
            if (i + 1 < originText!!.length) {
                builder.append("\u00A0")
            }
        }

        val finalText = SpannableString(builder)
        // The spaces sit at odd indices, so for "abc" the spans cover indices 1 and 3. A spacing
        // value of 10 gives a scale of 1.0, which is normal width, and 20 doubles each gap. A
        // single character has no spaces and gets no span.
        if (builder.isNotEmpty() && builder.length > 1) {
            for (i in 1 until builder.length step 2) {
                finalText.setSpan(
                    ScaleXSpan((spacingValue / 10)),
                    i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        super.setText(finalText, BufferType.SPANNABLE)
    }

    companion object {
        private const val DEFAULT_SPACING_VALUE = 10f
    }
}
