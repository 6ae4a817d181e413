/*
 * Bottom sheet for picking the provinces a customer filter uses, shown as a tree: a "select all"
 * row at index 0, then three region rows whose children are provinces loaded through the
 * controller. The starting selection comes from the id list given to newInstance, where null or
 * empty means every province is checked. Checking a row copies its state down to its children and
 * recomputes the "all" row. Apply passes the checked province ids to the result callback, or an
 * empty list when every region is checked, then dismisses. onViewCreated binds the view before
 * setupAdapter, initData and initListener, which read the binding.
 */
package com.bradenex.orderprocess.neworderv3.fragment.filter.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentFilterAddressCustomerBinding
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.SelectAddressLv1Adapter
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Address
import com.bradenex.utils.RecyclerUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomerFilterBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Id given to the "all" row in initData.
     */
    private val ALL_ID: Int = -1

    private val mAddressList: MutableList<Address> = mutableListOf()
    /**
     * Province ids that start checked; null or empty checks every province.
     */
    private var mAddressIdList: List<Int>? = null

    private var mSelectAddressAdapter: SelectAddressLv1Adapter? = null

    private var mBinding: FragmentFilterAddressCustomerBinding? = null
    private var mController: B2CExportExcelController? = null

    /**
     * Receives the selected province ids on Apply; an empty list stands for all provinces.
     */
    private var mOnResult: ((address: List<Int>) -> Unit)? = null

    companion object {
        /**
         * Stores the preselected ids and the result callback directly on the new fragment before
         * it is shown.
         */
        @JvmStatic
        fun newInstance(
            addressIdList: List<Int>,
            onResult: ((address: List<Int>) -> Unit)? = null,
        ): CustomerFilterBottomSheetDialog {
            val dialog = CustomerFilterBottomSheetDialog()
            dialog.mAddressIdList = addressIdList
            dialog.mOnResult = onResult
            return dialog
        }
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_filter_address_customer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog?)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        mBinding = DataBindingUtil.bind(view)
        setupAdapter()
        initData()
        initListener()
    }

    private fun setupAdapter() {
        mSelectAddressAdapter = SelectAddressLv1Adapter(
            mAddressList
        ).apply {
            setOnItemEventListener(object : SelectAddressLv1Adapter.OnItemEventListener {
                override fun onItemSelected(address: Address) {
                    when (address.level) {
                        // Level 1 is the "all" row: its new state is copied to every row in the
                        // list and to every child of those rows.
                        1 -> {
                            mAddressList.forEach { addressLv1 ->
                                addressLv1.isChecked = address.isChecked
                                addressLv1.getmChildAddress().forEach { addressLv2 ->
                                    addressLv2.isChecked = address.isChecked
                                }
                            }
                            mSelectAddressAdapter?.notifyDataSetChanged()
                        }
                        // Level 2 is a region: its state is copied to its provinces, then the
                        // "all" row is recomputed, so unchecking one region unchecks "all".
                        2 -> {
                            address.getmChildAddress()?.takeIf { list -> list.isNotEmpty() }?.forEach { subAddress ->
                                subAddress.isChecked = address.isChecked
                            }
                            mAddressList[0].isChecked = isSelectAll()
                            mSelectAddressAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                // Recomputes only the "all" row at index 0, guarded so nothing happens on an empty
                // list.
                override fun onUpdateSelectAll(isSelectAll: Boolean) {
                    if (mAddressList.isNotEmpty()) {
                        mAddressList[0].isChecked = isSelectAll()
                        mSelectAddressAdapter?.notifyItemChanged(0)
                    }
                }
            })
        }
        RecyclerUtils.setupVerticalRecyclerView(context, mBinding?.rvAddress)
        mBinding?.rvAddress?.adapter = mSelectAddressAdapter
    }

    private fun initListener() {
        mBinding?.imvClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvApply?.setOnClickListener {
            mOnResult?.invoke(getProvinceIdList())
            dismiss()
        }
    }

    /**
     * True only when every level-2 row is checked; other rows are not looked at, and a list with
     * no regions gives true.
     */
    private fun isSelectAll(): Boolean {
        for (address in mAddressList) {
            if (address.level == 2 && address.isChecked.not()) return false
        }
        return true
    }

    private fun initData() {
        mController = B2CExportExcelController(requireContext())

        // Region ids 10, 20 and 30 match the keys "10", "20" and "30" that onSuccess reads from
        // the response.
        mAddressList.add(0, Address("Toàn quốc", 1, true, true, ALL_ID, ALL_ID))

        mAddressList.add(Address("Miền Bắc", 2, true, true, 10))
        mAddressList.add(Address("Miền Trung", 2, true, true, 20))
        mAddressList.add(Address("Miền Nam", 2, true, true, 30))

        mController?.getProvinceListX("0", false, object : GhtkCallback<Map<String, ArrayList<Address>>> {
            override fun onSuccess(data: Map<String, ArrayList<Address>>) {
                // Children are cleared first so that a repeated load does not add the provinces
                // twice.
                mAddressList[1].getmChildAddress().clear()
                mAddressList[2].getmChildAddress().clear()
                mAddressList[3].getmChildAddress().clear()

                mAddressList[1].getmChildAddress().addAll(data["10"]!!)
                mAddressList[2].getmChildAddress().addAll(data["20"]!!)
                mAddressList[3].getmChildAddress().addAll(data["30"]!!)
                // Sets each loaded province's check from the preselected ids; with ids [5, 7],
                // only provinces with id 5 or 7 are checked.
                data.entries.forEach { entry ->
                    entry.value.forEach { address ->
                        when {
                            mAddressIdList == null || mAddressIdList?.isEmpty() == true -> {
                                // Nếu chưa chọn Tỉnh thành nào thì check all
                                address.isChecked = true
                            }
                            else -> {
                                address.isChecked = mAddressIdList!!.contains(address.id)
                            }
                        }
                    }
                }
                // Region and "all" checks are derived from the province checks, so this runs only
                // after every province has been set.
                checkProvinceSelected(mAddressList)
                mSelectAddressAdapter?.notifyDataSetChanged()
            }

            // On failure no provinces are loaded. Apply would then report every province as
            // selected, so it is disabled.
            override fun onFailure(msg: String) {
                mBinding?.tvApply?.isEnabled = false
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * First sets each row's check to whether all its children are checked (a row with no children
     * ends up checked), then overwrites row 0 from the regions, so the "all" row reflects the
     * regions rather than its own children.
     */
    private fun checkProvinceSelected(mAddress: List<Address>) {
        var allLv1 = true

        for (country in mAddress) {
            var selectAllLv2 = true
            country.getmChildAddress().forEach { province ->
                if (!province.isChecked) {
                    selectAllLv2 = false
                    return@forEach
                }
            }
            country.isChecked = selectAllLv2
        }
        for (country in mAddress) {
            if (country.level == 2 && country.isChecked.not()) {
                allLv1 = false
                break
            }
        }
        mAddress[0].isChecked = allLv1
    }

    /**
     * Returns an empty list when every region is checked, matching how initData reads an empty id
     * list as all. Otherwise it collects the ids of the checked children of every row, in list
     * order.
     */
    private fun getProvinceIdList(): List<Int> {
        when {
            isSelectAll() -> return emptyList()
            else -> {
                val provinceIdList: MutableList<Int> = mutableListOf()
                mAddressList.forEach { address ->
                    address.getmChildAddress().forEach { subAddress ->
                        if (subAddress.isChecked) {
                            provinceIdList.add(subAddress.id)
                        }
                    }
                }
                return provinceIdList
            }
        }
    }
}
