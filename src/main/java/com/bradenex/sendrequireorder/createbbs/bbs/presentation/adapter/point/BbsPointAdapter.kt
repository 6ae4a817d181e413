/*
 * Lists delivery points as OrderDelivery rows, each drawn by a BbsPointVH built on an inflated
 * item_point_order binding and handed this adapter. When an item is replaced, the getPayload
 * lambda compares old and new field by field and turns each difference into a payload string, so a
 * row can be refreshed in part. Suggestion lists passed to updateCustomer are stored on the
 * adapter, and only the given row is notified with a matching key.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.databinding.ItemPointOrderBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * getPayload yields null when no compared field differs, while compareContentTheSame uses == on
 * the whole item, so the two checks need not agree.
 */
class BbsPointAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseAdapter<OrderDelivery>(getPayload = BaseAdapter@{ oldItem: OrderDelivery, newItem: OrderDelivery ->
        val payloads = ArrayList<String>()
        /**
         * The pickup address is compared by its rendered text, so two address objects giving the
         * same text raise no payload. These first three keys are string literals with no constant
         * in the companion object, so a receiver must match the exact text.
         */
        if (oldItem.pickup.pickAddress?.getAddressText() != newItem.pickup.pickAddress?.getAddressText()
        ) {
            payloads.add("UPDATE_ADDRESS")
        }
        if (oldItem.pickup.bbsTimeModel != newItem.pickup.bbsTimeModel) {
            payloads.add("UPDATE_TIME_SHIFT")
        }
        if (oldItem.pickup.isExpand != newItem.pickup.isExpand) {
            payloads.add("UPDATE_EXPAND_PICK_ADDRESS")
        }

        if (oldItem.customer.getFullAddress() != newItem.customer.getFullAddress()) {
            payloads.add(UPDATE_CUSTOMER_ADDRESS)
        }
        if (oldItem.customer.customerFullName != newItem.customer.customerFullName) {
            payloads.add(UPDATE_CUSTOMER_NAME)
        }
        if (oldItem.customer.customerTel != newItem.customer.customerTel) {
            payloads.add(UPDATE_CUSTOMER_TEL)
        }
        if (oldItem.packageValue != newItem.packageValue) {
            payloads.add(UPDATE_PACKAGE_VALUE)
        }
        /**
         * Fee ship and pick money each fold a flag and an amount into one key. Toggling isFreeShip
         * alone, or changing shipMoney alone, yields UPDATE_FEE_SHIP once.
         */
        if (oldItem.orderFeeShip.isFreeShip != newItem.orderFeeShip.isFreeShip || oldItem.orderFeeShip.shipMoney != newItem.orderFeeShip.shipMoney) {
            payloads.add(UPDATE_FEE_SHIP)
        }
        if (oldItem.orderFeeShip.isPickMoney != newItem.orderFeeShip.isPickMoney || oldItem.orderFeeShip.pickMoney != newItem.orderFeeShip.pickMoney) {
            payloads.add(UPDATE_PICK_MONEY)
        }
        if (oldItem.deliveryTimeModel != newItem.deliveryTimeModel) {
            payloads.add(UPDATE_DELIVERY_TIME)
        }
        /**
         * An expand toggle emits two keys. An item whose only change is isExpand yields
         * [UPDATE_EXPAND_COLLAPSE, UPDATE_AUTO_FOCUS, PAYLOAD_ADDITIONAL_CUSTOMER].
         */
        if (oldItem.isExpand != newItem.isExpand) {
            payloads.add(UPDATE_EXPAND_COLLAPSE)
            payloads.add(UPDATE_AUTO_FOCUS)
        }
        if (oldItem.productModel != newItem.productModel) {
            payloads.add(UPDATE_PRODUCT)
        }
        if (oldItem.phone != newItem.phone) {
            payloads.add(PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
        }
        if (oldItem.color != newItem.color)
            payloads.add(UPDATE_COLOR_PHONE)
        /**
         * The empty check runs before the trailing key is added, so PAYLOAD_ADDITIONAL_CUSTOMER
         * appears only alongside at least one real change.
         */
        if (payloads.isEmpty()) return@BaseAdapter null
        payloads.add(
            PAYLOAD_ADDITIONAL_CUSTOMER
        )
        return@BaseAdapter payloads
    }, compareContentTheSame = { oldItem: OrderDelivery, newItem: OrderDelivery ->
        oldItem == newItem
    }) {

    // Both suggestion lists are held once per adapter, not per row. A new call replaces the
    // previous list, and only the position passed in is notified to show it.
    var pkgOldSuggest: List<PackageModel> = mutableListOf()
    var customerSuggest: List<PackageModel> = mutableListOf()

    override fun getViewHolder(
        v: ViewDataBinding, viewType: Int
    ): BaseVH<OrderDelivery> {
        return BbsPointVH(v as ItemPointOrderBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPointOrderBinding.bind(viewGroup.inflaterView(R.layout.item_point_order))
    }

    override fun getItemPosition(pos: Int): OrderDelivery = getItem(pos)

    // Routes suggestions by type. Any other SuggestType leaves both lists unchanged and notifies
    // no row.
    fun updateCustomer(type: SuggestType, position: Int, list: List<PackageModel>) {
        when (type) {
            SuggestType.NORMAL -> setSearchOldPkg(position, list)
            SuggestType.MANUAL -> setAdditionalCustomer(position, list)
            else -> {}
        }
    }

    private fun setSearchOldPkg(position: Int, list: List<PackageModel>) {
        pkgOldSuggest = list
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }

    // Copies the incoming list into a new list before storing it, so later adds or removes on the
    // caller's list do not change customerSuggest, unlike setSearchOldPkg, which keeps the
    // reference.
    private fun setAdditionalCustomer(position: Int, list: List<PackageModel>) {
        val arr = mutableListOf<PackageModel>()
        arr.addAll(list)
        customerSuggest = arr
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
    }

    companion object {
        const val UPDATE_AUTO_FOCUS = "UPDATE_AUTO_FOCUS"

        const val UPDATE_CUSTOMER_NAME = "UPDATE_CUSTOMER_NAME"
        const val UPDATE_CUSTOMER_TEL = "UPDATE_CUSTOMER_TEL"

        const val UPDATE_PACKAGE_VALUE = "UPDATE_PACKAGE_VALUE"
        const val UPDATE_FEE_SHIP = "UPDATE_FEE_SHIP"
        const val UPDATE_PICK_MONEY = "UPDATE_PICK_MONEY"

        const val UPDATE_PRODUCT = "UPDATE_PRODUCT"
        const val UPDATE_DELIVERY_TIME = "UPDATE_DELIVERY_TIME"

        const val PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER =
            "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER"

        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG = "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"

        const val PAYLOAD_ADDITIONAL_CUSTOMER = "PAYLOAD_ADDITIONAL_CUSTOMER"
        const val UPDATE_EXPAND_COLLAPSE = "UPDATE_EXPAND_COLLAPSE"
        const val UPDATE_CUSTOMER_ADDRESS = "UPDATE_CUSTOMER_ADDRESS"
        const val UPDATE_COLOR_PHONE = "UPDATE_COLOR_PHONE"
    }
}
