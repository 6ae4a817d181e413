/*
 * Dialog that shows a message and an image loaded from attachUrl. Its confirm button calls the
 * listener and then closes the dialog, and its up button only closes it.
 */
package com.bradenex.common.gui.dialog.iosdialog

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.BaseViewModel
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment
import com.bradenex.common.noibo.base.R
import com.bradenex.common.noibo.base.databinding.FragmentImageDialogBinding
import com.bradenex.internal.utils.image.ImageUtils

class ImageDialogFragment(
    private val title: String = "",
    private val msg: String = "",
    private val attachUrl: String = "",
    private val confirmListener: OnConfirmListener = object : OnConfirmListener {
        override fun onConfirm() {}
    },
) : BaseDialogFragment<BaseViewModel, FragmentImageDialogBinding>() {

    override fun getIdLayout(): Int {
       return R.layout.fragment_image_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableInitViewModel = true
    }

    override fun doViewCreated(view: View) {

        binding.textViewTitle.text = title
        binding.textViewMsg.text = msg
        binding.btnConfirm.setOnClickListener {
            confirmListener.onConfirm()
            dismiss()
        }

        ImageUtils.loadImage(
            context,
            attachUrl,
            binding.imgAttach,
            R.drawable.placeholder_image,
            R.drawable.placeholder_image,
            true
        )

        // The wording depends only on msg: a message containing "xóa" selects the deletion texts,
        // and anything else selects the other pair.
        val msgStr = if(msg.contains("xóa")) "Xác nhận xóa ảnh" else "Xác nhận tải ảnh"
        binding.btnConfirm.text = msgStr

        val titleStr = if(msg.contains("xóa")) "Thông báo xóa ảnh" else "Thông báo tải ảnh"
        // This overwrites the title set from the constructor above, so the title parameter is
        // never displayed.
        binding.textViewTitle.text = titleStr

        binding.imgNavUp.setOnClickListener {
            dismiss()
        }
    }

    override fun getHeight(): Float {
        return 0.6f
    }
    override fun getWidth(): Float {
        return 0.8f
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
