/*
 * Shows an information dialog whose title, HTML content, button text, logo and close-button
 * visibility come from public fields that callers set before the view is created. setUpView
 * applies these fields once, from doViewCreated. updateView can hide the text content and inflate
 * a custom layout into a stub instead. The confirm button only notifies mListener and does not
 * dismiss.
 */
package com.bradenex.dialogdefaultios

import android.text.Html
import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.common.R
import com.bradenex.common.databinding.DialogInformationDefaultBinding

class InformationDialogDefault : BaseNormalDialogFragment<DialogInformationDefaultBinding>() {

    var mListener: IClickButton? = null
    var mTitle = ""
    var mContent = ""
    var mButtonName = ""
    /**
     * -1 means no logo; any other value is applied as the icon's background resource.
     */
    var mLogoResource: Int = -1
    /**
     * -1 keeps the default text content; any other value is inflated into layoutStub.
     */
    var layoutContent: Int = -1
    var isHideBtnClose = false

    override fun getIdLayout(): Int = R.layout.dialog_information_default

    override fun doViewCreated(view: View) {
        setUpView()
    }

    override fun updateView() {
        super.updateView()
        // A custom content layout replaces the default text content
        if (layoutContent != -1) {
            // A ViewStub can be inflated only once, so repeated updateView calls skip this.
            if (!binding.layoutStub.isInflated) {
                binding.layoutStub.viewStub?.setLayoutResource(layoutContent)
                binding.layoutStub.viewStub?.inflate()
            }
            binding.tvContent.visibility = View.GONE
        }
    }


    private fun setUpView() {
        binding.tvTitle.text = mTitle
        // mContent is parsed as HTML, so markup such as bold tags is rendered as styling.
        binding.tvContent.text = Html.fromHtml(mContent)
        binding.tvConfirm.text = mButtonName
        binding.icClose.setOnClickListener { dismiss() }
        if (mLogoResource != -1) {
            binding.imgIcon.setBackgroundResource(mLogoResource)
        }
        binding.tvConfirm.setOnClickListener {
            mListener?.onClickButtonConfirm()
        }
        if (isHideBtnClose) {
            // INVISIBLE keeps the space of the icon and line in the layout, unlike GONE.
            binding.icClose.visibility = View.INVISIBLE
            binding.line.visibility = View.INVISIBLE
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    interface IClickButton {
        fun onClickButtonConfirm()
    }

    companion object {
        @JvmStatic
        fun newInstance(): InformationDialogDefault {
            return InformationDialogDefault()
        }
    }
}
