/*
 * Lets the user change the pick-up address of an order, and for some request types a separate
 * return address, and then send that change as a request. newInstance stores the parent action and
 * package as Gson JSON in the arguments, and keeps the finish callback in a field. setupViews
 * decodes them into PickAddressViewModel before anything reads them, then loads the address list,
 * wires clicks and observes view model state. Addresses are picked in a ListAddressFragment whose
 * callback writes the chosen ids back to the view model. Confirm sends the request only when an
 * address changed, and a success dialog then runs onFinish.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick

import com.bradenex.shopbase.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentChangePickAddressBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderinfo.listaddress.ListAddressFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class PickAddressFragment : Hilt_PickAddressFragment<DialogFragmentChangePickAddressBinding, PickAddressViewModel>() {

    companion object {
        const val PARENT_KEY_ACTION = "PARENT_KEY_ACTION"
        const val PACKAGE_ORDER = "PACKAGE_ORDER"

        @JvmStatic
        fun newInstance(
            parentAction: ActionRequestModel,
            packageOrder: PackageModel,
            onFinish: () -> Unit
        ) = PickAddressFragment().apply {
            // Both models go in as JSON strings, and getArgumentParams decodes them with Gson into
            // the same classes.
            val bundle = Bundle().apply {
                putString(PARENT_KEY_ACTION, Gson().toJson(parentAction))
                putString(PACKAGE_ORDER, Gson().toJson(packageOrder))
            }
            arguments = bundle
            // The callback is held only in this field, so it is set on the instance and is not
            // part of the arguments bundle.
            this.onFinish = onFinish
        }
    }

    override val mViewModel: PickAddressViewModel by viewModels()
    private var onFinish: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_fragment_change_pick_address

    override fun setupViews(view: View) {
        // The arguments must be parsed first, because initView reads the parent key type to choose
        // which rows and which title to show.
        getArgumentParams(arguments)
        initView()
        loadData()
        initListener()
        subscribeObserver()
    }

    private fun getArgumentParams(bundle: Bundle?) {
        bundle?.let {
            it.getString(PARENT_KEY_ACTION)?.let { keyActionJson ->
                mViewModel.updateParentKey(
                    Gson().fromJson(
                        keyActionJson,
                        ActionRequestModel::class.java
                    )
                )
            }
            it.getString(PACKAGE_ORDER)?.let { packageJson ->
                val order = Gson().fromJson(
                    packageJson,
                    PackageModel::class.java
                )
                mViewModel.updateCurrentOrder(order)
            }
        }
    }

    private fun subscribeObserver() {
        // When the list arrives, the entry whose id equals the current pick id fills both address
        // labels and is flagged as selected. Blank address text leaves the labels as they were,
        // and a missing match changes nothing.
        mViewModel.getListAddressModels().observe(viewLifecycleOwner) {
            it?.firstOrNull { address ->
                address.id == mViewModel.getCurrentAddressId()
            }?.apply {
                if (getFullAddressText().isNotEmpty()) {
                    dataBinding.tvAddress.text = getFullAddressText()
                    dataBinding.tvAddressReuturn.text = getFullAddressText()
                }
                isSelect = true
            }
        }
        mViewModel.isSelectReturnAddress().observe(viewLifecycleOwner) {
            // While this flag is true the return row is hidden, and a new pick address is copied
            // to the return address as well (see showDialogListAddress).
            dataBinding.icCheck.setImageResource(if (it) R.drawable.ic_checked_square_green else R.drawable.ic_uncheck_square_green)
            dataBinding.llAddressReuturn.isVisible = !it
        }
    }

    private fun initListener() = with(dataBinding) {
        tvConfirm.setOnClickListener {
            doClickConfirm()
        }
        llAddress.setOnClickListener {
            showDialogListAddress(true)
        }
        llCheckBox.setOnClickListener {
            mViewModel.setIsReturnAddress()
        }
        tvAddressReuturn.setOnClickListener {
            showDialogListAddress(false)
        }
    }

    private fun showDialogListAddress(isPickAddress: Boolean) {
        // Before the list opens, each item's isSelect is reset so that only the id being edited is
        // marked: the pick id for the pick row, or the return id for the return row.
        mViewModel.getListAddressModels().value?.forEach {
            val isSelect = if (isPickAddress) mViewModel.getCurrentAddressId() else mViewModel.getReturnAddressId()
            it.isSelect = it.id == isSelect
        }
        ListAddressFragment.newInstance(
            mViewModel.getListAddressModels().value ?: arrayListOf(),
            isOrderReturn = !isPickAddress
        ).also { listFragment ->
            listFragment.listener = {
                it?.let {
                    if (isPickAddress) {
                        dataBinding.tvAddress.text = it.getFullAddressText()
                        mViewModel.updateCurrentAddressId(it.id)
                        // With the same-address checkbox set, choosing a pick address also sets
                        // the return label and return id to that address.
                        if (mViewModel.isSelectReturnAddress().value == true) {
                            dataBinding.tvAddressReuturn.text = it.getFullAddressText()
                            mViewModel.updateReturnAddressId(it.id)
                        }
                    } else {
                        dataBinding.tvAddressReuturn.text = it.getFullAddressText()
                        mViewModel.updateReturnAddressId(it.id)
                    }
                }
            }
        }.run(::showDialogFragment)
    }

    private fun doClickConfirm() {
        // If neither address differs from the order's own values, an error notice is shown and no
        // confirmation popup opens.
        if (mViewModel.isNotChangeAddress()) {
            showErrorMessage("Thông báo", "Vui lòng thay đổi thông tin để sửa thông tin điểm lấy hàng", null)
        } else {
            showConfirmPopup()
        }
    }

    private fun showConfirmPopup() {
        showConfirmPopup(
            "Thông báo",
            getString(R.string.message_send_request_confirm_order, mViewModel.getCurrentOrder().order ?: ""),
            "",
            "",
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {
                    //ignore
                }

                override fun onClickRightAction() {
                    // Collection runs in the view model scope, so it can outlive the fragment. The
                    // isAdded check keeps the success dialog from opening once the fragment is
                    // detached.
                    mViewModel.sendRequest()
                        .onEach {
                            if (it && isAdded) {
                                showSuccessMessage(
                                    "Thông báo",
                                    "Gửi yêu cầu đơn hàng thành công",
                                    DialogMessageGchatAction("OK") {
                                        onFinish?.invoke()
                                    }
                                )
                            }
                        }.launchIn(mViewModel.viewModelScope)

                }
            })
    }

    private fun loadData() {
        mViewModel.getListAddressData()
    }

    private fun initView() {
        dataBinding.tvHeader.text = String.format(
            getString(
                R.string.please_select_address,
                getTitle()
            )
        )
        // Only the two pick-address request types get the checkbox. Other types show the
        // fee-change text and hide the dropdown icon while keeping its space.
        if (mViewModel.getParentKey()?.type == ActionRequestType.TYPE_EDIT_ADDRESS_PICK || mViewModel.getParentKey()?.type == ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS) {
            dataBinding.llCheckBox.isVisible = true
            dataBinding.tvFeeChange.isVisible = false
        } else {
            dataBinding.llCheckBox.isVisible = false
            dataBinding.tvFeeChange.isVisible = true
            dataBinding.icDown.isInvisible = true
        }
        // The return row shows only for the two pick types and only when the flag is explicitly
        // false. A null flag value compares unequal to false, so the row stays hidden.
        dataBinding.llAddressReuturn.isVisible =
            if (mViewModel.getParentKey()?.type == ActionRequestType.TYPE_EDIT_ADDRESS_PICK || mViewModel.getParentKey()?.type == ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS) mViewModel.isSelectReturnAddress().value == false else false
    }

    private fun getTitle(): String {
        // The header title follows the request type: both pick types use the get_ware string, the
        // return type uses return_ware, and any other or null type gives an empty string.
        return when (mViewModel.getParentKey()?.type) {
            ActionRequestType.TYPE_EDIT_ADDRESS_PICK, ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS -> getString(R.string.get_ware)
            ActionRequestType.TYPE_EDIT_ADDRESS_RETURN -> getString(R.string.return_ware)
            else -> ""
        }
    }
}
