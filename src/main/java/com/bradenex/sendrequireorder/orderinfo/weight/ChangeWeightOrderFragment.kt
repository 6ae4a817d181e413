/*
 * Screen for editing a package order's weight and sending that change as a request. newInstance
 * stores the package as JSON in the arguments and keeps the finish callback in a field. setupViews
 * loads the order into the view model, fills the weight and shipping labels, and then wires the
 * listeners. A weight picked in the dialog updates the view model. Confirming sends the request
 * and, once it succeeds, calls onFinish.
 */
package com.bradenex.sendrequireorder.orderinfo.weight

import com.bradenex.shopbase.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.bradenex.base.PopupNotification
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentChangeWeightOrderBinding
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderinfo.pickweight.PickWeightDialog
import com.bradenex.sendrequireorder.utils.format2Digit
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.NumberUtils
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.utils.Utils

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class ChangeWeightOrderFragment :
    Hilt_ChangeWeightOrderFragment<FragmentChangeWeightOrderBinding, ChangeWeightOrderViewModel>() {

    override val mViewModel: ChangeWeightOrderViewModel by viewModels()

    /**
     * Held only in memory and set by newInstance. It runs after a successful request, when the
     * user taps OK.
     */
    private var onFinish: (() -> Unit)? = null

    companion object {

        const val PACKAGE_ORDER = "PACKAGE_ORDER"

        @JvmStatic
        fun newInstance(packageOrder:PackageModel, onFinish:(() -> Unit)) =
            ChangeWeightOrderFragment().apply {
                arguments = Bundle().apply {
                    // The package travels as a Gson JSON string, and getArgumentParams parses it
                    // back into a PackageModel.
                    putString(PACKAGE_ORDER, Gson().toJson(packageOrder))
                }
                this.onFinish = onFinish
            }
    }

    override fun getLayoutId() = R.layout.fragment_change_weight_order

    override fun setupViews(view: View) {
        // This must run before initView, because initView reads the order from the view model.
        getArgumentParams(arguments)
        initView()
        initListener()
    }

    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let { bundle ->
            bundle.getString(PACKAGE_ORDER)?.also { value ->
                mViewModel.setCurrentOrder(Gson().fromJson(value, PackageModel::class.java))
            }
        }
    }

    private fun initView() {
        // If no order was passed, both labels keep their layout text.
        mViewModel.getCurrentOrder()?.also {
            dataBinding.tvWeight.text = String.format("%s kg", NumberUtils.format2Digit(mViewModel.getWeightOrder().toFloat()))
            dataBinding.tvShipMoney.text = String.format("%s đ", Utils.formatMoney(mViewModel.getShipMoney()))
        }
    }

    private fun initListener() {
        dataBinding.rlPickWeight.setOnClickListener {
            val dialog = PickWeightDialog.newInstance(
                mViewModel.initArrWeight(),
                mViewModel.getWeightOrder()
            ) { weight ->
                mViewModel.updateWeightOrder(weight)
                // The label is set here by hand, since initView runs only once during setup.
                dataBinding.tvWeight.text = "${weight.format2Digit()} kg"
            }
            // Back presses and outside taps do not close the picker, so the user must finish it
            // through the dialog.
            dialog.isCancelable = false
            showDialogFragment(dialog)
        }

        dataBinding.tvConfirm.setOnClickListener {
            // The request is offered only when the view model reports a changed value. Otherwise
            // an error message is shown.
            if (mViewModel.isChangeInfo()) {
                showConfirmPopup()
            } else {
                showErrorMessage("Thông báo", "Vui lòng thay đổi thông tin để sửa thông tin khối lượng đơn hàng", null)
            }
        }
    }

    private fun showConfirmPopup() {
        showConfirmPopup("Thông báo", getString(R.string.message_send_request_confirm_order, mViewModel.getCurrentOrder()?.order), "",
            "",
            object : PopupNotification.OnActionListener {
                // The left action does nothing here.
                override fun onClickLeftAction() {}

                override fun onClickRightAction() {
                    // The flow is collected in the view model's scope. A false emission shows
                    // nothing.
                    mViewModel.sendRequest()
                        .onEach { success ->
                            if (success) {
                                showSuccessMessage("Thông báo", "Gửi yêu cầu đơn hàng thành công",
                                    DialogMessageGchatAction("OK") {
                                        // The callback runs only after the user dismisses the
                                        // success message with OK.
                                        onFinish?.invoke()
                                    })
                            }
                        }
                        .launchIn(mViewModel.viewModelScope)
                }
            })
    }
}
