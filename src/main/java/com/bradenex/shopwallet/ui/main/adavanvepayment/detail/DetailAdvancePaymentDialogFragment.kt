/*
 * Shows the details of one advance-payment transaction. `newInstance` stores the transaction id in
 * the arguments. `setupViews` then builds two lists, subscribes to the view model's LiveData, asks
 * the view model to load that id and wires the click handlers. The pay button acts on
 * `transactionFailed`: if true it reopens the CoD advance screen, otherwise it starts
 * `ContainerActivity` with a payment bundle carrying the view model's `transCode`. A header tap
 * expands or collapses the detail-info list.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.DialogDetailAdvancePaymentBinding
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.main.adapter.AdvanceInfoAdapter
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.AdvanceMoneyCoDFragment
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DetailAdvancePaymentDialogFragment :
    Hilt_DetailAdvancePaymentDialogFragment<DialogDetailAdvancePaymentBinding, DetailAdvancePaymentViewModel>() {

    companion object {
        /**
         * Argument key holding the Int transaction id; `newInstance` writes it and `initData`
         * reads it back.
         */
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun newInstance(transactionId: Int): DetailAdvancePaymentDialogFragment {
            return DetailAdvancePaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_DATA, transactionId)
                }
            }
        }
    }

    /**
     * Both adapters stay null if no activity is attached during setup, so every `?.` call on them
     * is then skipped.
     */
    private var mTransactionAdapter: AdvanceInfoAdapter? = null
    private var mDetailInfoAdapter: AdvanceInfoAdapter? = null

    override fun getLayoutId(): Int = R.layout.dialog_detail_advance_payment
    override val mViewModel: DetailAdvancePaymentViewModel by viewModels()

    /**
     * Adapters are built before observers attach, so the `refreshList` calls have a target; data
     * is requested only after the observers exist.
     */
    override fun setupViews(view: View) {
        setupAdapter()
        subscribeObserver()
        initData()
        initListener()
    }

    private fun subscribeObserver() {
        mViewModel.transactionInfoList.observe(this) {
            mTransactionAdapter?.refreshList(it)
        }
        // The first emission makes the package divider and title visible; nothing here hides them
        // again.
        mViewModel.advanceInfoList.observe(this) {
            dataBinding.viewDividerPackage.visibility = View.VISIBLE
            dataBinding.tvInfoPackage.visibility = View.VISIBLE
            mDetailInfoAdapter?.refreshList(it)
        }
        mViewModel.transactionName.observe(this) {
            dataBinding.tvTitle.text = getString(R.string.detail_advance_payment_title, it)
        }
        mViewModel.loanCode.observe(this) {
            dataBinding.tvInfoPackage.text = getString(R.string.detail_advance_info_title, it)
        }
        // The pay button and its divider are shown or removed together.
        mViewModel.isShowPayment.observe(this) {
            dataBinding.tvPayment.visibility = if (it) View.VISIBLE else View.GONE
            dataBinding.viewDividerAction.isVisible = it
        }
        // Only the label changes here; the click handler reads the same value to choose the
        // action.
        mViewModel.transactionFailed.observe(this) {
            dataBinding.tvPayment.text =
                if (it) getString(R.string.advance_money_again) else getString(R.string.wallet_payment)
        }
    }

    private fun initData() {
        // If the key is missing, `getInt` returns 0, so the view model is asked for "0". Otherwise
        // the id is sent as text, e.g. 42 becomes "42".
        arguments?.let { it.getInt(EXTRA_DATA).toString() }
            ?.let { mViewModel.getDetailTransaction(it) }
    }

    private fun setupAdapter() {
        setupTransactionAdapter()
        setupDetailInfoAdapter()
    }

    private fun initListener() {
        dataBinding.imvClose.setOnClickListener {
            back(true)
        }
        dataBinding.tvPayment.setOnClickListener {
            // The check is `== true`, so a null value takes the payment path.
            if (mViewModel.transactionFailed.value == true) {
                // The screen first returns to the CoD fragment by its canonical name, then adds a
                // fresh instance to the activity container with the back-stack flag set.
                backToFragment(AdvanceMoneyCoDFragment::class.java.canonicalName)
                addFragment(AdvanceMoneyCoDFragment.newInstance(), R.id.container_activity, true)
            } else {
                val bundles = Bundle().apply {
                    putSerializable(
                        ParameterField.CLASS_NAME,
                        ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
                    )
                    putSerializable(ParameterField.TRANSACTION_TYPE, TransactionType.PAYMENT)
                    // The service type is a fixed string, not derived from the transaction.
                    putSerializable(ParameterField.SERVICE_TYPE, "shop_debt_payoff")
                    // Carries the view model's current `transCode`, whatever it holds when the
                    // button is tapped.
                    putSerializable(ParameterField.DATA_ID, mViewModel.transCode)
                }
                val intent = Intent(context, ContainerActivity::class.java)
                intent.putExtras(bundles)
                activity?.startActivity(intent)
            }
        }
        dataBinding.tvChatCskh.setOnClickListener {
            // Only receivers registered with `LocalBroadcastManager` for this action string in the
            // same process get this intent.
            val intent = Intent("SHOW_CHAT_CSKH_WALLET")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

        }
        dataBinding.grInfoAdvance.setOnClickListener {
            mDetailInfoAdapter?.let {
                // The icon is picked from the state before the toggle: while expanded, a tap
                // collapses the list and shows the next arrow; while collapsed, a tap shows the
                // down arrow.
                if (it.isExpanding) {
                    dataBinding.icCollapse.setBackgroundResource(R.drawable.ic_next_black)
                } else {
                    dataBinding.icCollapse.setBackgroundResource(R.drawable.ic_down_arrow_black)

                }
                it.isExpanding = !it.isExpanding
                // Rebinds every row because the adapter's rendering depends on `isExpanding`.
                it.notifyDataSetChanged()
            }

        }

    }

    private fun setupTransactionAdapter() {
        activity?.let {
            mTransactionAdapter = AdvanceInfoAdapter(it)
            // Vertical and not reversed; the detail list below uses the same layout.
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            dataBinding.rvDetailTransaction.layoutManager = layoutManager
            dataBinding.rvDetailTransaction.adapter = mTransactionAdapter
        }
    }

    private fun setupDetailInfoAdapter() {
        activity?.let {
            val adapter = AdvanceInfoAdapter(it)
            mDetailInfoAdapter = adapter
            // The detail-info list starts collapsed, matching the first toggle's branch.
            adapter.isExpanding = false
            adapter.notifyDataSetChanged()
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            dataBinding.rvDetailInfo.layoutManager = layoutManager
            dataBinding.rvDetailInfo.adapter = mDetailInfoAdapter
        }
    }
}
