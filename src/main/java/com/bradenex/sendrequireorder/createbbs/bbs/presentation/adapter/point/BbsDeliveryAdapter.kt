/*
 * Shows delivery points (OrderDelivery) in editable rows and, for each compared pair of items,
 * builds a list of string keys naming which parts of the row changed, so BbsDeliveryVH can refresh
 * only those parts. The adapter also holds two suggestion lists shared by all rows: old-package
 * suggestions and customer suggestions. updateCustomer stores an incoming list in the field that
 * matches its SuggestType, then notifies the single row at the given position with the matching
 * key.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.databinding.BbsItemDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class BbsDeliveryAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseAdapter<OrderDelivery>(
        getPayload = { old, delivery ->
            val payload = mutableListOf<String>()
            if (old.customer.getFullAddress() != delivery.customer.getFullAddress()) {
                payload.add(UPDATE_CUSTOMER_ADDRESS)
            }
            if (old.customer.customerFullName != delivery.customer.customerFullName) {
                payload.add(UPDATE_CUSTOMER_NAME)
            }
            if (old.customer.customerTel != delivery.customer.customerTel) {
                payload.add(UPDATE_CUSTOMER_TEL)
            }
            if (old.packageValue != delivery.packageValue) {
                payload.add(UPDATE_PACKAGE_VALUE)
            }

            if (old.orderFeeShip.isFreeShip != delivery.orderFeeShip.isFreeShip
                || old.orderFeeShip.shipMoney != delivery.orderFeeShip.shipMoney
                || old.orderFeeShip.onlyShipFee != delivery.orderFeeShip.onlyShipFee
            ) payload.add(UPDATE_FEE_SHIP)

            if (old.orderFeeShip.isPickMoney != delivery.orderFeeShip.isPickMoney
                || old.orderFeeShip.pickMoney != delivery.orderFeeShip.pickMoney
            ) payload.add(UPDATE_PICK_MONEY)

            if (old.deliveryTimeModel != delivery.deliveryTimeModel) {
                payload.add(UPDATE_DELIVERY_TIME)
            }
            if (old.isExpand != delivery.isExpand) {
                payload.add(UPDATE_EXPAND_COLLAPSE)
                payload.add(UPDATE_AUTO_FOCUS)
            }
            if (old.productModel != delivery.productModel) {
                payload.add(UPDATE_PRODUCT)
            }
            if (old.phone != delivery.phone) {
                payload.add(PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
            }
            if (old.color != delivery.color) {
                payload.add(UPDATE_COLOR_PHONE)
            }
            if (old.clientId != delivery.clientId) {
                payload.add(UPDATE_CLIENT_ID)
            }
            if (old.isShowCustomerName != delivery.isShowCustomerName) {
                payload.add(UPDATE_SHOW_CUSTOMER_NAME)
            }

            payload.add(UPDATE_VALID_DATA)
            payload.add(UPDATE_POSITION)
            payload.ifEmpty { null }?.let {
                it.add(PAYLOAD_ADDITIONAL_CUSTOMER)
                it
            }
        },
        compareTheSame = { oldItem, newItem -> oldItem == newItem },
    ) {
    // Holds the last list received for SuggestType.NORMAL. There is only one list for the whole
    // adapter, not one per row.
    var pkgOldSuggest: List<PackageModel> = mutableListOf()
    // Holds a copy of the last list received for SuggestType.MANUAL, again shared by all rows.
    var customerSuggest: List<PackageModel> = mutableListOf()

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<OrderDelivery> {
        // The view holder receives the adapter itself, which gives it access to the public
        // suggestion lists.
        return BbsDeliveryVH(v as BbsItemDeliveryPointBinding, this)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return BbsItemDeliveryPointBinding.bind(
            viewGroup.inflaterView(
                R.layout.bbs_item_delivery_point
            )
        )
    }

    override fun getItemPosition(pos: Int): OrderDelivery {
        return getItem(pos)
    }

    // Any SuggestType other than NORMAL or MANUAL is ignored: nothing is stored and no row is
    // notified.
    fun updateCustomer(type: SuggestType, position: Int, list: List<PackageModel>) {
        when (type) {
            SuggestType.NORMAL -> {
                setSearchOldPkg(position, list)
            }
            SuggestType.MANUAL -> {
                setAdditionalCustomer(position, list)
            }
            else -> Unit
        }
    }

    private fun setSearchOldPkg(position: Int, list: List<PackageModel>) {
        // Keeps the caller's list reference as given, with no copy.
        pkgOldSuggest = list
        // Only the row at this position is rebound, and only with this payload key.
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }

    private fun setAdditionalCustomer(position: Int, list: List<PackageModel>) {
        // Stores a fresh copy, so later changes to the caller's mutable list do not reach
        // customerSuggest.
        val mList = mutableListOf<PackageModel>()
        mList.addAll(list)
        customerSuggest = mList
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
    }

    // Payload keys. Each value equals its name, so no two keys collide.
    companion object {
        const val UPDATE_CUSTOMER_ADDRESS = "UPDATE_CUSTOMER_ADDRESS"
        const val UPDATE_CUSTOMER_NAME = "UPDATE_CUSTOMER_NAME"
        const val UPDATE_CUSTOMER_TEL = "UPDATE_CUSTOMER_TEL"
        const val UPDATE_EXPAND_COLLAPSE = "UPDATE_EXPAND_COLLAPSE"
        const val UPDATE_PACKAGE_VALUE = "UPDATE_PACKAGE_VALUE"
        const val UPDATE_FEE_SHIP = "UPDATE_FEE_SHIP"
        const val UPDATE_PICK_MONEY = "UPDATE_PICK_MONEY"
        const val UPDATE_DELIVERY_TIME = "UPDATE_DELIVERY_TIME"
        const val UPDATE_PRODUCT = "UPDATE_PRODUCT"
        const val UPDATE_AUTO_FOCUS = "UPDATE_AUTO_FOCUS"

        const val UPDATE_VALID_DATA = "UPDATE_VALID_DATA"

        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG =
            "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER =
            "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER"
        const val PAYLOAD_ADDITIONAL_CUSTOMER = "PAYLOAD_ADDITIONAL_CUSTOMER"
        const val UPDATE_COLOR_PHONE = "UPDATE_COLOR_PHONE"
        const val UPDATE_CLIENT_ID = "UPDATE_CLIENT_ID"
        const val UPDATE_SHOW_CUSTOMER_NAME = "UPDATE_SHOW_CUSTOMER_NAME"

        const val UPDATE_POSITION = "UPDATE_POSITION"
    }
}
