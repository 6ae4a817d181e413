/*
 * Lists the order assets passed in as a Gson JSON string under EXTRA_ORDER_LIST. newInstance
 * builds that argument. On view creation the string goes to the view model's mapDataFromStr, then
 * the view model's orderList is submitted to the adapter. The back icon calls back().
 */
package com.example.gchat.internalchat.qlts.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.QltsOrderListVM
import com.example.gchat.databinding.FragmentQltsOrderListBinding
import com.example.gchat.internalchat.qlts.model.QltsOrderAssetView
import com.bradenex.base.mvvm.BaseFragment
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlin.reflect.KClass

class QltsOrderListFragment : BaseFragment<QltsOrderListVM, FragmentQltsOrderListBinding>(){

    override var clazz: KClass<QltsOrderListVM> = QltsOrderListVM::class
    override val idLayout: Int = R.layout.fragment_qlts_order_list
    private val adapter: QltsOrderAdapter = QltsOrderAdapter()

    override fun doViewCreated(view: View) {
        // Runs before initView so the mapping has happened before initAdapter reads and submits
        // viewModel.orderList.
        getDataFromBundle()
        initView()
    }

    private fun initView() {
        binding.ivQltsOrderListBack.setOnClickListener { back() }
        initAdapter()
    }

    private fun initAdapter() {
        binding.rcQltsOrderList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcQltsOrderList.adapter = adapter.adapter
        adapter.adapter.submitList(viewModel.orderList)
    }

    private fun getDataFromBundle() {
        // With no arguments or no string under the key, the view model is not called.
        arguments?.getString(EXTRA_ORDER_LIST)?.let { viewModel.mapDataFromStr(it) }
    }

    companion object{
        const val EXTRA_ORDER_LIST = "EXTRA_ORDER_LIST"
        fun newInstance(data: List<QltsOrderAssetView>) : QltsOrderListFragment {
            return QltsOrderListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ORDER_LIST, ServiceUtils.gson.toJson(data))
                }
            }
        }
    }

}
