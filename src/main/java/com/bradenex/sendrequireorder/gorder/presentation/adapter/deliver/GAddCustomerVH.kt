/*
 * Binds one add-point row. Its two buttons publish GAddPointState events on the shared
 * actionGAddPointState flow, and updateSelectBtn sets the checkbox image and which buttons show
 * from the model. A full bind wires the listeners and then refreshes the buttons. A payload bind
 * with UPDATE_DELIVER_TO_SHOP refreshes only the buttons.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver

import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GAddPointItemBinding
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver.GAddCustomerAdapter.Companion.UPDATE_DELIVER_TO_SHOP
import com.bradenex.sendrequireorder.utils.BaseVH

class GAddCustomerVH(val binding: GAddPointItemBinding) : BaseVH<GServiceModel>(binding.root) {
    override fun bindData(data: GServiceModel, position: Int) {
        // tryEmit never suspends, so if the flow cannot take the event at once, this click is
        // lost.
        binding.btnAdd.setOnClickListener {
            actionGAddPointState.tryEmit(GAddPointState(GAddPointStateType.ADD_CUSTOMER, it))
        }
        binding.btnDeliveryShop.setOnClickListener {
            actionGAddPointState.tryEmit(
                GAddPointState(
                    GAddPointStateType.CLICK_BTN_DELIVER_SHOP,
                    it
                )
            )
        }
        updateSelectBtn(data)
    }

    /**
     * Null data takes every else branch: the image is unchecked, the deliver-to-shop button is
     * hidden, and the add button shows with the recipient label.
     */
    fun updateSelectBtn(data: GServiceModel?) {
        if (data?.isDeliverToShop == true) {
            binding.cvDeliveryShop.setImageResource(R.drawable.ic_pick_checked)
        } else {
            binding.cvDeliveryShop.setImageResource(R.drawable.ic_check_disable_img)
        }
        // The deliver-to-shop button's visibility comes from isShowBtnPickForShop and does not
        // depend on whether it is checked.
        if (data?.isShowBtnPickForShop() == true) {
            binding.btnDeliveryShop.makeVisible()
        } else {
            binding.btnDeliveryShop.makeGone()
        }
        if (data?.isPickForShop() == true) {
            binding.btnAdd.makeGone()
        } else {
            binding.btnAdd.makeVisible()
        }
        binding.btnAdd.text =
            if (data?.isPickForShop() == true) "Thêm điểm lấy" else "Thêm người nhận"
    }

    /**
     * Runs the base payload bind first, then refreshes the buttons once for each
     * UPDATE_DELIVER_TO_SHOP entry. Any other payload values are ignored.
     */
    override fun bindData(data: GServiceModel, position: Int, payloads: MutableList<Any>) {
        super.bindData(data, position, payloads)
        payloads.forEach {
            when (it) {
                UPDATE_DELIVER_TO_SHOP -> {
                    updateSelectBtn(data)
                }
            }
        }
    }

}
