/*
 * Builds an invoice row whose title, vertical padding, divider visibility and title font come from
 * InvoiceView XML attributes, while the value text and title can also be set later from code.
 * setLayout must have inflated the binding before initDataFromStyleable runs, because every
 * styling step is skipped while itemBinding is null.
 */
package com.bradenex.orderprocess.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemInvoiceViewBinding
import com.bradenex.orderprocess.utils.dpToPx
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout

class InvoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseCustomViewLinearLayout(context, attrs) {
    // region ATT
    private var itemBinding: ItemInvoiceViewBinding? = null
    // endregion
    override fun getLayoutRes(): Int = R.layout.item_invoice_view
    override fun getStyleRes(): IntArray =  R.styleable.InvoiceView
    override fun setLayout() {
        // Attaches the inflated layout to this view, so the binding's root becomes a child of the
        // row.
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true)
    }

    // region Styleable
    override fun initDataFromStyleable(typeArray: TypedArray?) {
        super.initDataFromStyleable(typeArray)
        // Falls back to 8 when the attribute is absent, and becomes null when there is no typed
        // array at all.
        val paddingVertical = typeArray?.getDimension(R.styleable.InvoiceView_paddingVertical, 8f)
        val textTitle = typeArray?.getString(R.styleable.InvoiceView_textTitleInvoice)
        val isBoldTitle = typeArray?.getBoolean(R.styleable.InvoiceView_isBoldTitle, false) ?: false
        // The default differs by case: with an array but no attribute the divider shows, and with
        // no array at all it is hidden.
        val isShowDivider = typeArray?.getBoolean(R.styleable.InvoiceView_isShowDivider, true) ?: false
        // Converts the value using the screen's display metrics; a null typed array gives 0, so
        // the row gets no vertical padding.
        val paddingVerticalSpace = paddingVertical?.dpToPx(resources.displayMetrics) ?: 0
        itemBinding?.run {
            clInvoice.setPadding(0, paddingVerticalSpace, 0, paddingVerticalSpace)
            viewDivider.visibility = if (isShowDivider) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The bold flag only chooses which of two font arguments is passed to setFontForText.
            tvTitle.setFontForText(if (isBoldTitle) {
                3
            }  else {
                13
            })
            tvTitle.text = textTitle
        }
    }
    // endregion
    fun setTextValue(value: String?) {
        itemBinding?.tvValue?.text = value
    }
    fun setTextTitle(value: String?) {
        itemBinding?.tvTitle?.text = value
    }
}
