/*
 * Shows a bottom sheet, styled by BaseBottomSheetDialog, whose cancel view runs the caller's
 * callback and then closes the sheet. newInstance stores the callback on the instance,
 * onCreateView inflates and binds the layout, and onViewCreated attaches the click listener
 * through that binding.
 */
package com.bradenex.ghtk1001.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.DialogBottomshetUploadPostBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadPostBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            cancelUploadPost: (() -> Unit)? = null
        ): UploadPostBottomSheetDialog = UploadPostBottomSheetDialog().apply {
            this.cancelUploadPost = cancelUploadPost
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Delegates unchanged to the bottom sheet base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    private var binding: DialogBottomshetUploadPostBinding? = null
    private var cancelUploadPost: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding the inflated layout gives typed access to vUploadPostDlgCancel in onViewCreated,
        // and its root becomes the fragment's view.
        binding = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.dialog_bottomshet_upload_post, container, false
            )
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The callback runs before dismiss, and the sheet still closes when no callback was
            // given.
            vUploadPostDlgCancel.setOnClickListener {
                cancelUploadPost?.invoke()
                dismiss()
            }
        }
    }

}
