package vn.bradenex.sotp.view.otp

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * The field of a one-time code. The change listener gets every edit and the complete listener the
 * code once it has OTP_LENGTH digits; updateUIErrorOTP shows the code as rejected until
 * resetUIOtpEditText.
 */
class OtpEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var onCompleteListener: ((String) -> Unit)? = null
    private var onChangeListener: ((String) -> Unit)? = null
    private val normalTextColor = currentTextColor

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        doAfterTextChanged { text ->
            val code = text?.toString().orEmpty()
            onChangeListener?.invoke(code)
            if (code.length == OTP_LENGTH) onCompleteListener?.invoke(code)
        }
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        onCompleteListener = listener
    }

    fun setOnChangeListener(listener: (String) -> Unit) {
        onChangeListener = listener
    }

    fun updateUIErrorOTP() {
        setTextColor(Color.RED)
    }

    fun resetUIOtpEditText() {
        setTextColor(normalTextColor)
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
