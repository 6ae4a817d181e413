/*
 * Shows each delivery order as a card in a RecyclerView list and works out, for an updated order,
 * which parts of its card need redrawing. The getPayload lambda compares an old and a new
 * OrderDelivery field group by field group and returns a list of string keys for the view holder
 * to act on. Suggestion lists arrive separately through updateCustomer. They are stored in
 * adapter-wide fields, and then a single position is notified with a payload key. A
 * BbsDeliveryScriptVH gets the adapter itself, so it can read those fields when it rebinds.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.databinding.BbsScriptItemDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * If nothing tracked differs, getPayload returns null. Otherwise PAYLOAD_ADDITIONAL_CUSTOMER is
 * added last: a change to packageValue alone gives [UPDATE_PACKAGE_VALUE,
 * PAYLOAD_ADDITIONAL_CUSTOMER].
 */
class BbsDeliveryScriptAdapter(
    val lifecycleOwner: LifecycleOwner
) : BaseAdapter<OrderDelivery>(
    getPayload = { oldItem, newItem ->
        val payLoads = arrayListOf<String>()
        if (oldItem.customer.getFullAddress() != newItem.customer.getFullAddress()) {
            payLoads.add(UPDATE_CUSTOMER_ADDRESS)
        }
        if (oldItem.customer.customerFullName != newItem.customer.customerFullName) {
            payLoads.add(UPDATE_CUSTOMER_NAME)
        }
        if (oldItem.customer.customerTel != newItem.customer.customerTel) {
            payLoads.add(UPDATE_CUSTOMER_TEL)
        }
        if (oldItem.packageValue != newItem.packageValue) {
            payLoads.add(UPDATE_PACKAGE_VALUE)
        }
        if (oldItem.orderFeeShip.isFreeShip != newItem.orderFeeShip.isFreeShip ||
            oldItem.orderFeeShip.shipMoney != newItem.orderFeeShip.shipMoney) {
            // Two fields map to one key, so a change to isFreeShip, shipMoney or both adds
            // UPDATE_FEE_SHIP only once.
            payLoads.add(UPDATE_FEE_SHIP)
        }
        if (oldItem.orderFeeShip.isPickMoney != newItem.orderFeeShip.isPickMoney ||
            oldItem.orderFeeShip.pickMoney != newItem.orderFeeShip.pickMoney) {
            payLoads.add(UPDATE_PICK_MONEY)
        }
        if (oldItem.deliveryTimeModel != newItem.deliveryTimeModel) {
            payLoads.add(UPDATE_DELIVERY_TIME)
        }
        if (oldItem.isExpand != newItem.isExpand) {
            // Toggling isExpand gives two keys, the expand state and the auto focus.
            payLoads.add(UPDATE_EXPAND_COLLAPSE)
            payLoads.add(UPDATE_AUTO_FOCUS)
        }

        if (oldItem.productModel != newItem.productModel) {
            payLoads.add(UPDATE_PRODUCT)
        }
        if (oldItem.phone != newItem.phone) {
            // A change of phone uses the same key that setAdditionalCustomer sends, so the
            // customer suggestions are redrawn from customerSuggest.
            payLoads.add(PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
        }
        if (oldItem.color != newItem.color) {
            payLoads.add(UPDATE_COLOR_PHONE)
        }
        if (payLoads.isEmpty()) null else payLoads.apply { add(PAYLOAD_ADDITIONAL_CUSTOMER)}
    },
    compareTheSame = { oldItem, newItem ->
        oldItem == newItem
    }
) {
    // One list is shared by all items. Only the position passed to setSearchOldPkg is notified to
    // show it.
    var pkgOldSuggest: List<PackageModel> = arrayListOf()
    // Replaced with a fresh copy on each MANUAL update.
    var customerSuggest: List<PackageModel> = arrayListOf()

    // The adapter passes itself so the holder can read pkgOldSuggest and customerSuggest.
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<OrderDelivery> = BbsDeliveryScriptVH(v as BbsScriptItemDeliveryPointBinding, this)

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return BbsScriptItemDeliveryPointBinding.bind(viewGroup.inflaterView(R.layout.bbs_script_item_delivery_point))
    }

    override fun getItemPosition(pos: Int): OrderDelivery = getItem(pos)

    // Sends NORMAL results to the old-package suggestions and MANUAL results to the customer
    // suggestions. Any other SuggestType is ignored.
    fun updateCustomer(type: SuggestType, position: Int, list: List<PackageModel>) {
        when (type) {
            SuggestType.NORMAL -> setSearchOldPkg(position, list)
            SuggestType.MANUAL -> setAdditionalCustomer(position, list)
            else -> {
                // todo nothing
            }
        }
    }

     private fun setSearchOldPkg(position: Int,list: List<PackageModel>) {
         // The field is set before notifying, so the rebind that the payload triggers reads the
         // new list.
         pkgOldSuggest = list
         notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }

    private fun setAdditionalCustomer(position: Int, list: List<PackageModel>) {
        // Copies the entries into a new ArrayList, so the stored list is a different object from
        // the one passed in.
        val newList = arrayListOf<PackageModel>().also {
            it.addAll(list)
        }
        customerSuggest = newList
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
    }

    companion object {
        const val UPDATE_AUTO_FOCUS = "UPDATE_AUTO_FOCUS"
        const val UPDATE_CUSTOMER_ADDRESS = "UPDATE_CUSTOMER_ADDRESS"
        const val UPDATE_PACKAGE_VALUE = "UPDATE_PACKAGE_VALUE"
        const val UPDATE_FEE_SHIP = "UPDATE_FEE_SHIP"
        const val UPDATE_PICK_MONEY ="UPDATE_PICK_MONEY"
        const val UPDATE_DELIVERY_TIME= "UPDATE_DELIVERY_TIME"
        const val UPDATE_EXPAND_COLLAPSE = "UPDATE_EXPAND_COLLAPSE"
        const val UPDATE_CUSTOMER_NAME = "UPDATE_CUSTOMER_NAME"
        const val UPDATE_CUSTOMER_TEL = "UPDATE_CUSTOMER_TEL"
        const val UPDATE_PRODUCT = "UPDATE_PRODUCT"
        const val UPDATE_COLOR_PHONE = "UPDATE_COLOR_PHONE"

        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG = "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER = "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER"

        /**
         * Added at the end of every non-null payload that getPayload builds.
         */
        const val PAYLOAD_ADDITIONAL_CUSTOMER = "PAYLOAD_ADDITIONAL_CUSTOMER"
    }
}
