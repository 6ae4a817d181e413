/*
 * Bottom sheet that lets the user pick one address from a list passed in as JSON, then hands the
 * pick back through listener. newInstance serializes the list and a flag into arguments; initView
 * decodes them into the view model, which the adapter observes. Item clicks update the picked
 * address in the view model, and confirm passes it to listener. In the non-return mode an
 * add-warehouse entry is shown, which reopens the list load after a warehouse is added.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.sendrequireorder.R
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import com.bradenex.sendrequireorder.addwarehouse.AddWareHouseFragment
import com.bradenex.sendrequireorder.databinding.DialogListAddressBinding
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.orderinfo.adapter.ListAddressAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ListAddressFragment :
    Hilt_ListAddressFragment<DialogListAddressBinding, ListAddressViewModel>() {

    override val mViewModel: ListAddressViewModel by viewModels()
    private var mAdapter: ListAddressAdapter? = null


    override val idLayout: Int = R.layout.dialog_list_address

    /**
     * getArgumentParams must run before the isOrderReturn check below, since it sets that flag
     * from the arguments.
     */
    override fun initView(view: View) {
        setupAdapter()
        getArgumentParams(arguments)
        initListener()
        subscribeObserver()
        if (mViewModel.isOrderReturn) {
            dataBinding.llAddHub.visibility = View.GONE
            dataBinding.tvTitle.text = "Chọn địa chỉ"
        } else {
            dataBinding.llAddHub.visibility = View.VISIBLE
            dataBinding.tvTitle.text = "Chọn kho"
        }
    }

    private fun subscribeObserver() {
        mViewModel.listAddressModel.observe(this) {
            it?.let {
                mAdapter?.refreshList(it)
            }
        }
    }

    /**
     * The boolean stored under FLAG_SHOW_ADD is the isOrderReturn value from newInstance and is
     * passed to setFlag.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            val addressData = it.getString(ADDRESS_DATA)
            addressData?.let {
                val gson = Gson();
                val listObject: List<PickAddressModel> =
                    gson.fromJson(it, object : TypeToken<List<PickAddressModel>>() {}.type)
                // The initial pick is the first item with isSelect set, or null if none is; with
                // two flagged items, only the first counts.
                val addressPicked = listObject.firstOrNull { p -> p.isSelect }
                mViewModel.updateAddressPicked(addressPicked)
                // An empty passed list makes the view model load addresses itself; otherwise the
                // passed list is shown as given.
                if (listObject.isEmpty())
                    mViewModel.getListAddressData()
                else mViewModel.updateListAddress(listObject)
            }

            val flagShowAdd = it.getBoolean(FLAG_SHOW_ADD)
            mViewModel.setFlag(flagShowAdd)
        }
    }

    private fun setupAdapter() {
        mAdapter = ListAddressAdapter(requireContext())
        val linearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        dataBinding.rcvListHub.layoutManager = linearLayoutManager
        dataBinding.rcvListHub.adapter = mAdapter
        mAdapter?.apply {
            // Clicking an item clears isSelect on the first other item still flagged, stores the
            // clicked item as picked and redraws the whole list.
            setOnItemClickListener { data, position ->
                if (data != null) {
                    val listData = mViewModel.listAddressModel.value
                    listData?.let {
                        val item = it.firstOrNull { it.id != data.id && it.isSelect }
                        item?.let { it1 -> it1.isSelect = false }
                    }
                    mViewModel.updateAddressPicked(data)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun initListener() {
        dataBinding.icBack.setOnClickListener {
            dismiss()
        }
        dataBinding.tvConfirm.setOnClickListener {
            // The value passed may be null when no item was flagged initially and none was
            // clicked.
            listener?.invoke(mViewModel.addressPicked)
            dismiss()
        }
        dataBinding.llAddHub.setOnClickListener {
            // Once a warehouse is added, the list is reloaded so the new entry appears.
            showDialogFragment(AddWareHouseFragment.newInstance {
                mViewModel.getListAddressData()
            })
        }
    }


    override fun onViewCreated() {

    }

    var listener: ((PickAddressModel?) -> Unit)? = null

    var addressIdSelected = 0

    companion object {
        const val ADDRESS_DATA = "ADDRESS_DATA"
        const val FLAG_SHOW_ADD = "FLAG_SHOW_ADD"

        @JvmStatic
        fun newInstance(data: List<PickAddressModel>, isOrderReturn: Boolean = false, listener: ((PickAddressModel?) -> Unit)? = null) =
            ListAddressFragment().apply {
                arguments = Bundle().apply {
                    putString(ADDRESS_DATA, Gson().toJson(data))
                    putBoolean(FLAG_SHOW_ADD, isOrderReturn)
                }
                this.listener = listener
            }
    }
}
