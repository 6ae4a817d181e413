/*
 * Shows a fixed service-fee table in a vertical RecyclerView backed by ServiceFeeBbsAdapter. On
 * view setup it builds the adapter, subscribes to the ViewModel's serviceFeeList LiveData and then
 * asks the ViewModel to produce the rows, so every emitted list is pushed straight into the
 * adapter.
 */
package com.bradenex.sendrequireorder.createbbs.fee

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentServiceFeeBbsBinding
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ServiceFeeBbsFragment :
    Hilt_ServiceFeeBbsFragment<FragmentServiceFeeBbsBinding, ServiceFeeBbsViewModel>(){

    override val mViewModel: ServiceFeeBbsViewModel by viewModels()

    private lateinit var mAdapter: ServiceFeeBbsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_fee_bbs
    }

    /**
     * setupAdapter must run before subscribeObserver, because the observer dereferences the
     * lateinit mAdapter and would throw if a list arrived first.
     */
    override fun setupViews(view: View) {
        setupAdapter()
        subscribeObserver()
        initData()
    }

    private fun setupAdapter() {
        mAdapter = ServiceFeeBbsAdapter(requireContext())
        dataBinding.rcvServiceFee.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    private fun initData(){
        mViewModel.getServiceFee()
    }

    private fun subscribeObserver(){
        // Each emission hands the whole row list to refreshList.
        mViewModel.serviceFeeList.observe(this){ list ->
            mAdapter.refreshList(list)
        }
    }

}
