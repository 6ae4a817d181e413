/*
 * Shows a dialog with one order's details, where the user picks a return address and confirms a
 * re-return request. newInstance stores the package and the address list as Gson JSON in the
 * arguments. doViewCreated parses them, preselects the address that matches the order's return
 * location, fills the order fields and builds the address spinner. Choosing another address
 * updates the shown address and toggles the change-address notice. Confirming asks through a popup
 * before calling the view model, and any message from the view model closes this dialog and shows
 * that message instead.
 */
package com.bradenex.orderprocess.fragment.sessionorder.orderreturn

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.databinding.FragmentDialogDetailOrderReturnBinding
import com.bradenex.orderprocess.`object`.Package
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.utils.Utils

class DetailOrderReturnDialogFragment : BaseDialogFragment<DetailOrderReturnViewModel, FragmentDialogDetailOrderReturnBinding>() {

    companion object {
        const val EXTRA_PACKAGE = "extra_package"
        const val EXTRA_LIST_ADDRESS = "extra_list_address"

        @JvmStatic
        fun newInstance(currentPackage: Package, listAddress: List<PickAddress>?) : DetailOrderReturnDialogFragment{
            val detailOrderReturnDialogFragment = DetailOrderReturnDialogFragment()
            val data = Bundle()
            data.putString(EXTRA_PACKAGE, Gson().toJson(currentPackage))
            data.putString(EXTRA_LIST_ADDRESS, Gson().toJson(listAddress))
            detailOrderReturnDialogFragment.arguments = data
            return detailOrderReturnDialogFragment
        }
    }

    override var clazz = DetailOrderReturnViewModel::class

    override val idLayout = R.layout.fragment_dialog_detail_order_return

    private var mListPickAddress: MutableList<PickAddress> = mutableListOf()

    private var mPackage: Package? = null

    /**
     * Holds the address currently picked in the spinner and is sent with the confirm request.
     */
    private var mPickAddressId: String? = null

    private var mIndexAddress: Int = 0

    /**
     * Holds the preselected address id, which updateFeeChangeAddress compares against the current
     * pick.
     */
    private var mCurrentPickAddressId: String? = null
    override fun doViewCreated(view: View) {
        initData()
        initListener()

    }
    override fun subscribeObserver() {
        super.subscribeObserver()
        // The dialog is dismissed before the popup is shown, so the message appears in place of
        // this dialog.
        viewModel.messageLiveData.observe(this) {
            dismiss()
            showPopupMessage(message = it)
        }
    }
    /**
     * Nothing is filled in unless both arguments are present and the package parses. An address
     * matches only when its province and district equal the order's return ones and either its
     * ward or its street also matches.
     */
    private fun initData() {
        val strPackage = arguments?.getString(EXTRA_PACKAGE)
        val strListAddress = arguments?.getString(EXTRA_LIST_ADDRESS)

        strListAddress?.let {

            mListPickAddress = Gson().fromJson<MutableList<PickAddress>>(it, object : TypeToken<List<PickAddress>>() {}.type) ?: mutableListOf()
            strPackage?.let { currentAddress ->
                mPackage = Gson().fromJson(currentAddress, Package::class.java)
                mPackage?.let { currentPackage ->
                    // Preselect the address matching the order's return address, else the first one
                    var index = mListPickAddress.indexOfFirst { address ->
                        address.province_id == currentPackage.return_province_id &&
                                address.district_id == currentPackage.return_district_id &&
                                (address.ward_id == currentPackage.return_ward_id || address.street_id == currentPackage.return_street_id)
                    }
                    // indexOfFirst gives -1 when no address matches, so the first address is used.
                    // With an empty list no address is preselected.
                    if (index == -1) index = 0
                    // These fields are set before initAdapter because setSelection can fire
                    // onItemSelected, which compares against mCurrentPickAddressId.
                    mIndexAddress = index
                    mCurrentPickAddressId = mListPickAddress.getOrNull(index)?.id
                    mPickAddressId = mCurrentPickAddressId
                    binding.tvAddress.text = mListPickAddress.getOrNull(index)?.fullAddress
                    updateInfoOrder(currentPackage)
                    initAdapter()
                }

            }
        }
    }

    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            confirmReReturn()
        }

        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.clAddress.setOnClickListener {

        }
    }
    /**
     * Labels are numbered from 1, so the address at index 0 is formatted with 1 through the
     * pick_address string.
     */
    private fun initAdapter() {
        var list: MutableList<String> = mutableListOf()
        mListPickAddress.forEachIndexed { index: Int, address: PickAddress ->
            list.add(getString(R.string.pick_address, index + 1, address.fullAddress))
        }

        // With no attached context the adapter is null, and the spinner gets neither an adapter
        // nor a listener.
        val adapter = context?.let { ArrayAdapter<String>(
            it, R.layout.pick_item_address, list
        ) }
        adapter?.let {
            binding.spPickAddress.adapter = it
            binding.spPickAddress.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // This guard skips any position that has no matching entry in
                    // mListPickAddress.
                    if (mListPickAddress.size > position) {
                        mPickAddressId = mListPickAddress[position].id
                        binding.tvAddress.text = mListPickAddress[position].fullAddress
                        updateFeeChangeAddress()
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

            if (mIndexAddress != -1) {
                // This moves the spinner to the preselected address, which starts out as the shown
                // selection.
                binding.spPickAddress.setSelection(mIndexAddress)
            }
        }
    }
    private fun updateInfoOrder(currentOrder: Package) {
        binding.tvNameCustomer.text = getString(
            R.string.name_customer,
            currentOrder.customer_fullname,
            PhoneUtils.getMaskPhone(currentOrder.customerTel)
        )

        // This rewrites quantity markers, so "Shirt (SL 2)" becomes "Shirt / SL 2".
        binding.tvNameProduct.text =
            currentOrder.productNames.replace("(SL", "/ SL").replace(")", "")
        binding.tvWeight.text = getString(R.string.weight_order, currentOrder.weight.toString())
        // An empty pick_money is shown as "0" and is never passed to formatMoney.
        binding.tvFeeCod.text = getString(
            R.string.pick_money,
            if (currentOrder.pick_money == "") "0" else Utils.formatMoney(
                currentOrder.pick_money
            )
        )
        binding.tvTypeDelivery.text =
            getString(R.string.transport_type, getTransportType(currentOrder.transport))
        binding.tvTotalMoney.text = getString(
            R.string.total_money,
            if (currentOrder.pick_money != "") Utils.formatMoney(currentOrder.pick_money) else "0"
        )
    }
    private fun getTransportType(transport: String?): String {
        // "fly" maps to the first label; every other value, null included, maps to the second.
        return if (transport == "fly") "Đường bay" else "Đường bộ"
    }

    /**
     * The request is sent only when the right button is tapped and both a picked address id and
     * the package alias exist; otherwise the popup just closes.
     */
    private fun confirmReReturn() {
        val dialog = PopupDefaultIOS.newInstance()
        dialog.setmTitle(getString(R.string.notify))
        dialog.setContent("Bạn có chắc chắn muốn gửi yêu cầu xuất trả lại cho ĐH ${mPackage?.order}")
        dialog.setOnClickButtonRight(getString(R.string.ok)) { popupDefaultIOS ->
            popupDefaultIOS.dismiss()
            mPickAddressId?.let {
                mPackage?.alias?.let { it1 -> viewModel.confirmReReturn(it1, it) }
            }
        }
        dialog.setOnClickButtonLeft(getString(R.string.cancel_action)) { popupDefaultIOS ->
            popupDefaultIOS.dismiss()
        }
        dialog.setLeftColor(Color.RED)
        showDialogFragment(dialog)
    }
    private fun updateFeeChangeAddress() {
        // The notice shows only while the picked address differs from the preselected one.
        binding.tvChangeAddress.visibility =
            if (mPickAddressId == mCurrentPickAddressId) View.GONE else View.VISIBLE
    }
    override fun setWidth() = 1f

    override fun setHeight(): Float = 1f
}
