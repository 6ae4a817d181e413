/*
 * Shows the service fee terms and a fee table for loan packages in a Hilt-injected dialog.
 * setupViews creates the adapter, asks the view model to load, and then observes serviceFee. Each
 * non-null model fills three text views, builds the table header from the distinct fee-schedule
 * periods and hands the package list to the adapter. Both buttons only dismiss the dialog.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.servicefee

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogFragmentServiceFeeBinding
import com.bradenex.shopwallet.ui.main.adapter.ServiceFeeAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class ServiceFeeDialog : Hilt_ServiceFeeDialog<DialogFragmentServiceFeeBinding, ServiceFeeViewModel>() {
    private var mAdapter : ServiceFeeAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance() : ServiceFeeDialog = ServiceFeeDialog()
    }

    override val mViewModel: ServiceFeeViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_service_fee

    override fun setupViews(view: View) {
        // The adapter is created first because every observed update is passed through mAdapter.
        setupAdapter()
        loadData()
        subscribeObserver()
        initListener()
    }

    private fun loadData() {
        mViewModel.loadData()
    }

    private fun initListener() {
        dataBinding.icCloseDialog.setOnClickListener {
            dismiss()
        }
        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAdapter() {
        // If no activity is attached, mAdapter stays null and later header and item updates are
        // skipped.
        this.activity?.let {
            mAdapter = ServiceFeeAdapter(it)
            dataBinding.rcvServiceFee.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)

            dataBinding.rcvServiceFee.adapter = mAdapter
        }
    }

    private fun subscribeObserver() {
        mViewModel.serviceFee.observe(this) {
            it?.let { model->
                dataBinding.tvFeeTerm.text = model.feeTerm
                dataBinding.tvPaymentTerm.text = model.paymentTerm
                dataBinding.tvPeriodRule.text = model.periodRule
                model.loanPackage?.let { packageList ->
                    if(packageList.isNotEmpty()) {
                        // The first header is the label column, and the period strings follow it.
                        // For packages with periods 3, 6 and 3, 12, the list becomes the label, 3,
                        // 6, 12 before sorting.
                        val periodList: MutableList<String> = mutableListOf("Tiền ứng")
                        packageList.forEach { loanPackage ->
                            loanPackage.listFeeSchedule?.forEach { feeSchedule ->
                                val period = feeSchedule.period.toString()
                                if(period.isNotEmpty() && !periodList.contains(period)) {
                                    periodList.add(period)
                                }
                            }
                        }

                        // Headers are assigned before the items are refreshed below. An empty or
                        // null package list leaves the previous headers in place.
                        mAdapter?.listItemHeader = mViewModel.sortPeriodList(periodList).toMutableList()
                    }
                }

                mAdapter?.refreshListItems(model.loanPackage)
            }
        }
    }

    override fun setHeight(): Float  = 0f

    override fun setWidth(): Float = 0.95f
}
