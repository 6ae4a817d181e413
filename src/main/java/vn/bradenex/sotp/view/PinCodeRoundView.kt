/*
 * Shows a row of dot views that mark how many PIN digits have been entered, giving each dot either
 * a filled or an empty drawable. Attributes read in the constructors set the dot size, margin,
 * drawables and count. inflateView then builds the row through setStyles, which creates the dots
 * in setPinCodeMaxLength, paints them all empty and sets their margins. Every setter works on the
 * shared numericPinCodes list and the currentLengthFullDot count, so the dots must exist before
 * margins or fill reach them.
 */
package vn.bradenex.sotp.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import vn.bradenex.sotp.R

class PinCodeRoundView : RelativeLayout {
    private var pinCodeDotWidth = 0
    private var pinCodeDotHeight = 0
    private var pinCodeDotEmpty = 0
    private var pinCodeDotFull = 0
    /**
     * Dot count; it stays zero when the view is built without attributes, so that view starts with
     * no dots.
     */
    private var pinCodeMaxLength = 0
    /**
     * Kept in dp and turned into pixels only in setPinCodeDotMargin.
     */
    private var pinCodeDotMargin = 0
    /**
     * How many leading dots show the full drawable; the dots after them show the empty one.
     */
    private var currentLengthFullDot = 0
    private lateinit var pinCodeContainerView: LinearLayout
    private lateinit var numericPinCodes: MutableList<View>

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttributes(attrs)
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        initializeAttributes(attrs)
        inflateView()
    }

    private fun inflateView() {
        val container = View.inflate(context, R.layout.layout_pin_code_container, this)
        pinCodeContainerView = container.findViewById<LinearLayout>(R.id.llPinCodeContainer)!!
        // Only a capacity hint: the list starts empty and setPinCodeMaxLength fills it.
        numericPinCodes = ArrayList(pinCodeMaxLength)
        setStyles()
    }

    /**
     * Number of filled dots as last set by setPinCodeFullBackground.
     */
    val pinCodeFullLength: Int
        get() = currentLengthFullDot

    private fun setStyles() {
        setPinCodeDotWidth(pinCodeDotWidth.toFloat())
        setPinCodeDotHeight(pinCodeDotHeight.toFloat())
        setPinCodeMaxLength(pinCodeMaxLength)
        // Paints every dot empty, which works because the line above has just created the dots.
        setPinCodeFullBackground(0)
        setPinCodeDotMargin(pinCodeDotMargin.toFloat())
    }

    fun setPinCodeDotMargin(margin: Float) {
        val margin = dpToPx(margin)
        for (pinCodeView in numericPinCodes) {
            // The cast holds because each dot is inflated against the LinearLayout container and
            // so gets LinearLayout params, which are a MarginLayoutParams subtype.
            val params = pinCodeView.layoutParams as MarginLayoutParams
            params.setMargins(margin, margin, margin, margin)
        }
        requestLayout()
    }

    fun setPinCodeDotWidth(width: Float) {
        val pixel = dpToPx(width)
        for (pinCodeView in numericPinCodes) {
            pinCodeView.layoutParams.width = pixel
        }
        requestLayout()
    }

    fun setPinCodeDotHeight(height: Float) {
        val pixel = dpToPx(height)
        for (pinCodeView in numericPinCodes) {
            pinCodeView.layoutParams.height = pixel
        }
        requestLayout()
    }

    /**
     * Stores the drawable for later fills and repaints only the dots that are already filled.
     */
    fun setPinCodeBackgroundFullDot(colorId: Int) {
        pinCodeDotFull = colorId
        for ((i, pinCodeView) in numericPinCodes.withIndex()) {
            if (i < currentLengthFullDot) pinCodeView.setBackgroundResource(colorId)
        }
    }

    /**
     * Same as above for the unfilled dots, from index currentLengthFullDot onward.
     */
    fun setPinCodeBackgroundEmptyDot(colorId: Int) {
        pinCodeDotEmpty = colorId
        for ((i, pinCodeView) in numericPinCodes.withIndex()) {
            if (i >= currentLengthFullDot) pinCodeView.setBackgroundResource(colorId)
        }
    }

    fun setPinCodeMaxLength(length: Int) {
        // Every dot is detached first so that reused views can be added again, since a view that
        // still has a parent cannot be added.
        pinCodeContainerView.removeAllViews()
        val numericList: MutableList<View> = ArrayList()
        val inflater = LayoutInflater.from(context)
        for (i in 0 until length) {
            var pinCodeView: View
            // Going from 4 to 6 dots reuses the four existing views and inflates two new ones;
            // going from 6 to 4 keeps the first four and drops the rest.
            if (i < numericPinCodes.size) {
                pinCodeView = numericPinCodes[i]
            } else {
                pinCodeView = inflater.inflate(R.layout.item_pin_code_dot, pinCodeContainerView, false)
            }
            pinCodeContainerView.addView(pinCodeView)
            numericList.add(pinCodeView)
        }

        pinCodeMaxLength = length
        numericPinCodes.clear()
        numericPinCodes.addAll(numericList)
        requestLayout()
    }

    fun setPinCodeFullBackground(length: Int) {
        // A length above the dot count is ignored and leaves the fill unchanged. With 4 dots and a
        // length of 2, dots 0 and 1 get the full drawable and dots 2 and 3 get the empty one; a
        // negative length paints every dot empty.
        if (length > pinCodeMaxLength) {
            return
        }
        currentLengthFullDot = length
        var pinCodeView: View
        for (i in numericPinCodes.indices) {
            pinCodeView = numericPinCodes[i]
            if (i < length) {
                pinCodeView.setBackgroundResource(pinCodeDotFull)
            } else {
                pinCodeView.setBackgroundResource(pinCodeDotEmpty)
            }
        }
    }

    private fun initializeAttributes(attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PinCodeRound, 0, 0)
        try {
            pinCodeDotWidth = a.getLayoutDimension(
                R.styleable.PinCodeRound_pin_code_dotWidth,
                DEFAULT_PIN_CODE_WIDTH
            )
            pinCodeDotHeight = a.getLayoutDimension(
                R.styleable.PinCodeRound_pin_cod_dotHeight,
                DEFAULT_PIN_CODE_HEIGHT
            )
            pinCodeDotEmpty = a.getResourceId(
                R.styleable.PinCodeRound_pin_code_dotEmpty,
                R.drawable.pincode_dot_bg_normal
            )
            pinCodeDotFull =
                a.getResourceId(R.styleable.PinCodeRound_pin_code_dotFull, R.drawable.pincode_dot_bg_full)
            pinCodeMaxLength = a.getInteger(
                R.styleable.PinCodeRound_pin_code_maxLength,
                DEFAULT_PIN_CODE_MAX_LENGTH
            )
            // A zero or negative count falls back to 4 dots.
            if (pinCodeMaxLength <= 0) {
                pinCodeMaxLength = DEFAULT_PIN_CODE_MAX_LENGTH
            }
            // getDimension returns pixels, so dividing by density stores dp. At density 2 the
            // default margin is 20 px and is stored as 10; setPinCodeDotMargin later turns it back
            // into 20 px.
            pinCodeDotMargin = Math.round(
                a.getDimension(
                    R.styleable.PinCodeRound_pin_code_dotMargin,
                    DEFAULT_PIN_CODE_MARGIN * resources.displayMetrics.density
                ) / resources.displayMetrics.density
            )
        } finally {
            // Recycling in finally returns the array even when reading an attribute throws.
            a.recycle()
        }
    }

    private fun dpToPx(valueInDp: Float): Int {
        val metrics = resources.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics)
        // Truncates rather than rounds: 7 dp at density 1.5 is 10.5 px and becomes 10.
        return px.toInt()
    }

    companion object {
        private const val DEFAULT_PIN_CODE_WIDTH = 20
        private const val DEFAULT_PIN_CODE_HEIGHT = 20
        private const val DEFAULT_PIN_CODE_MAX_LENGTH = 4
        private const val DEFAULT_PIN_CODE_MARGIN = 10
    }
}
