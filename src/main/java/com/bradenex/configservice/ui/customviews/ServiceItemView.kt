/*
 * Inflates a row layout into this frame, fills its title, hint, fee text and fee color from XML
 * attributes, and forwards clicks through the one-method OnClickListener. Selection lives in
 * isSelectedTag, which setSelectTag writes along with the checkbox icon and the whole-row listener
 * reads at click time.
 */
package com.bradenex.configservice.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bradenex.configservice.R
import com.bradenex.configservice.databinding.GconfigServiceItemViewLayoutBinding
import com.bradenex.gcustomviews.base.BaseFrameLayout

class ServiceItemView : BaseFrameLayout<GconfigServiceItemViewLayoutBinding> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The view never flips this itself on click, so the listener receives the value set before the
     * click.
     */
    var isSelectedTag = false

    override fun initBinding(): GconfigServiceItemViewLayoutBinding {
        return GconfigServiceItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // A getter, not a stored value: the base reads it while it is being constructed.
    override val styleRes: IntArray?
        get() = R.styleable.ServiceStyleView

    override fun initDataFromStyleable(typeArray: TypedArray) {
        super.initDataFromStyleable(typeArray)
        typeArray?.apply {
            val title = getString(R.styleable.ServiceStyleView_textTitle)
            val hint = getString(R.styleable.ServiceStyleView_textHint)
            val desFile = getString(R.styleable.ServiceStyleView_textDesFee)
            // Falls back to the grey color resource when the attribute is not set; missing string
            // attributes come back as null and leave the text empty.
            val colorDesFile = getColor(
                R.styleable.ServiceStyleView_desFee_color,
                context.resources.getColor(R.color.color_9A9A9A)
            )

            binding.apply {
                tvTitle.text = title
                tvTitle.hint = hint
                tvDesFee.text = desFile
                tvDesFee.setTextColor(colorDesFile)
            }
        }
    }

    fun setOnDestFeeListener(listener: OnClickListener) {
        // The arrow and the fee text share one handler that always passes false, whatever the
        // selection.
        listOf(binding.ivArrowRight, binding.tvDesFee).forEach {
            it.setOnClickListener {
                listener.onClick(false)
            }
        }

    }

    fun setOnSelectTagListener(listener: OnClickListener) {
        setOnClickListener {
            listener.onClick(isSelectedTag)
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun interface OnClickListener {
        fun onClick(isSelected: Boolean)
    }
}
