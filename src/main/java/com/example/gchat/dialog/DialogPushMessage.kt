/*
 * Shows a dialog built from a Builder's title, content and optional callback. The private
 * constructor leaves newInstance as the way to create one, and the view is inflated in onCreate
 * when the dialog is first created.
 */
package com.example.gchat.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.example.gchat.databinding.InternalDialogPushMessageBinding

/**
 * A message with a title and one button; the button closes the dialog and then runs onExist.
 */
class DialogPushMessage private constructor(activity: Activity, private val builder: Builder) : Dialog(activity) {

    /**
     * onExist may be omitted; the button then only closes the dialog.
     */
    class Builder(val title: String?, val content: String?, val onExist: (() -> Unit)? = null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = InternalDialogPushMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = builder.title
        binding.tvContent.text = builder.content
        binding.tvExist.setOnClickListener {
            // Dismissed first, so the callback runs with the dialog already closing.
            dismiss()
            builder.onExist?.invoke()
        }
    }

    companion object {
        fun newInstance(activity: Activity, builder: Builder) = DialogPushMessage(activity, builder)
    }
}
