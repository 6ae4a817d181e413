/*
 * Shows a bottom sheet where the user chooses whether the shop or the client pays for shipping.
 * newInstance puts the starting choice in the fragment arguments and keeps the callback in a
 * field. onViewCreated then reads the arguments, syncs the two checkboxes and makes the sheet wrap
 * its content. Each control records an action log entry through LogUserUtils before it acts. Only
 * the confirm button passes the current choice to the callback. The close icon dismisses the sheet
 * without reporting anything.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.BottomSheetChoosePersonPayShipBinding
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ChosePersonPayShipBottomSheet :
    NonViewModelBaseBottomSheetFragment<BottomSheetChoosePersonPayShipBinding>() {

    /**
     * false means the client pays; this value is the one handed to the callback on confirm.
     */
    private var isShopPay: Boolean = false

    private var callback: ((Boolean) -> Unit)? = null

    companion object {

        private const val IS_SHOP_PAY = "IS_SHOP_PAY"

        /**
         * The callback is stored on the instance, not in the arguments Bundle; only isShopPay goes
         * into the Bundle.
         */
        fun newInstance(isShopPay: Boolean = false, callback: ((Boolean) -> Unit)): ChosePersonPayShipBottomSheet {

            val args = Bundle().apply {
                putBoolean(IS_SHOP_PAY, isShopPay)
            }
            val fragment = ChosePersonPayShipBottomSheet()
            fragment.arguments = args
            fragment.callback = callback
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_choose_person_pay_ship
    }

    /**
     * The arguments must be read before setUI, so that the first setCheck shows the value passed
     * to newInstance.
     */
    override fun onViewCreated() {
        getDataFromArgs()
        setUI()
        setWrapLayout()
    }

    private fun setWrapLayout() {
        // The cast assumes the root view sits in a FrameLayout; any other parent type throws
        // ClassCastException.
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = params
    }

    private fun setUI() {
        // Syncs the checkboxes to the starting value before any click handler is attached.
        setCheck()
        dataBinding.apply {
            // Each handler records its own action entry before changing state, using the view that
            // was clicked.
            cbShopPay.setOnClickCustoms {
                LogUserUtils.setLogV2(
                    ActionLogModel(
                        "create_order_xfast_link_point",
                        "4.6.2",
                        "Shop trả ship",
                        "2",
                        false,
                        false
                    ), it
                )
                // The two checkboxes act as a radio pair. Tapping the shop box sets true, and
                // setCheck then checks it and unchecks the client box. Tapping an already checked
                // box leaves it checked.
                isShopPay = true
                setCheck()
            }
            cbClientPay.setOnClickCustoms {
                LogUserUtils.setLogV2(
                    ActionLogModel(
                        "create_order_xfast_link_point",
                        "4.6.1",
                        "Khách trả ship",
                        "2",
                        false,
                        false
                    ), it
                )
                isShopPay = false
                setCheck()
            }
            tvConfirmPickAddress.setOnClickListener {
                LogUserUtils.setLogV2(
                    ActionLogModel(
                        "create_order_xfast_link_point",
                        "4.6.3",
                        "Xác nhận người trả ship",
                        "2",
                        false,
                        false
                    ), it
                )
                // The callback fires before the dismiss. If it is null, confirming only closes the
                // sheet.
                callback?.invoke(isShopPay)
                dismissAllowingStateLoss()
            }

            imgClose.setOnClickListener {
                LogUserUtils.setLogV2(
                    ActionLogModel(
                        "create_order_xfast_link_point",
                        "4.6.4",
                        "Đóng màn hình chọn người trả ship",
                        "2",
                        false,
                        false
                    ), it
                )
                // Closes without invoking the callback, so the caller sees no choice.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Keeps exactly one of the two boxes checked for any value of isShopPay.
     */
    private fun setCheck() {
        dataBinding.cbClientPay.isChecked = !isShopPay
        dataBinding.cbShopPay.isChecked = isShopPay
    }

    private fun getDataFromArgs() {
        arguments?.let {
            // getBoolean returns false when the key is absent, so a missing flag means the client
            // pays.
            isShopPay = it.getBoolean(IS_SHOP_PAY)
        }
    }

    /**
     * Left empty; all setup happens in the onViewCreated() override above.
     */
    override fun initView(view: View) {

    }

}
