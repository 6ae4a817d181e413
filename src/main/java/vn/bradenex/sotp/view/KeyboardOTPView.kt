/*
 * Builds a numeric keypad from an inflated layout of ten digit keys and a delete key, and collects
 * pressed digits into a PIN string. The styled constructors first read XML attributes into fields.
 * inflateView then finds the keys, applies those fields through the public setters and wires click
 * handlers. Each digit press appends to the string and reports it to the listener, and delete
 * drops the last digit. Once the string reaches the maximum length, the digit keys stop being
 * clickable until a delete or resetPinOTPNumber.
 */
package vn.bradenex.sotp.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import vn.bradenex.sotp.R

class KeyboardOTPView : ConstraintLayout {

    /**
     * Optional; while null, presses still update the PIN but nothing is notified.
     */
    private var listener: KeyboardOTPListener? = null

    @DrawableRes
    private var keyDeleteBackground: Int = 0

    @DrawableRes
    private var keyDeleteIcon: Int = 0

    @Dimension
    private var keyDeletePadding: Int = 0

    @DrawableRes
    private var numberKeyBackground: Int = 0

    @Dimension
    private var numberKeyHeight: Int = 0

    @Dimension
    private var numberKeyPadding: Int = 0

    private var numberKeyTextColor: Int = 0

    @Dimension
    private var numberKeyWidth: Int = 0

    /**
     * Maximum PIN length: digit keys stay clickable only while the PIN is shorter than this. It
     * stays 0 with the context-only constructor, which reads no attributes.
     */
    private var defaultMaxLengthOTP: Int = 0

    private lateinit var deleteButtonKeys: ImageView

    /**
     * Filled in key0 to key9 order, so each key's index equals its digit, which setListeners
     * relies on.
     */
    private lateinit var numericKeys: MutableList<TextView>

    /**
     * Digits entered so far, with the most recent last.
     */
    private var pinOTPNumber = ""

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes must be read before inflateView, because setStyles applies the fields set
        // here.
        initializeAttributes(attrs)
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initializeAttributes(attrs)
        inflateView()
    }

    companion object {
        private const val DEFAULT_KEY_WIDTH: Int = -1
        private const val DEFAULT_KEY_HEIGHT: Int = -1
        private const val DEFAULT_KEY_PADDING: Int = 16
        private const val DEFAULT_MAX_LENGTH_OTP: Int = 4
    }

    /**
     * Set the listener notified of key presses.
     */
    fun setKeyboardOTPListener(listener: KeyboardOTPListener?) {
        this.listener = listener
    }

    /**
     * Reset keyboard OTP.
     */
    fun resetPinOTPNumber() {
        // Clears the PIN without calling the listener, and makes every digit key clickable again.
        pinOTPNumber = ""
        numericKeys.forEach { key -> key.isClickable = true }
    }

    fun setKeyWidth(dimension: Float) {
        // -1 is the unset default from initializeAttributes, so the key keeps the width given in
        // the layout.
        if (dimension == -1f) {
            return
        }

        val pxWidth = dpToPx(dimension)
        numericKeys.forEach { key -> key.layoutParams.width = pxWidth }
        requestLayout()
    }

    fun setKeyHeight(dimension: Float) {
        // Same -1 rule as setKeyWidth: the key keeps the height from the layout.
        if (dimension == -1f) {
            return
        }

        val pxHeight = dpToPx(dimension)
        numericKeys.forEach { key -> key.layoutParams.height = pxHeight }
        requestLayout()
    }

    fun setKeyPadding(dimension: Float) {
        val pxPadding = dpToPx(dimension)
        numericKeys.forEach { key ->
            key.setPadding(pxPadding, pxPadding, pxPadding, pxPadding)
            // Negative drawable padding offsets the key padding
            key.compoundDrawablePadding = pxPadding * -1
        }
    }

    fun setDeleteKeyPadding(dimension: Float) {
        val pxDimension = dpToPx(dimension)
        deleteButtonKeys.setPadding(pxDimension, pxDimension, pxDimension, pxDimension)
    }

    fun setKeyBackground(@DrawableRes resId: Int) {
        numericKeys.forEach { key -> run { key.setBackgroundResource(resId) } }
    }

    fun setKeyTextColor(resId: Int) {
        numericKeys.forEach { key ->
            run {
                // Looked up once per key; a resource that is not a color or color selector fails
                // here.
                val colorStateList = ContextCompat.getColorStateList(context, resId);
                key.setTextColor(colorStateList);
            }
        }
    }

    fun setDeleteIcon(@DrawableRes resId: Int) {
        deleteButtonKeys.setImageResource(resId)
    }

    fun setDeleteKeyBackground(@DrawableRes resId: Int) {
        deleteButtonKeys.setBackgroundResource(resId)
    }

    private fun initializeAttributes(attributeSet: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.KeyboardOTP, 0, 0)

        try {
            // getLayoutDimension also accepts match_parent and wrap_content, which come back as
            // negative values; match_parent equals the -1 default and so is skipped by
            // setKeyWidth.
            numberKeyWidth = array.getLayoutDimension(R.styleable.KeyboardOTP_keyboard_keyWidth, DEFAULT_KEY_WIDTH)
            numberKeyHeight = array.getLayoutDimension(R.styleable.KeyboardOTP_keyboard_keyHeight, DEFAULT_KEY_HEIGHT)
            numberKeyPadding = array.getDimensionPixelSize(R.styleable.KeyboardOTP_keyboard_keyPadding, DEFAULT_KEY_PADDING)
            numberKeyBackground = array.getResourceId(R.styleable.KeyboardOTP_keyboard_keyBackground, R.drawable.keyboard_button_bg)
            numberKeyTextColor = array.getResourceId(R.styleable.KeyboardOTP_keyboard_keyTextColor, R.drawable.keyboard_text_color)
            keyDeletePadding = array.getDimensionPixelSize(R.styleable.KeyboardOTP_keyboard_keyDeletePadding, DEFAULT_KEY_PADDING)
            keyDeleteIcon = array.getResourceId(R.styleable.KeyboardOTP_keyboard_keyDeleteIcon, R.drawable.ic_keyboard_delete)
            keyDeleteBackground = array.getResourceId(R.styleable.KeyboardOTP_keyboard_keyBackground, R.drawable.keyboard_button_transparent)
            // Read as an integer, so a value of 6 stops input after six digits.
            defaultMaxLengthOTP = array.getInteger(R.styleable.KeyboardOTP_keyboard_defaultMaxOTP, DEFAULT_MAX_LENGTH_OTP)
        } finally {
            array.recycle()
        }
    }

    private fun inflateView() {
        val view = View.inflate(context, R.layout.layout_keyboard_otp, this)
        numericKeys = ArrayList(10)

        numericKeys.add(view.findViewById<TextView>(R.id.key0)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key1)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key2)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key3)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key4)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key5)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key6)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key7)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key8)!!)
        numericKeys.add(view.findViewById<TextView>(R.id.key9)!!)

        deleteButtonKeys = view.findViewById<ImageView>(R.id.rightAuxBtn)!!

        setStyles()
        setListeners()
    }

    private fun setStyles() {
        // Each setter converts its value through dpToPx before applying it.
        setKeyWidth(numberKeyWidth.toFloat())
        setKeyHeight(numberKeyHeight.toFloat())
        setKeyPadding(numberKeyPadding.toFloat())
        setKeyTextColor(numberKeyTextColor)
        setKeyBackground(numberKeyBackground)
        setDeleteIcon(keyDeleteIcon)
        setDeleteKeyBackground(keyDeleteBackground)
        setDeleteKeyPadding(keyDeletePadding.toFloat())
    }

    private fun setListeners() {
        val size: Int = numericKeys.size

        for (number in 0 until size) {
            numericKeys[number].setOnClickListener {
                // Appends the digit's decimal text, so "12" followed by key 3 becomes "123".
                pinOTPNumber += number
                // The listener runs before clickability is updated, so it sees the new string
                // while keys are still in their old state.
                listener?.onNumberClicked(number, pinOTPNumber)

                for (item in numericKeys) {
                    // With a maximum of 4, after "1234" the length is no longer below 4, so every
                    // digit key turns unclickable.
                    item.isClickable = pinOTPNumber.length < defaultMaxLengthOTP
                }
            }
        }

        deleteButtonKeys.setOnClickListener {
            if (pinOTPNumber.isNotEmpty()) {
                // Drops only the last character; an empty PIN stays empty.
                pinOTPNumber = pinOTPNumber.substring(0, pinOTPNumber.length - 1)
            }

            // Called even when nothing was removed, so the listener gets the current string on
            // every delete press.
            listener?.onClearButtonClicked(pinOTPNumber)

            for (item in numericKeys) {
                // Re-enables the digit keys as soon as the PIN drops below the maximum, for
                // example from "1234" to "123".
                item.isClickable = pinOTPNumber.length < defaultMaxLengthOTP
            }
        }
    }

    private fun dpToPx(valueInDp: Float): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        // Scales by screen density and truncates toward zero: 16 dp at density 2.625 gives 42.0,
        // so 42 px, and 10 dp at density 1.5 gives 15 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics)
            .toInt()
    }
}
