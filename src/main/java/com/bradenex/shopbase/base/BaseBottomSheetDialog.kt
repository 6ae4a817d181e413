/*
 * Shows a data-bound popup as a Material bottom sheet and feeds it the view model's loading state,
 * errors and chat messages. onCreateDialog forces the sheet to the expanded state each time it is
 * shown. onCreateView inflates and stores dataBinding before initView runs. onViewCreated
 * subscribes to the three LiveData streams, then calls the subclass's no-argument onViewCreated.
 * Progress and error popups go through the activity and are skipped when ContextUtils rejects it.
 */
package com.bradenex.shopbase.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradenex.shopbase.R
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The wrap-content bottom sheet of the wallet popups: it opens expanded at its own height, binds
 * getIdLayout, lets the popup set up its views (initView, then onViewCreated), and shows the view
 * model's loading and messages.
 */
abstract class BaseBottomSheetDialog<B : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: B

    protected abstract fun getMViewModel(): V

    abstract fun getIdLayout(): Int

    abstract fun initView(view: View)

    abstract fun onViewCreated()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container can only be found once the dialog is showing, hence the listener.
        // Without the expanded state, a tall sheet would open at its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false)
        // LiveData bound in the layout follows the fragment's own lifecycle.
        dataBinding.lifecycleOwner = this
        initView(dataBinding.root)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // re-created view does not collect duplicate subscribers.
        getMViewModel().loading.observe(viewLifecycleOwner) { isShow -> showProgressDialog(isShow) }
        getMViewModel().message.observe(viewLifecycleOwner) { message -> showDialogMessage(message) }
        getMViewModel().messageWithChats.observe(viewLifecycleOwner) { message ->
            DialogUtils.showPopupChatCSKH(message, context)
        }
        // Runs after the observers are registered, so loading or messages the subclass triggers
        // here already reach the popups.
        onViewCreated()
    }

    fun showProgressDialog(isShow: Boolean) {
        // The progress dialog is shown and dismissed through the activity rather than the sheet,
        // and only when ContextUtils.isValidContext accepts that activity.
        if (!ContextUtils.isValidContext(activity)) return
        if (isShow) DialogUtils.showKProgressDialog(activity, null) else DialogUtils.dismissKProgressDialog(activity)
    }

    fun showDialogMessage(message: String) {
        if (!ContextUtils.isValidContext(activity)) return
        DialogUtils.showErrorAlert(activity, message)
    }
}
