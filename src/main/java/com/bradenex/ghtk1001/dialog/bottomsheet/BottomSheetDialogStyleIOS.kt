/*
 * Shows BottomAction entries in a Material bottom sheet with an optional title and a cancel
 * button. newInstance stores a configuration object on the fragment. onCreateView binds the
 * layout, then initView fills the title and calls initAdapter, which attaches the list and the
 * click handler. A tapped action dismisses the sheet and then runs the configured onClickAction.
 * onCreateDialog opens the sheet expanded and dismisses the fragment once the sheet is hidden.
 */
package com.bradenex.ghtk1001.dialog.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.extension.show
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.BottomActionDialogStyleIos1001Binding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialogStyleIOS : BottomSheetDialogFragment() {
    /**
     * Held only in a field, never in arguments, so it is null after the system recreates the
     * fragment. Every read is null-safe, which gives a hidden title and an empty list.
     */
    private var configure: BottomActionStyleIosConfigure? = null
    private var binding: BottomActionDialogStyleIos1001Binding? = null
    private var adapter = BottomActionAdapter()
    override fun getTheme(): Int = com.example.gchat.R.style.BottomSheetDialogTheme2


    class BottomActionStyleIosConfigure {
        var onClickAction: ((BottomAction) -> Unit)? = null
        var title: String? = null
        var data: ArrayList<BottomAction>? = null
    }

    companion object {
        fun newInstance(configure: BottomActionStyleIosConfigure): BottomSheetDialogStyleIOS {
            return BottomSheetDialogStyleIOS().apply {
                this.configure = configure

            }
        }
    }

    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open fully expanded and dismiss once the sheet is swiped away
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material frame around the content. If it is missing, the
            // behaviour stays null and the calls below do nothing.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            }
            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Dismissing with state loss allowed avoids an exception when the sheet
                        // hides after the state is saved.
                        dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(R.layout.bottom_action_dialog_style_ios_1001, container, false)
            .also {
                binding = DataBindingUtil.bind<BottomActionDialogStyleIos1001Binding>(it)!!
                initView()
            }
    }

    private fun initView() = binding!!.run {
        // The title and its divider appear together, only for a non-empty title.
        tvBottomActionDlgIosTitle.show(!configure?.title.isNullOrEmpty())
        divider.show(!configure?.title.isNullOrEmpty())

        tvBottomActionDlgIosTitle.text = configure?.title

        tvBottomActionDlgIosCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        initAdapter()
    }


    private fun initAdapter() = binding!!.run {
        rcBottomActionDlgIos.layoutManager = LinearLayoutManager(requireContext())
        rcBottomActionDlgIos.adapter = adapter.adapter
        // A null data list becomes empty, leaving only the title and cancel.
        val arrAction = configure?.data?: arrayListOf()
        adapter.adapter.submitList(arrAction)
        // Dismisses before invoking the callback. Setting this after submitList still works
        // because the adapter reads it at tap time.
        adapter.onClickItem = {
            dismissAllowingStateLoss()
            configure?.onClickAction?.invoke(it)
        }
    }


}
