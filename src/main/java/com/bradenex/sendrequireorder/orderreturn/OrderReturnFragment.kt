/*
 * Shows a package's customer, products, weight, COD and total for a return request, and lets the
 * user pick an address and confirm the request. The fragment gets the parent action and the
 * package as JSON strings in its arguments. setupViews decodes them, hands them to the view model
 * and asks it to load the address list and package data. Observers on the view model's LiveData
 * update the address text and show success or error dialogs. Address picks and confirmations are
 * sent back to the view model.
 */
package com.bradenex.sendrequireorder.orderreturn

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentOrderReturnBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderinfo.listaddress.ListAddressFragment
import com.bradenex.shopbase.base.BaseFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils

@AndroidEntryPoint(BaseFragment::class)
class OrderReturnFragment :
    Hilt_OrderReturnFragment<FragmentOrderReturnBinding, OrderReturnViewModel>() {
    override val mViewModel: OrderReturnViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_order_return

    override fun setupViews(view: View) {
        val parentActionJson = arguments?.getString(PARENT_ACTION_KEY)
        val packageJson = arguments?.getString(PACKAGE_ORDER)
        // Without a parent action nothing is set up: no loads, listeners or observers. A missing
        // package JSON only leaves the order details empty.
        if (parentActionJson.isNullOrEmpty()) return

        mViewModel.parentAction = Gson().fromJson(parentActionJson, ActionRequestModel::class.java)
        mViewModel.getListAddressData()
        packageJson?.let {
            // initDataAddress receives the raw package JSON and calls back with a PackageModel,
            // which fills the order text views.
            mViewModel.initDataAddress(it) { data ->
                updateInfoOrder(data)
            }
        }
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // A value already held when this view starts observing was handled by an earlier view.
        var skipStoredConfirm = mViewModel.messageConfirm.value != null
        // The flag is cleared on the first delivery, so only the stored value is skipped and later
        // confirmations still show their dialog.
        mViewModel.messageConfirm.observe(viewLifecycleOwner) { message ->
            if (skipStoredConfirm) {
                skipStoredConfirm = false
                return@observe
            }
            if (context != null) {
                // Pressing OK sends the "ACTION_RELOAD_LIST_ACTION" broadcast, so receivers of
                // that action can reload their list.
                showSuccessMessage(
                    null,
                    message,
                    DialogMessageGchatAction("OK", { requireContext().sendBroadcast(Intent("ACTION_RELOAD_LIST_ACTION")) })
                )
            }
        }

        mViewModel.messageConfirmError.observe(viewLifecycleOwner) { message ->
            context?.let { GchatMessageDialog.showPopupMessage(it, null, message, DialogMessageGchatType.ERROR, null) }
        }

        mViewModel.addressModelData.observe(viewLifecycleOwner) { address ->
            address.find { it.isSelect }?.let {
                dataBinding.tvAddress.text = it.getFullAddressText()
            }

        }
    }


    private fun updateInfoOrder(
        detailPackage: PackageModel
    ) {
        val modalDtos = StringBuilder()
        // The product list is used when it is non-empty, otherwise products. Entries are joined as
        // "name / SL: quantity", e.g. two items give "A / SL: 1, B / SL: 2".
        if (!detailPackage.product.isNullOrEmpty()) {
            detailPackage.product?.forEach {
                // The builder stays blank until the first entry, so the separator goes only
                // between entries.
                if (modalDtos.isNotBlank()) {
                    modalDtos.append(", ")
                }
                modalDtos.append(it?.productName).append(" / SL: ").append(it?.quantity)
            }
        } else if (!detailPackage.products.isNullOrEmpty()) {
            detailPackage.products?.forEach {
                if (modalDtos.isNotBlank()) {
                    modalDtos.append(", ")
                }
                modalDtos.append(it.productName).append(" / SL: ").append(it.quantity)
            }
        }
        // A missing COD amount or ship fee counts as 0.
        val orderPrMoneyCoD = detailPackage.pickMoneyOnly ?: 0L
        val fee: Int = detailPackage.shipFeeOnly?.toInt() ?: 0
        val orderTotal: Long = detailPackage.pickMoney


        dataBinding.tvNameCustomer.text = getString(
            R.string.name_customer, detailPackage.customerFullname,
            PhoneUtils.getMaskPhone(detailPackage.customerTel)
        )
        dataBinding.tvNameProduct.text = getString(R.string.product_order, modalDtos.toString())
        dataBinding.tvWeight.text = getString(R.string.weight_order, detailPackage.weight.toString())
        // Zero amounts are shown as "0" directly instead of going through Utils.formatMoney.
        dataBinding.tvFeeCod.text =
            getString(
                R.string.pick_money_cod,
                if (orderPrMoneyCoD == 0L) "0" else Utils.formatMoney(orderPrMoneyCoD.toString())
            )
        dataBinding.tvTypeDelivery.text =
            getString(R.string.transport_type, getTransportType(detailPackage.transport))
        dataBinding.tvTotalMoney.text = getString(
            R.string.total_money,
            if (orderTotal == 0L) "0" else Utils.formatMoney(orderTotal.toString())
        )
    }

    private fun getTransportType(transport: String?): String {
        // Any other value, null included, gives "Bộ".
        return if (transport == "fly") "Bay" else "Bộ"
    }

    private fun initListener() {
        dataBinding.tvConfirm.setOnClickListener {
            confirmReReturn()
        }

        dataBinding.rlAddress.setOnClickListener {
            val fragment = ListAddressFragment.newInstance(mViewModel.listAddress, true)
            // A null pick is ignored. Otherwise the address text, the chosen id and the view
            // model's address data are updated in that order.
            fragment.listener = {
                it?.let { pickAddressModel ->
                    dataBinding.tvAddress.text = pickAddressModel.getFullAddressText()
                    mViewModel.pickAddressId = pickAddressModel.id
                    mViewModel.updateDataAddress()
                }
            }
            showDialogFragment(fragment)
        }
    }

    private fun confirmReReturn() {
        val packageModel = mViewModel.modelPackageData
        // Only the right action sends the request, and the left action does nothing. The message
        // shows "null" for the order if the package data is not loaded yet.
        showConfirmPopup(
            "Thông báo",
            "Bạn có chắc chắn muốn gửi yêu cầu xuất trả lại cho đơn hàng ${packageModel?.order}",
            "Bỏ qua",
            "Xác nhận",
            object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    mViewModel.confirmReReturn()

                }

                override fun onClickLeftAction() {

                }
            },
        )
    }

    /**
     * newInstance serializes both models with Gson under the keys that setupViews reads back.
     */
    companion object {
        const val PACKAGE_ORDER = "PACKAGE_ORDER"
        const val PARENT_ACTION_KEY = "PARENT_ACTION_KEY"
        @JvmStatic
        fun newInstance(
            parentAction: ActionRequestModel,
            packageOrder: PackageModel
        ) = OrderReturnFragment().apply {
            arguments = Bundle().apply {
                putString(PARENT_ACTION_KEY, Gson().toJson(parentAction))
                putString(PACKAGE_ORDER, Gson().toJson(packageOrder))
            }
        }
    }

}
