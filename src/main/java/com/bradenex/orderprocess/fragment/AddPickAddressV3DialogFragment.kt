/*
 * Shows the add-pick-address screen as a dialog by embedding AddPickAddressV3Fragment in
 * fl_frame_layout once startPresent runs. The child fragment reports each save result. Every
 * result goes to the callback given to newInstance. Only a success dismisses the dialog and then
 * tells the PickAddressV3Listener. onDismiss is set through actionOnDisMiss and runs from
 * onDestroyView.
 */
package com.bradenex.orderprocess.fragment

import android.os.Bundle
import android.view.View

import com.bradenex.base.BaseDialogFragment2
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.neworderv3.fragment.pickaddress.AddPickAddressV3Fragment
import com.bradenex.orderprocess.neworderv3.fragment.pickaddress.PickAddressV3Listener

class AddPickAddressV3DialogFragment : BaseDialogFragment2() {

    private var callback: ((Boolean) -> Unit)? = null
    private var mFrom: String? = null
    private var mListener: PickAddressV3Listener? = null

    var onDismiss: (() -> Unit)? = null

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * The origin string is kept in the arguments bundle under EXTRA_DATA. The callback is kept
         * only in a field of the new instance.
         */
        fun newInstance(from: String? = null, callback: ((Boolean) -> Unit)? = null): AddPickAddressV3DialogFragment {
            val fragment = AddPickAddressV3DialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DATA, from)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Returns this so it can be chained, as in newInstance(from).actionOnDisMiss { ... }.
     */
    fun actionOnDisMiss(callback: () -> Unit): AddPickAddressV3DialogFragment {
        onDismiss = callback
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_add_pickaddress_v3
    }

    override fun setupViews(view: View?) {

    }

    override fun startPresent() {
        // Bundle.getString with a default also replaces an explicitly stored null, so
        // newInstance(null) ends up with "FROM_ORDER".
        mFrom = arguments?.getString(EXTRA_DATA, "FROM_ORDER")

        val fragment = AddPickAddressV3Fragment.getInstance(mFrom)
        // Each result reaches callback first, whether it succeeded or failed.
        fragment.updatePickAddressListener { isSuccess ->
                    callback?.invoke(isSuccess)
                    if (isSuccess) {
                        // Dismissal comes before the listener call, so the listener is notified
                        // after the dialog has begun closing.
                        this@AddPickAddressV3DialogFragment.dismiss()
                        mListener?.onPickAddressV3(true)
                    }
                }

        addChildFragment(fragment,
            R.id.fl_frame_layout, false, AddPickAddressV3Fragment::class.java.name)
    }

    fun updatePickAddressListener(listener: PickAddressV3Listener) {
        mListener = listener
    }

    override fun setWidth(): Float {
        return 1F
    }

    override fun needTranslationAnimation(): Boolean {
        return false
    }

    override fun setHeight(): Float {
        return 1F
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs whenever the view is destroyed outside a configuration change, including after
        // the dismiss on a successful pick.
        if (activity?.isChangingConfigurations != true) onDismiss?.invoke()
    }
}
