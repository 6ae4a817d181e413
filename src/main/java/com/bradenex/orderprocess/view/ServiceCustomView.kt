/*
 * Shows a service row with a checkbox image, a title and a subtitle, plus either a text input or
 * an option selector picked by the typeOption attribute. The checked state lives in isChecked and
 * reaches the screen only through updateCheckbox. A tap toggles it unless the isDisableSelectCheck
 * attribute is set. The view getters use !!, so they throw a NullPointerException if read before
 * setLayout has inflated the binding.
 */
package com.bradenex.orderprocess.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemServiceViewBinding
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout

class ServiceCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseCustomViewLinearLayout(context, attrs) {
    // region ATT
    private var itemBinding: ItemServiceViewBinding? = null
    override fun getLayoutRes(): Int = R.layout.item_service_view
    override fun getStyleRes(): IntArray = R.styleable.VatServiceView
    /**
     * Holds the checked state; the checkbox image is changed only by updateCheckbox, which keeps
     * the two in step.
     */
    private var isChecked = false
    /**
     * Blocks only user taps; code can still change the state through updateCheckbox.
     */
    private var isDisableSelectCheck = false
    // endregion
    // region Lifecycle Method
    override fun setLayout() {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true)
    }
    override fun initListener() {
        super.initListener()
        itemBinding?.run {
            imvCheckbox?.setOnClickListener {
                if (!isDisableSelectCheck) {
                    updateCheckbox(!isChecked)
                }
            }
        }
    }
    override fun initDataFromStyleable(typeArray: TypedArray?) {
        super.initDataFromStyleable(typeArray)
        val titleText = typeArray?.getString(R.styleable.VatServiceView_textTitle)
        val subTitle = typeArray?.getString(R.styleable.VatServiceView_textHint)
        isDisableSelectCheck = typeArray?.getBoolean(R.styleable.VatServiceView_isDisableSelectCheck, false) ?: false
        // Draws the image for the current state, which starts unchecked, so the checkbox is
        // rendered before any tap.
        updateCheckbox(isChecked)
        itemBinding?.run {
            // The attribute defaults to TYPE_TEXT, which hides both the input and the selector.
            // With no typed array the value is null, and values outside 0 to 2 also match no
            // branch; in those cases the visibilities from the layout stay as they are.
            when(typeArray?.getInt(R.styleable.VatServiceView_typeOption, ServiceCustomType.TYPE_TEXT)) {
                ServiceCustomType.TYPE_EDITTEXT -> {
                    edtInput.visibility = View.VISIBLE
                    llSelectOption.visibility = View.GONE
                }
                ServiceCustomType.TYPE_TEXT -> {
                    edtInput.visibility = View.GONE
                    llSelectOption.visibility = View.GONE
                }
                ServiceCustomType.TYPE_OPTION -> {
                    edtInput.visibility = View.GONE
                    llSelectOption.visibility = View.VISIBLE
                }
            }
            tvTitle.text = titleText
            tvSubtitle.text = subTitle
        }
    }
    // endregion
    // region Custom
    fun updateCheckbox(isSelect: Boolean) {
        // The state is stored even when the binding is null, so the checked getter stays correct
        // and only the image update is skipped.
        isChecked = isSelect
        itemBinding?.run {
            imvCheckbox.setImageResource(
                if (isChecked) {
                    R.drawable.ic_checkbox_order_selected_24dp
                } else {
                    R.drawable.ic_checkbox_order_unselected_24dp
                }
            )
        }
    }
    val checked: Boolean get() {
        return isChecked
    }
    val inputText: String get() {
        // Returns an empty string instead of failing when the binding has not been inflated.
        return itemBinding?.run { edtInput.text.toString() } ?: ""
    }
    fun setInputText(value: String) {
        itemBinding?.edtInput?.setText(value)
    }
    val ghtkEditText: EditText get() {
        return itemBinding!!.edtInput
    }
    val arrowImage: ImageView get() {
        return itemBinding!!.imvArrowRight
    }
    val imageCheckbox: ImageView get() {
        return itemBinding!!.imvCheckbox
    }
    val selectOption: LinearLayout get() {
        return itemBinding!!.llSelectOption
    }
    val textViewSelectOption: TextView get() {
        return itemBinding!!.tvSelectOption
    }
    /**
     * These constants match the integer values of the typeOption attribute read in
     * initDataFromStyleable; for example, 2 shows llSelectOption and hides edtInput.
     */
    object ServiceCustomType {
        const val TYPE_TEXT = 0

        /**
         * Edit text input
         */
        const val TYPE_EDITTEXT = 1

        /**
         * Select Option
         */
        const val TYPE_OPTION = 2
    }
    // endregion
}
