/*
 * A labelled input field with a title, an EditText or a read-only TextView in its place, a
 * trailing icon, a sub-text link with a divider, a bottom divider and a message line. setLayout
 * stores the inflated binding, and the other methods reach views through it with safe calls, so
 * while it is null they do nothing (getEdittext throws instead). Styleable attributes configure
 * the views, and initView and initListener wire the text, focus and click handling. Callers
 * register callbacks through the setters; the text watcher and listeners read those fields when
 * events fire. Unless isShowIcon is set, the icon shows only while the text is non-blank.
 */
package com.bradenex.glogin.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.ViewEditTextBinding
import com.bradenex.ui.spanlibrary.CenteredImageSpan
import com.bradenex.ui.views.edittext.BaseCustomViewConstraintLayout

/**
 * The constructor requires a non-null AttributeSet, so code must pass one explicitly when it
 * creates the view.
 */
open class EditTextView(
    context: Context,
    attrs: AttributeSet
) : BaseCustomViewConstraintLayout(context, attrs) {

    /**
     * Set from isShowIcon; when true the text watcher and focus listener leave the icon's
     * visibility alone.
     */
    private var mIsAlwaysShow = false
    private var binding: ViewEditTextBinding? = null
    /**
     * Starts false and is flipped before being applied, so the first toggle reveals the password.
     */
    private var mIsShowPassword = false
    private var onIconClickListener: (() -> Unit)? = null
    private var onSubTextClickListener: (() -> Unit)? = null
    private var onEditorActionListener: TextView.OnEditorActionListener? = null
    private var onTextChangeListener: (() -> Unit)? = null
    private var onShowCSKH: (() -> Unit)? = null
    private var onFocusListener: ((Boolean) -> Unit)? = null

    /**
     * Public and defaulting to NORMAL; only EditTextType.PASSWORD changes what an icon click does.
     */
    var mType: String = EditTextType.NORMAL

    fun setIconClickListener(action: () -> Unit) {
        this.onIconClickListener = action
    }

    fun setSubTextClickListener(action: () -> Unit) {
        this.onSubTextClickListener = action
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        this.onEditorActionListener = onEditorActionListener
        // Applied to the EditText at once; if the binding is still null, only the field is stored.
        binding?.edtContent?.setOnEditorActionListener(onEditorActionListener)
    }

    fun setOnFocusListener(action: (Boolean) -> Unit) {
        this.onFocusListener = action
    }

    fun setOnTextChangeListener(onTextChangeListener: () -> Unit) {
        this.onTextChangeListener = onTextChangeListener
    }

    fun setOnShowCSKH(onShowCSKH: () -> Unit) {
        this.onShowCSKH = onShowCSKH
    }

    /**
     * The index goes straight to setSelection, which throws IndexOutOfBoundsException when it
     * exceeds the text length.
     */
    fun setSelect(int: Int) {
        binding?.edtContent?.run {
            this.setSelection(int)
        }
    }

    override fun initDataFromStyleable(typeArray: TypedArray?) {
        super.initDataFromStyleable(typeArray)
        // Labelled receivers: this@viewBinding is the binding, while the inner run's this is the
        // TypedArray that getString and getBoolean read from.
        binding?.run viewBinding@{
            typeArray?.run {
                getString(R.styleable.EditTextView_title)?.let {
                    this@viewBinding.tvTitle.text = it
                }
                getString(R.styleable.EditTextView_hint)?.let {
                    this@viewBinding.edtContent.hint = it
                    this@viewBinding.tvContent.hint = it
                }
                // The sub-text and divider 1 show only when the attribute is non-empty; when the
                // attribute is absent, neither view's visibility is touched.
                getString(R.styleable.EditTextView_subText)?.let {
                    this@viewBinding.tvSubText.text = it
                    this@viewBinding.tvSubText.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
                    this@viewBinding.viewDivider1.visibility =
                        if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
                }
                // Both sizes must be non-zero; with either missing, the icon keeps its layout
                // params.
                val width = getDimensionPixelSize(R.styleable.EditTextView_widthIcon, 0)
                val height = getDimensionPixelSize(R.styleable.EditTextView_heightIcon, 0)

                if (width != 0 && height != 0) {
                    this@viewBinding.imvIcon.layoutParams = LinearLayout.LayoutParams(width, height)
                }

                val isShowIcon = getBoolean(R.styleable.EditTextView_isShowIcon, false)
                mIsAlwaysShow = isShowIcon
                this@viewBinding.imvIcon.visibility = if (isShowIcon) View.VISIBLE else View.GONE

                val isGoneTitle = getBoolean(R.styleable.EditTextView_isGoneTitle, false)
                this@viewBinding.tvTitle.visibility = if (isGoneTitle) View.GONE else View.VISIBLE

                // In TextView mode the EditText becomes INVISIBLE rather than GONE, so it still
                // takes up its space.
                val isUseTextView = getBoolean(R.styleable.EditTextView_isUseTextView, false)
                this@viewBinding.edtContent.visibility = if (isUseTextView) View.INVISIBLE else View.VISIBLE
                this@viewBinding.tvContent.visibility = if (isUseTextView) View.VISIBLE else View.GONE

                getDrawable(R.styleable.EditTextView_icon)?.let {
                    this@viewBinding.imvIcon.setImageDrawable(it)
                }

                getString(R.styleable.EditTextView_message)?.let {
                    this@viewBinding.tvMessage.text = it
                }

                val textColorMessage = getColor(
                    R.styleable.EditTextView_textColorMessage,
                    ContextCompat.getColor(context, R.color.colorErrorMessage)
                )

                this@viewBinding.tvMessage.setTextColor(textColorMessage)

                val colorTextView = getColor(
                    R.styleable.EditTextView_colorTextView,
                    ContextCompat.getColor(context, R.color.black)
                )

                this@viewBinding.tvContent.setTextColor(colorTextView)

                // With no inputType attribute this falls back to TYPE_NULL, replacing whatever the
                // layout gave the EditText.
                val inputType = getInt(
                    R.styleable.EditTextView_android_inputType,
                    InputType.TYPE_NULL
                )

                this@viewBinding.edtContent.inputType = inputType

                val typeDoneAction = getBoolean(
                    R.styleable.EditTextView_doneAction,
                    false
                )

                // Only switches to IME_ACTION_DONE; false leaves imeOptions as inflated.
                if (typeDoneAction) {
                    this@viewBinding.edtContent.imeOptions = EditorInfo.IME_ACTION_DONE
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.view_edit_text

    override fun getStyleRes() = R.styleable.EditTextView

    override fun initView() {
        binding?.run {
            viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrey))
            // Height is in raw pixels: 1 here and when unfocused, 2 when focused.
            viewDivider.layoutParams.height = 1

            edtContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Typing "a" shows the icon, and deleting back to only spaces hides it; then
                    // the external listener runs with no arguments.
                    if (!mIsAlwaysShow) imvIcon.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                    onTextChangeListener?.invoke()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // This replaces any focus listener on the EditText, so callers go through
            // setOnFocusListener, which is invoked first.
            edtContent.setOnFocusChangeListener { _, hasFocus ->
                onFocusListener?.invoke(hasFocus)
                viewDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (hasFocus) R.color.colorPrimary else R.color.colorGrey
                    )
                )
                viewDivider.layoutParams.height = if (hasFocus) 2 else 1
                // Losing focus hides the icon; gaining focus shows it only for non-blank text.
                if (!mIsAlwaysShow) {
                    if (hasFocus) {
                        imvIcon.visibility = if (edtContent.text.isNullOrBlank()) View.GONE else View.VISIBLE
                    } else {
                        imvIcon.visibility = View.GONE
                    }
                }
            }

        }
    }

    override fun initListener() {
        binding?.run {
            // A registered icon listener takes full precedence, so with one set neither the
            // password toggle nor clearing runs.
            imvIcon.setOnClickListener {
                if (onIconClickListener != null) {
                    onIconClickListener?.invoke()
                } else {
                    if (mType == EditTextType.PASSWORD) {
                        updatePasswordToggle()
                    } else {
                        clearText()
                    }
                }
            }

            tvSubText.setOnClickListener {
                onSubTextClickListener?.invoke()
            }
        }
    }

    override fun setLayout() {
        // attachToRoot is true, so the layout root becomes a child of this view; every binding
        // access depends on this having run.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutRes(),
            this,
            true
        )
    }

    fun showMessage(isShow: Boolean) {
        binding?.tvMessage?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setMessage(message: String) {
        binding?.tvMessage?.text = message
    }


    /**
     * For message "Error" (5 chars): imageStart 6 and imageEnd 9 cover "_I_", then textStart 10
     * and textEnd 23 cover "Chat với CSKH", and the total length is 5+1+3+1+13=23.
     */
    fun setMessageWithChatCSKH(message: String) {
        val title = "$message _I_ Chat với CSKH"
        val spannableString = SpannableStringBuilder(title)
        // "_I_" is replaced by the chat icon, the following 13 chars are the chat label
        val imageStart = message.length + 1
        val imageEnd = imageStart + 3
        val textStart = imageEnd + 1
        val textEnd = textStart + 13
        val green = Color.rgb(0, 144, 74)

        val boldStyle = StyleSpan(Typeface.BOLD)
        val colorStyle = ForegroundColorSpan(green)

        val drawable = R.drawable.icon_chat

        // Decodes the chat icon and scales it, without filtering, to the dp_14 dimension in pixels
        // on both sides.
        val bitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                drawable
            ),
            context.resources.getDimension(R.dimen.dp_14).toInt(),
            context.resources.getDimension(R.dimen.dp_14).toInt(),
            false
        )

        // INCLUSIVE_INCLUSIVE makes text inserted at either edge of the span take the style too.
        spannableString.setSpan(
            boldStyle,
            textStart,
            textEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            colorStyle,
            textStart,
            textEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )


        // The image span covers the three "_I_" characters, which stay in the text.
        spannableString.setSpan(
            CenteredImageSpan(context, bitmap),
            imageStart,
            imageEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.tvMessage?.text = spannableString
        // The whole message line becomes clickable, and setMessage later does not remove this
        // listener.
        binding?.tvMessage?.setOnClickListener {
            onShowCSKH?.invoke()
        }
    }

    fun setTitle(message: String) {
        binding?.tvTitle?.text = message
    }

    fun setSub(text: String) {
        binding?.tvSubText?.text = text
    }

    fun setSubTextColor(color: Int) {
        binding?.tvSubText?.setTextColor(color)
        // The same color goes to both the sub-text and its divider.
        binding?.viewDivider1?.setBackgroundColor(color)
    }

    fun setTextColorMessage(color: Int) {
        binding?.tvMessage?.setTextColor(color)
    }

    private fun updatePasswordToggle() {
        // Flipped, then applied: true shows plain text with the show icon, and false masks the
        // text with the hide icon.
        mIsShowPassword = !mIsShowPassword
        binding?.run {
            if (!mIsShowPassword) {
                imvIcon.setImageResource(R.drawable.ic_shop_hide_password)
                edtContent.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                imvIcon.setImageResource(R.drawable.ic_shop_show_password)
                edtContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    fun updateIcon(drawable: Int) {
        binding?.imvIcon?.setImageResource(drawable)
    }

    private fun clearText() {
        // Setting "" fires the text watcher, so the icon hides unless it is always shown, and the
        // text-change listener runs.
        binding?.edtContent?.setText("")
    }

    /**
     * If the binding is null this returns the string "null", because toString is called on a null
     * receiver.
     */
    fun getText() = binding?.edtContent?.text.toString()

    fun setText(value: String) {
        binding?.edtContent?.setText(value)
    }

    fun setTextContent(value: String) {
        binding?.tvContent?.text = value
    }

    /**
     * Throws NullPointerException while the binding is null.
     */
    fun getEdittext() = binding?.edtContent!!

    /** The same text and field under the property names some screens read them by. */
    var text: String
        /**
         * JvmName is needed because the default accessors would get the same JVM signatures as the
         * getText and setText methods above.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("textValue") set(value) = setText(value)

    val edittext
        /**
         * Renamed for the same reason, since the default getter would clash with getEdittext.
         */
        @JvmName("edittextValue") get() = getEdittext()

    fun setHint(text: String) {
        // Sets only the EditText's hint; the hint attribute also set tvContent's.
        binding?.edtContent?.hint = text
    }

}
