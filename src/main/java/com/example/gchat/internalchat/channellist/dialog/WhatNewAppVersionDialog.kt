/*
 * Shows a "what's new" dialog filled from the view model's current entry: an image loaded with
 * Glide, a plain first description and a second one parsed as HTML. The window width comes from
 * the value given to newInstance, and it is applied in onStart once the dialog window exists.
 * Every way of closing, whether the understand button or another dismissal, ends in onDismiss,
 * which calls viewModel.understand() before the base class handles the dismissal.
 */
package com.example.gchat.internalchat.channellist.dialog

import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.example.gchat.R
import com.example.gchat.data.viewmodel.IWhatNewView
import com.example.gchat.data.viewmodel.WhatNewVM
import com.example.gchat.databinding.DialogWhatNewAppBinding
import com.bradenex.base.mvvm.BaseDialogFragment
import kotlin.reflect.KClass

class WhatNewAppVersionDialog :
    BaseDialogFragment<WhatNewVM, DialogWhatNewAppBinding>() {

    companion object {
        fun newInstance(width: Int): WhatNewAppVersionDialog {
            return WhatNewAppVersionDialog().apply {
                // Kept in a plain field, not in the arguments bundle, so a fragment recreated by
                // the framework falls back to the WRAP_CONTENT default.
                this.maxWidth = width
            }
        }
    }

    override val idLayout: Int
        get() = R.layout.dialog_what_new_app

    override var clazz: KClass<WhatNewVM> = WhatNewVM::class

    private var maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onStart() {
        super.onStart()
        if (dialog == null || dialog?.window == null) {
            return
        }
        // Width is the caller's value, or -2 (WRAP_CONTENT) by default. Height always wraps the
        // content.
        dialog?.window?.setLayout(maxWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, so the view model records the entry on any dismissal, not
        // only on a button tap.
        viewModel.understand()
        super.onDismiss(dialog)
    }

    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel
        initView()
        bindData()
    }

    private fun initView() {
        binding.tvWhatNewAppUnderstand.setOnClickListener {
            // Only dismisses. The understand() call happens in onDismiss.
            dismiss()
        }
    }

    private fun bindData() {
        viewModel.getCurrent().apply {
            // Throws if the fragment is not attached to a context. A null image path is passed to
            // Glide as an empty string.
            Glide.with(context!!)
                .load(pathImage ?: "")
                .into(binding.ivWhatNewAppContent)

            binding.tvWhatNewAppDesc1.text = desc1
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
            // Older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvWhatNewAppDesc2.text =
                    Html.fromHtml(
                        desc2,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                binding.tvWhatNewAppDesc2.text = Html.fromHtml(desc2)
            }
        }
    }

    /**
     * The layout constants are passed as floats: -2f for height and -1f for width.
     */
    override fun setHeight() = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    override fun setWidth() = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
}
