/*
 * A header bar that inflates its layout into itself and exposes setters for click hooks on the
 * close icon, the send-request header row, and the delete and settings actions. It also toggles
 * visibility and text for the title and the success rate. Callers wire listeners and visibility
 * after construction. Each setter replaces any earlier click listener on that child.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.bradenex.sendrequireorder.databinding.GpackageCreatePackageHeaderViewBinding

class GPackageHeaderView : FrameLayout {
    fun interface OnClickListener {
        fun onClick()
    }

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * FrameLayout; this runs after the super constructor, so context is already set.
     */
    private val binding =
            GpackageCreatePackageHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The one- and two-argument constructors chain down to the three-argument one, so inflation
     * happens once whichever is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )


    fun setBackButtonClickListener(listener: OnClickListener){
        binding.iconClose.setOnClickListener {
            listener.onClick()
        }
    }

    fun setActionShowDetailPkg(listener: OnClickListener){
        binding.rlSendRequestHeader.setOnClickListener {
            listener.onClick()
        }
    }

    fun setActionDeletePkgByDraftId(listener: OnClickListener){
        binding.actionDeletePackageTv.setOnClickListener {
            listener.onClick()
        }
    }

    fun setActionSettingPkg(listener: OnClickListener){
        binding.settingOrder.setOnClickListener {
            listener.onClick()
        }
    }

    fun showSendRequestHeaderView(isShow: Boolean){
        binding.rlSendRequestHeader.isVisible = isShow
    }

    fun setTitle(title: String)
    {
        binding.tvTitle.text = title
    }

    fun showActionDeletePkg(isShow: Boolean)
    {
        binding.actionDeletePackageTv.isVisible = isShow
    }

    fun showActionSettingPkg(isShow: Boolean)
    {
        binding.settingOrder.isVisible = isShow
    }

    fun setSuccessRateTotal(successRate: String?){
        binding.successRateTotal.apply {
            // A null or empty rate hides the label so no blank space shows; the text is still
            // assigned either way.
            isVisible = !successRate.isNullOrEmpty()
            text = successRate
        }
    }
}
