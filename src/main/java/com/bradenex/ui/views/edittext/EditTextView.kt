/*
 * Wraps a data-bound layout of a title, an input field, an action icon, sub text, a message and
 * dividers into one compound view configured from XML attributes. Inflation fills binding. Reading
 * the styleable then sets the flags mIsAlwaysShow and isDisnable. initView wires text and focus
 * watchers that read those flags, so the attributes must be applied before initView for those
 * flags to take effect. A tap on the icon goes to a caller callback if one is set, else toggles
 * password visibility, else clears the text; the remaining setters pass values straight to the
 * inner widgets.
 */
package com.bradenex.ui.views.edittext

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.ui.R
import com.bradenex.ui.databinding.EditTextCustomBinding
import com.bradenex.ui.views.GhtkEditText

open class EditTextView(context: Context, attrs: AttributeSet) :
    BaseCustomViewConstraintLayout(context, attrs) {
    /**
     * Null until setLayout inflates the layout; the setters and getters reach the widgets through
     * safe calls, so calls made before inflation do nothing or return null.
     */
    private var binding: EditTextCustomBinding? = null

    /**
     * Only PASSWORD changes behaviour here: when no icon callback is set, it makes the icon toggle
     * password visibility instead of clearing the text; it is never read from XML attributes.
     */
    var mType = EditTextType.NORMAL
    private var isDisnable = false
    /**
     * False means the text is masked; it is flipped on each icon tap by updatePasswordToggle.
     */
    private var mIsShowPassword = false
    /**
     * When true, the icon keeps its visibility whatever the focus or text; when false, the text
     * and focus watchers show it only for focused, non-blank input.
     */
    private var mIsAlwaysShow = false
    private var onIconClickListener: (() -> Unit)? = null
    private var onSubTextClickListener: (() -> Unit)? = null
    private var onFocusListener: ((Boolean) -> Unit)? = null
    private var onTextChangeListener: (() -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.edit_text_custom
    }

    override fun getStyleRes(): IntArray? {
        return R.styleable.EditTextViewCustom
    }

    fun setIconClickListener(listener: () -> Unit) {
        onIconClickListener = listener
    }

    fun setSubTextClickListener(listener: () -> Unit) {
        onSubTextClickListener = listener
    }

    fun setOnFocusListener(listener: (Boolean) -> Unit) {
        onFocusListener = listener
    }

    fun setOnTextChangeListener(listener: () -> Unit) {
        onTextChangeListener = listener
    }

    override fun setLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.edit_text_custom, this, true
        )
    }

    /**
     * Each attribute is applied only when present, so a missing string attribute leaves the
     * layout's own default untouched.
     */
    override fun initDataFromStyleable(typeArray: TypedArray?) {
        super.initDataFromStyleable(typeArray)
        typeArray?.let { ta ->

            ta.getString(R.styleable.EditTextViewCustom_title)?.let { // set title
                binding?.tvTitle?.text = it
            }
            ta.getString(R.styleable.EditTextViewCustom_hint)?.let {
                binding?.edtContent?.hint = it
            }

            ta.getString(R.styleable.EditTextViewCustom_subText)?.let {
                binding?.tvSubText?.text = it
                // The sub text and its divider are hidden together when the attribute is an empty
                // string; if the attribute is absent, their visibility stays as the layout
                // declares it.
                binding?.tvSubText?.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
                binding?.viewDivider1?.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            }

            mIsAlwaysShow =
                ta.getBoolean(R.styleable.EditTextViewCustom_isShowIcon, false)
            // Initial icon visibility comes from isShowIcon alone; the watchers in initView change
            // it later only when this flag is false.
            binding?.imvIcon?.visibility = if (mIsAlwaysShow) View.VISIBLE else View.GONE

            // Stored rather than applied here; initView disables the input field when this is
            // true.
            isDisnable =
                ta.getBoolean(R.styleable.EditTextViewCustom_disnable, false)
            ta.getDrawable(R.styleable.EditTextViewCustom_icon)?.let {
                binding?.imvIcon?.setImageDrawable(it)
            }

            ta.getString(R.styleable.EditTextViewCustom_message)?.let {
                binding?.tvMessage?.text = it
            }

            // The message colour falls back to colorErrorMessage when textColorMessage is not
            // given.
            val textColor = ta.getColor(
                R.styleable.EditTextViewCustom_textColorMessage,
                ContextCompat.getColor(context, R.color.colorErrorMessage)
            )
            binding?.tvMessage?.setTextColor(textColor)


            // Copies the raw android:inputType flags to the inner field, using 0 when the
            // attribute is absent.
            val inputType = ta.getInt(R.styleable.EditTextViewCustom_android_inputType, 0)
            binding?.edtContent?.inputType = inputType

            // Switches the keyboard action to Done only when doneAction is true; otherwise
            // imeOptions keep the layout value.
            if (ta.getBoolean(R.styleable.EditTextViewCustom_doneAction, false)) {
                binding?.edtContent?.imeOptions = EditorInfo.IME_ACTION_DONE
            }


            if (ta.getBoolean(R.styleable.EditTextViewCustom_doneAction, false)) {
                binding?.edtContent?.imeOptions = EditorInfo.IME_ACTION_DONE
            }



            // getDimensionPixelSize already converts sp or dp to pixels, hence COMPLEX_UNIT_PX
            // below; for example, 16sp at a scaled density of 2.0 gives 32 px. Zero is treated as
            // unset and keeps the field's own size.
            val sizeText = ta.getDimensionPixelSize(
                R.styleable.EditTextViewCustom_textSizeEdt,
                0
            )

            if (sizeText != 0) {
                binding?.edtContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText.toFloat())
            }
        }
    }

    override fun initView() {
        binding?.let {
            binding!!.viewDivider.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrey
                )
            )
            // Heights are raw pixels: 1 px when unfocused, and 2 px while focused, as set by the
            // focus listener.
            binding!!.viewDivider.layoutParams?.height = 1
            binding!!.edtContent.addTextChangedListener(object : TextWatcher {
                // Runs after every edit, including setText and clearText, so the icon tracks blank
                // versus non-blank text and the caller's text callback fires on programmatic
                // changes too.
                override fun afterTextChanged(p0: Editable?) {
                    if (!mIsAlwaysShow) {
                        binding?.imvIcon?.visibility = if (p0.isNullOrBlank()) View.GONE else View.VISIBLE
                    }
                    onTextChangeListener?.invoke()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

            })

            // Highlights the divider while focused; the icon only shows for focused, non-blank input
            binding!!.edtContent.setOnFocusChangeListener { view, b ->
                onFocusListener?.invoke(b)
                // The caller's focus callback runs first, before the divider is restyled.
                binding?.viewDivider?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (b) R.color.colorPrimary else R.color.colorGrey
                    )
                )
                binding?.viewDivider?.layoutParams?.height = if (b) 2 else 1
                if (!mIsAlwaysShow) {
                    if (b) {
                        binding?.imvIcon?.visibility =
                            if (binding?.edtContent?.text.isNullOrBlank()) View.GONE else View.VISIBLE
                    } else {
                        binding?.imvIcon?.visibility = View.GONE
                    }
                }

            }

            // Disabling also hides the icon, overriding isShowIcon, and removes focusability, so
            // the field cannot take focus and the focus styling above is not triggered.
            if (isDisnable) {
                binding?.imvIcon?.visibility = View.GONE
                binding?.edtContent?.isFocusableInTouchMode = false
                binding?.edtContent?.isFocusable = false
                binding?.edtContent?.isEnabled = false
            }
        }
    }

    override fun initListener() {
        // A caller-supplied callback wins, then PASSWORD mode toggles masking, and any other mode
        // clears the field; clearing in turn hides the icon through the text watcher when
        // mIsAlwaysShow is false.
        binding?.imvIcon?.setOnClickListener {
            if (onIconClickListener != null) {
                onIconClickListener?.invoke()
            } else if (mType == EditTextType.PASSWORD) {
                updatePasswordToggle()
            } else {
                clearText()
            }

        }

        // Taps on the sub text do nothing unless setSubTextClickListener has been called.
        binding?.tvSubText?.setOnClickListener {
            onSubTextClickListener?.invoke()
        }
    }

    fun showMessage(isShow: Boolean) {
        binding?.tvMessage?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setMessage(message: String) {
        binding?.tvMessage?.text = message
    }

    fun setTitle(message: String) {
        binding?.tvTitle?.text = message
    }

    fun setSub(text: String) {
        binding?.tvSubText?.text = text
    }

    /**
     * Colours both the sub text and its divider with the same value, which is a colour int rather
     * than a resource id.
     */
    fun setSubTextColor(i: Int) {
        binding?.tvSubText?.setTextColor(i)
        binding?.viewDivider1?.setBackgroundColor(i)
    }

    fun setTextColorMessage(i: Int) {
        binding?.tvMessage?.setTextColor(i)
    }

    /**
     * Flips the state first, then picks the transformation from the new value: starting from
     * false, the first tap sets true and shows plain text with the show-password icon, and the
     * second tap masks the text again with the hide-password icon.
     */
    private fun updatePasswordToggle() {
        mIsShowPassword = !mIsShowPassword
        binding?.edtContent?.transformationMethod = if (!mIsShowPassword) {
            binding?.imvIcon?.setImageResource(R.drawable.ic_shop_hide_password)
            PasswordTransformationMethod.getInstance()
        } else {
            binding?.imvIcon?.setImageResource(R.drawable.ic_shop_show_password)
            HideReturnsTransformationMethod.getInstance()
        }
    }

    private fun clearText() {
        binding?.edtContent?.setText("")
    }

    fun getText(): String {
        return binding?.edtContent?.text.toString()
    }

    fun setText(value: String) {
        binding?.edtContent?.setText(value)
    }

    /**
     * Exposes the inner field directly for callers needing listeners or settings not wrapped here;
     * returns null before inflation.
     */
    fun getEdittext(): GhtkEditText? {
        return binding?.edtContent
    }

    fun setHint(text: String) {
        binding?.edtContent?.hint = text
    }

}
