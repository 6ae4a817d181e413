/*
 * Base bottom sheet fragment that binds the layout from idLayout and opens the sheet fully
 * expanded to almost the full screen height. It connects the view model's loading, message and
 * messageWithChats streams to progress and popup dialogs. Subclasses supply idLayout and
 * mViewModel, and build views in initView during onCreateView. They finish setup in the
 * no-argument onViewCreated, which runs after that. getPaddingTop sets the gap left at the top,
 * and isEnableClick accepts at most one click per second.
 */
package com.bradenex.shopbase.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.bradenex.base.DialogFactory
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.shopbase.R
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<B : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment() {
    lateinit var dataBinding: B

    abstract val idLayout: Int

    protected abstract val mViewModel: V

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; it stays 0 until a click is
     * first accepted.
     */
    private var mLastClickTime: Long = 0

    abstract fun initView(view: View)

    abstract fun onViewCreated()

    open fun getPaddingTop() = 50

    protected fun isEnableClick(): Boolean {
        // A refused click does not update the timestamp. For example, with a last click at 5000, a
        // click at 5600 is refused, and one at 6100 is accepted and stored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs once the dialog is shown, when the sheet container can be found. On a 2000 px
        // screen with the default padding, the peek height is 1950, and the sheet opens expanded
        // rather than collapsed.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight - getPaddingTop()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(idLayout, container, false)
        // The !! throws a NullPointerException if bind returns null for this view.
        dataBinding = DataBindingUtil.bind(view)!!
        initView(view)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked if the view is recreated.
        mViewModel.loading.observe(viewLifecycleOwner) { loading: Boolean ->
            showProgressDialog(loading)
        }
        mViewModel.message.observe(
            viewLifecycleOwner
        ) { message: String ->
            showDialogMessage(message)
        }

        mViewModel.messageWithChats.observe(
            viewLifecycleOwner
        ) { message: String ->
            showMessageWithChatCskh(message)
        }
        // The root gets the window height minus getPaddingTop, matching the peek height set when
        // the dialog shows.
        setupFullHeight(view)
        return view
    }

    private fun showMessageWithChatCskh(message: String) {
        DialogUtils.showPopupChatCSKH(message, context)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val windowHeight: Int = getWindowHeight()
        bottomSheet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            windowHeight - getPaddingTop()
        )
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    fun showLoading() {
        if (activity != null) DialogUtils.showKProgressDialog(activity, null)
    }

    fun hideLoading() {
        if (activity != null) DialogUtils.dismissKProgressDialog(activity)
    }

    fun showProgressDialog(isShow: Boolean) {
        try {
            if (isShow) {
                // Unlike showLoading, this passes activity even when it is null and relies on the
                // catch to swallow any resulting exception.
                DialogUtils.showKProgressDialog(activity, null)
            } else {
                DialogUtils.dismissKProgressDialog(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogMessage(message: String) {
        if (!ContextUtils.isValidContext(activity)) return
        // One fixed error code is replaced by a preset message; any other text is shown unchanged.
        if (message == "GHTK_ERROR") {
            showErrorPopup("Chúng tôi rất tiếc khi hệ thống ACME gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !")
        } else {
            showErrorPopup(message)
        }
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        DialogFactory.showDialogFragment(activity, dialogFragment)
    }

    /**
     * The title defaults to a fixed string, and the dialog is skipped when the activity is not a
     * valid context.
     */
    fun showErrorMessage(title: String? = "Thông báo", message: String?, action: DialogMessageGchatAction? = null) {
        if(ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showErrorMessage(activity, title, message, action)
        }
    }

    fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    fun initHeightLayoutNormal() {
        val layoutParams: FrameLayout.LayoutParams = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        // Sets the root to 90 percent of screen height, so a 2000 px screen gives 1800; the root
        // must already have FrameLayout parameters or the cast fails.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
        layoutParams.height = height
        dataBinding.root.layoutParams = layoutParams
    }

    fun initHeightWrapLayout() {
        val layoutParams: FrameLayout.LayoutParams = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        // Lets the sheet shrink to its content height instead of a fixed share of the screen.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = layoutParams
    }

    fun showConfirmPopup(
        title: String, mes: String,
        leftText: String, rightText: String,
        actionListener: PopupNotification.OnActionListener
    ) {
        DialogUtils.showConfirmPopup(
            requireContext(),
            mes,
            title,
            leftText,
            rightText,
            true,
            actionListener
        )
    }

    fun showSuccessPopup(mes: String, actionListener: PopupNotification.OnActionListener) {
        // requireContext throws IllegalStateException if the fragment is not attached, so call
        // this only while attached.
        DialogUtils.showSuccessPopup(requireContext(), mes, actionListener)
    }

    fun showErrorPopup(mes: String) {
        // This is also the path showDialogMessage takes, so message popups require an attached
        // fragment.
        DialogUtils.showErrorPopup(requireContext(), mes)
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
