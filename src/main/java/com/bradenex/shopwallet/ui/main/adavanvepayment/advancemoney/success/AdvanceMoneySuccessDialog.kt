/*
 * Shows the result of an advance payment as a dialog. The caller passes a JSON string through
 * newInstance, which stores it in the arguments bundle and keeps an optional callback in a field.
 * setupViews builds the list adapter first, then subscribes to the view model's LiveData, and only
 * then hands the stored JSON to the view model, so the rows and message it posts reach an adapter
 * that already exists. Each of the three tap targets dismisses the dialog and runs the callback
 * before doing its own work.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogAdvancePaymentSuccessBinding
import com.bradenex.shopwallet.ui.main.adapter.AdvanceInfoAdapter
import com.bradenex.shopwallet.ui.main.adavanvepayment.AdvancePaymentManagementDialogFragment
import com.bradenex.utils.ContextUtils
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class AdvanceMoneySuccessDialog :
    Hilt_AdvanceMoneySuccessDialog<DialogAdvancePaymentSuccessBinding, AdvanceMoneySuccessViewModel>() {

    companion object {

        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun newInstance(data: String, listener: (() -> Unit)? = null): AdvanceMoneySuccessDialog {
            return AdvanceMoneySuccessDialog().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_DATA, data)
                arguments = bundle
                mListener = listener
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_advance_payment_success
    }

    override val mViewModel: AdvanceMoneySuccessViewModel by viewModels()

    private var mTransactionInfoAdapter: AdvanceInfoAdapter? = null

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    private var mListener: (() -> Unit)? = null

    override fun setupViews(view: View) {
        setupAdapter()
        subscribeObserver()
        initData()
        initListener()
    }

    private fun initListener() {
        dataBinding.imvClose.setOnClickListener {
            dismiss()
            mListener?.invoke()
        }
        dataBinding.tvDetailTransaction.setOnClickListener {
            dismiss()
            mListener?.invoke()
            // Pops the management screen's back stack entry and everything above it, if an entry
            // with that name exists, so the add below does not stack a second copy.
            backToFragment(AdvancePaymentManagementDialogFragment::class.java.canonicalName)
            addFragment(
                AdvancePaymentManagementDialogFragment.newInstance()
                , R.id.container_activity, true
            )
        }
        dataBinding.tvChatCskh.setOnClickListener {
            dismiss()
            mListener?.invoke()
            // Only receivers registered with LocalBroadcastManager for this exact action string
            // get the intent.
            val intent = Intent("SHOW_CHAT_CSKH_WALLET")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    private fun setupAdapter() {
        // When the dialog has no activity, the adapter stays null and the observer's refreshList
        // call does nothing.
        activity?.apply {
            mTransactionInfoAdapter = AdvanceInfoAdapter(this)
                .apply {
                    isGoneDivider = true
                }
            dataBinding.rvTransactionInfo.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = mTransactionInfoAdapter
            }
        }
    }

    private fun subscribeObserver() {
        mViewModel.advanceInfoList.observe(this) {
            mTransactionInfoAdapter?.refreshList(it)
        }

        mViewModel.messageData.observe(this) {
            dataBinding.tvMessage.text = it
        }

    }

    private fun initData() {
        // With no arguments or no stored string, the view model is never called and the list stays
        // empty.
        arguments?.getString(EXTRA_DATA)?.let {
            mViewModel.updateAdvanceInfo(it)
        }
    }

    /**
     * Both branches add a back stack entry; the flag only decides whether the entry is named with
     * the fragment's canonical class name, which backToFragment needs to find it by name. add
     * keeps the fragments below in place, and commitAllowingStateLoss lets the commit run even
     * after the activity state is saved.
     */
    fun addFragment(fragment: Fragment, container: Int, isAddToBackStack: Boolean = false) {
        if (!ContextUtils.isValidContext(activity)) return
        requireActivity().supportFragmentManager
            .beginTransaction()
            .apply {
                if (isAddToBackStack) {
                    addToBackStack(fragment::class.java.canonicalName)
                } else {
                    addToBackStack(null)
                }
                add(container, fragment, fragment::class.java.canonicalName)
                commitAllowingStateLoss()
            }
    }

    private fun backToFragment(name: String?) {
        if (!ContextUtils.isValidContext(activity)) return
        // 1 = pop inclusive: the named entry is removed as well
        requireActivity().supportFragmentManager
            .popBackStack(name, 1)
    }

}
