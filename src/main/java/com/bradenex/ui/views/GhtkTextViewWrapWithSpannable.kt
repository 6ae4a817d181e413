/*
 * Shows text cut to the lines it can fit, with optional start and end icon spans, and a bold
 * clickable suffix added only when the text was cut. Icons, suffix and colours come from XML
 * attributes or the setters, and each setter calls updateIconEllipse to rebuild the ImageSpans and
 * cache their widths. On each measure pass, onMeasure picks a line count, and handleTextWithLines
 * replaces the shown text with what buildSubText returns. buildSubText strips earlier icon
 * placeholders, ellipsizes to the width from getTotalWidth, then joins icon, text, suffix and icon
 * in that order.
 */
package com.bradenex.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bradenex.ui.R

class GhtkTextViewWrapWithSpannable constructor(
    context: Context, attrs: AttributeSet?
) : GhtkTextView(context, attrs) {
    /**
     * Built by updateIconEllipse; a non-null span makes buildSubText add a one-character
     * placeholder at that end.
     */
    private var imageStart: ImageSpan? = null
    private var imageEnd: ImageSpan? = null
    /**
     * Last text given to setText, put back by handleTextWithLines after it shows the processed
     * result.
     */
    private var originText: CharSequence? = null
    /**
     * Drawable resource ids; -1 from noIcon means no icon is loaded.
     */
    private var startIcon = noIcon()
    private var endIcon = noIcon()
    private var shouldIconColorMatchText = true
    private var alignStart = ImageSpan.ALIGN_BASELINE
    private var alignEnd = ImageSpan.ALIGN_BASELINE
    private var colorSuffixText = Color.BLACK
    /**
     * Pixel widths of one icon and of the measured suffix, subtracted from the available width in
     * getTotalWidth.
     */
    private var ellipsizeIconSize = 0
    private var ellipsizeTextSize = 0
    private var suffixText: String? = null
    /**
     * Line limit of the current measure pass, compared with the requested line count in
     * getTotalWidth.
     */
    private var calculatorMaxLine = 0
    /**
     * Set only when the ellipsis_icon_size attribute is present; it then wins over each drawable's
     * intrinsic width.
     */
    private var srcSizeEllipsizeIcon: Int? = null
    var onEndTextClicked: (() -> Unit)? = null

    init {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EllipsizedTextView, 0, 0
            )
            startIcon = typedArray.getResourceId(R.styleable.EllipsizedTextView_etv_start_icon, noIcon())
            endIcon = typedArray.getResourceId(R.styleable.EllipsizedTextView_etv_end_icon, noIcon())
            suffixText = typedArray.getString(R.styleable.EllipsizedTextView_etv_end_text)
            if (typedArray.hasValue(R.styleable.EllipsizedTextView_ellipsis_icon_size)) {
                srcSizeEllipsizeIcon = typedArray.getDimensionPixelSize(R.styleable.EllipsizedTextView_ellipsis_icon_size, 10)
            }
            shouldIconColorMatchText = typedArray.getBoolean(R.styleable.EllipsizedTextView_should_icon_color_match_text, true)
            typedArray.recycle()
        }
        // The suffix takes the text colour from construction time; setEllipseText can replace it.
        colorSuffixText = currentTextColor

        updateIconEllipse()
    }

    fun setStartIconId(@DrawableRes icon: Int) {
        startIcon = icon
        updateIconEllipse()
    }

    fun setEndIconId(@DrawableRes icon: Int) {
        endIcon = icon
        updateIconEllipse()
    }

    fun setIconId(@DrawableRes startIcon: Int, @DrawableRes endIcon: Int) {
        this.startIcon = startIcon
        this.endIcon = endIcon
        updateIconEllipse()
    }

    /**
     * A null argument keeps the current alignment for that side; values are ImageSpan alignment
     * constants.
     */
    fun setAlignIcon(start: Int? = null, end: Int? = null) {
        start?.let {
            alignStart = start
        }
        end?.let {
            alignEnd = end
        }
        updateIconEllipse()
    }

    fun setEllipseText(text: String, @ColorInt color: Int? = null) {
        suffixText = text
        color?.let {
            colorSuffixText = color
        }
        updateIconEllipse()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without a maxLines limit, the count comes from the measured height: 100 px at line
        // height 20, multiplier 1 and extra 0 gives 5, and with 3 laid-out lines the smaller value
        // 3 is passed on.
        if (maxLines == Int.MAX_VALUE) {
            calculatorMaxLine = (measuredHeight / getLineHeightOfLineText()).toInt()
            handleTextWithLines(if (calculatorMaxLine > lineCount) lineCount else calculatorMaxLine)
        } else {
            calculatorMaxLine = maxLines
            handleTextWithLines(if (maxLines > lineCount) lineCount else maxLines)
        }
    }

    override fun setTextColor(@ColorInt color: Int) {
        super.setTextColor(color)
        // Rebuilds the icons so that, when shouldIconColorMatchText is set, they are tinted with
        // the new colour.
        updateIconEllipse()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        originText = text
    }

    private fun handleTextWithLines(newLine: Int) {
        if (text == null || text.isEmpty()) return;
        // The result is shown through setText; the original text is kept so the next measure
        // pass rebuilds from it.
        val source = originText ?: text
        text = buildSubText(newLine)
        originText = source
    }

    private fun buildSubText(maxLine: Int): CharSequence {
        // Drops placeholders left by an earlier pass so they are not ellipsized as text.
        val sourceText = getOriginText(originText ?: text)
        // The text is fitted into the summed width of the allowed lines, treated as one long line,
        // with this view's ellipsize mode.
        val ellipsisText: CharSequence = TextUtils.ellipsize(
            sourceText, paint, getTotalWidth(maxLine), ellipsize
        )
        // The suffix is added only when the ellipsized result differs from the source text.
        val hasEllipsize = ellipsisText.toString() != sourceText.toString()
        val ssb = SpannableStringBuilder()
        // A placeholder character carries each icon span
        if (imageStart != null) {
            ssb.append("N")
            ssb.setSpan(imageStart, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ssb.append(ellipsisText)
        suffixText?.let {
            if (!hasEllipsize) return@let
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onEndTextClicked?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            val paint = TextPaint()
            paint.color = resources.getColor(R.color.black)
            clickableSpan.updateDrawState(paint)
            val endText = SpannableString(it)
            endText.setSpan(clickableSpan, 0, endText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val colorText =  ForegroundColorSpan(colorSuffixText)
            endText.setSpan(colorText, 0, endText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            endText.setSpan(StyleSpan(Typeface.BOLD), 0, endText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The suffix is skipped when the joined text already contains it, compared ignoring
            // case.
            if (!ssb.contains(it, true)) {
                ssb.append(endText)
            }
        }

        if (imageEnd != null) {
            ssb.append("N")
            // The end placeholder is appended last, so its span covers the final character.
            ssb.setSpan(imageEnd, ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    private fun getOriginText(spannable: CharSequence): CharSequence {
        var text = spannable
        // A character is dropped at each end only when the text is a SpannedString holding that
        // span, since getSpanStart and getSpanEnd return -1 for an absent span.
        if (text is SpannedString) {
            val startSpan =
                text.getSpanStart(imageStart)
            val endSpan = text.getSpanEnd(imageEnd)
            if (startSpan > -1) {
                text = text.subSequence(1, text.length)
            }
            if (endSpan > -1) {
                text = text.subSequence(0, text.length - 1)
            }
        }
        return text
    }

    /**
     * Sums the laid-out widths of the first line lines of the current layout.
     */
    private fun getTotalWidth(line: Int): Float {
        var maxLineWidth = 0f
        var totalLineWidth = 0f
        var lastLineWidth = 0f
        for (i in 0 until line) {
            val lineWidth = layout.getLineWidth(i)
            maxLineWidth = maxOf(maxLineWidth, lineWidth)
            totalLineWidth += lineWidth
            if (i == line - 1) {
                lastLineWidth = lineWidth
            }
        }

        // Example: lines of 300 and 280 px in a 300 px layout, one 24 px icon and a 60 px suffix
        // give 280+24+60 >= 300, so at the line limit the result is 580-24-60 = 496.
        val contentImageWidth = when {
            imageStart != null && imageEnd != null -> ellipsizeIconSize * 2
            imageStart != null || imageEnd != null -> ellipsizeIconSize
            else -> 0
        }

        val endTextWidth = if (this.suffixText != null) ellipsizeTextSize else 0
        // Leave room for the icons and suffix text when the last visible line is full
        return if (lastLineWidth + contentImageWidth + endTextWidth >= layout.width && line == calculatorMaxLine) {
            (
                totalLineWidth - (if (imageStart != null)ellipsizeIconSize else 0) - (if (imageEnd != null)ellipsizeIconSize else 0) -
                (if (this.suffixText != null)ellipsizeTextSize else 0)
            )
        } else totalLineWidth
    }

    private fun updateIconEllipse() {
        if (startIcon != noIcon()) {
            val drawStart = AppCompatResources.getDrawable(
                context, startIcon
            )
            // Size comes from the attribute, else the intrinsic width, else 10 px; the end block
            // writes the same field, so with both icons the end icon's size is kept.
            ellipsizeIconSize = srcSizeEllipsizeIcon ?: drawStart?.intrinsicWidth ?: 10
            drawStart?.apply {
                setBounds(0, 0, ellipsizeIconSize, ellipsizeIconSize)
                if (shouldIconColorMatchText) {
                    setCustomColorFilter(currentTextColor)
                }
            }
            imageStart = drawStart?.let {
                ImageSpan(it, alignStart)
            }
        }

        if (endIcon != noIcon()) {
            val drawEnd = AppCompatResources.getDrawable(
                context, endIcon
            )
            ellipsizeIconSize = srcSizeEllipsizeIcon ?: drawEnd?.intrinsicWidth ?: 10
            drawEnd?.apply {
                if (shouldIconColorMatchText) {
                    setCustomColorFilter(currentTextColor)
                }
                setBounds(0, 0, ellipsizeIconSize, ellipsizeIconSize)
            }
            imageEnd = drawEnd?.let {
                ImageSpan(it, alignEnd)
            }
        }
        // Measured with this view's paint, so it follows the text size at the time of the call.
        if (!suffixText.isNullOrEmpty()) {
            ellipsizeTextSize = paint.measureText(suffixText).toInt()
        }
    }

    /**
     * Height of one line including spacing, used by onMeasure to derive a line count.
     */
    private fun getLineHeightOfLineText() : Float = lineHeight * lineSpacingMultiplier + lineSpacingExtra
    private fun noIcon() : Int = -1
}
