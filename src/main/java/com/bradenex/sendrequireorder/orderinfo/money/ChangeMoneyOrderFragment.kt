/*
 * Edits an order's money fields through the view model, which owns every amount. setupViews must
 * hand the order from the arguments to the view model before initView reads the money data.
 * initView must fill the fields before initListener adds the text watchers, or the first setText
 * calls would write back into the view model. After that, each edit or payer tap writes one field
 * and showMoney re-reads the whole money data. Confirm goes ahead only when the view model reports
 * a change, then asks the user and sends the request.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentChangePickMoneyBinding
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.shopbase.base.BaseFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Change an order's COD money, declared value and who pays the shipping (action list, TYPE_EDIT_MONEY): shows the
 * ship, extra-fee and total amounts that the view model computes and sends the change request.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChangeMoneyOrderFragment :
    Hilt_ChangeMoneyOrderFragment<FragmentChangePickMoneyBinding, ChangeMoneyOrderViewModel>() {

    /**
     * Set only by newInstance and kept in a field, not in the arguments, so a fragment the system
     * recreates has it null.
     */
    var onFinish: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_change_pick_money
    override val mViewModel: ChangeMoneyOrderViewModel by viewModels()

    override fun setupViews(view: View) {
        removeFocusForAllView()
        // With no argument, no order is set here.
        arguments?.getString(PACKAGE_ORDER)?.let {
            mViewModel.setCurrentOrder(Gson().fromJson(it, PackageModel::class.java))
        }
        initView()
        initListener()
    }

    private fun initView() {
        val money = mViewModel.getMoneyOrderData()
        dataBinding.edtCodMoney.setText(money.pickMoney.toString())
        // A giao-ve-shop order has no COD money to change.
        dataBinding.edtCodMoney.isEnabled = !mViewModel.isGiaoVeShop()
        dataBinding.edtPackageValue.setText(money.packageValue.toString())
        // Shown once and not refreshed by later edits; shows 0 when there is no current order.
        dataBinding.tvInsurance.text = (mViewModel.currentOrder?.insurance ?: 0).formatMoney()
        showMoney()
    }

    /** The payer marks (shop pays = free ship) and the amounts of the current form. */
    private fun showMoney() {
        val money = mViewModel.getMoneyOrderData()
        dataBinding.cbShop.isSelected = money.isFreeShip
        dataBinding.cbCustomer.isSelected = !money.isFreeShip
        dataBinding.tvShipMoney.text = money.shipMoney.formatMoney()
        dataBinding.tvExtraFee.text = money.extraFee.formatMoney()
        dataBinding.tvTotalMoney.text = money.totalMoney.formatMoney()
    }

    private fun initListener() {
        dataBinding.llShop.setOnClickListener {
            mViewModel.updateMoneyOrder(isFreeShip = true)
            showMoney()
        }
        dataBinding.llCustomer.setOnClickListener {
            mViewModel.updateMoneyOrder(isFreeShip = false)
            showMoney()
        }
        dataBinding.edtCodMoney.addTextChangedListener {
            // Only digits are kept, so "1.500.000" gives 1500000; empty text or a number too big
            // for a Long gives 0.
            mViewModel.updateMoneyOrder(pickMoney = it.toString().filter(Char::isDigit).toLongOrNull() ?: 0L)
            showMoney()
        }
        dataBinding.edtPackageValue.addTextChangedListener {
            mViewModel.updateMoneyOrder(packageValue = it.toString().filter(Char::isDigit).toLongOrNull() ?: 0L)
            showMoney()
        }
        dataBinding.edtNote.addTextChangedListener {
            // A note changes no amount, so the money view is not redrawn.
            mViewModel.updateMoneyOrder(note = it.toString())
        }
        dataBinding.tvConfirm.setOnClickListener {
            if (mViewModel.isChangeInfo()) {
                showConfirmPopup(
                    "Thông báo",
                    getString(R.string.message_send_request_confirm_order, mViewModel.currentOrder?.order),
                    "",
                    "",
                    object : PopupNotification.OnActionListener {
                        override fun onClickLeftAction() {}

                        override fun onClickRightAction() {
                            val handler = ConfirmResultHandler(this@ChangeMoneyOrderFragment)
                            // Collected in the view model's scope, so the request keeps running if
                            // the fragment's view goes away and stops only when the view model is
                            // cleared.
                            mViewModel.sendRequest()
                                .onEach { handler.handle(it) }
                                .launchIn(mViewModel.viewModelScope)
                        }
                    }
                )
            } else {
                showErrorMessage("Thông báo", "Vui lòng thay đổi thông tin để sửa tiền thu hộ", null)
            }
        }
    }

    companion object {
        const val PACKAGE_ORDER = "PACKAGE_ORDER"

        @JvmStatic
        fun newInstance(packageOrder: PackageModel, onFinish: (() -> Unit)) =
            ChangeMoneyOrderFragment().apply {
                arguments = Bundle().apply {
                    // The order travels as JSON so it survives in the Bundle; setupViews parses it
                    // back into a new PackageModel.
                    putString(PACKAGE_ORDER, Gson().toJson(packageOrder))
                }
                this.onFinish = onFinish
            }
    }
}
