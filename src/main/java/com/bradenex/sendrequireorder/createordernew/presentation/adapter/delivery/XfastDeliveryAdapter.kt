/*
 * Renders delivery-point rows and lets them update one part at a time instead of being rebound
 * whole. The getPayload lambda compares an old and a new XfastDelivery field by field and collects
 * one payload name for each part that changed. compareContentTheSame treats two items as equal
 * only when they are equal as whole values. The adapter also keeps two suggestion lists that are
 * shared by every row. updateCustomer replaces one of these lists and notifies only the row at the
 * given position, tagging it with a suggestion payload.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.delivery

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.databinding.XfastItemDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class XfastDeliveryAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseAdapter<XfastDelivery>(
        getPayload = { old, new ->
            val arrayPayload = arrayListOf<String>()
            val oldItem = old.orderDelivery
            val newItem = new.orderDelivery

            if (old.isShowInputPhone != new.isShowInputPhone) {
                arrayPayload.add(SHOW_INPUT_PHONE)
            }
            if (oldItem.customer.getFullAddress() != newItem.customer.getFullAddress()) {
                arrayPayload.add(UPDATE_CUSTOMER_ADDRESS)
            }
            if (oldItem.customer.customerFullName != newItem.customer.customerFullName) {
                arrayPayload.add(UPDATE_CUSTOMER_NAME)
            }
            if (oldItem.customer.customerTel != newItem.customer.customerTel) {
                arrayPayload.add(UPDATE_CUSTOMER_TEL)
            }
            if (oldItem.packageValue != newItem.packageValue) {
                arrayPayload.add(UPDATE_PACKAGE_VALUE)
            }
            if (oldItem.orderFeeShip.isFreeShip != newItem.orderFeeShip.isFreeShip || oldItem.orderFeeShip.shipMoney != newItem.orderFeeShip.shipMoney){
                arrayPayload.add(UPDATE_FEE_SHIP)
            }
            if (oldItem.orderFeeShip.isPickMoney != newItem.orderFeeShip.isPickMoney || oldItem.orderFeeShip.pickMoney != newItem.orderFeeShip.pickMoney){
                arrayPayload.add(UPDATE_PICK_MONEY)
            }
            if (oldItem.deliveryTimeModel != newItem.deliveryTimeModel){
                arrayPayload.add(UPDATE_DELIVERY_TIME)
            }
            if (oldItem.isExpand != newItem.isExpand){
                arrayPayload.add(UPDATE_EXPAND_COLLAPSE)
                // An expand or collapse change also adds the auto-focus payload, so both names go
                // out together.
                arrayPayload.add(UPDATE_AUTO_FOCUS)
            }
            if (oldItem.productModel != newItem.productModel){
                arrayPayload.add(UPDATE_PRODUCT)
            }
            if (oldItem.phone != newItem.phone) {
                // A change in the phone field is reported as the suggest-customer payload; no
                // separate phone payload exists.
                arrayPayload.add(PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
            }
            if (oldItem.color != newItem.color) {
                arrayPayload.add(UPDATE_COLOR_PHONE)
            }

            if (arrayPayload.isNotEmpty()){
                // Whenever at least one change was found, this name is appended last; for example,
                // a change only to customerTel yields [UPDATE_CUSTOMER_TEL,
                // PAYLOAD_ADDITIONAL_CUSTOMER].
                arrayPayload.add(PAYLOAD_ADDITIONAL_CUSTOMER)
                arrayPayload
            }else{
                // No tracked field differs, so null is returned and no payload list is produced.
                null
            }
        },
        compareContentTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    ) {
    companion object {
        const val SHOW_INPUT_PHONE = "SHOW_INPUT_PHONE"
        const val UPDATE_CUSTOMER_NAME = "UPDATE_CUSTOMER_NAME"
        const val UPDATE_CUSTOMER_TEL = "UPDATE_CUSTOMER_TEL"
        const val UPDATE_CUSTOMER_ADDRESS = "UPDATE_CUSTOMER_ADDRESS"
        const val UPDATE_PACKAGE_VALUE = "UPDATE_PACKAGE_VALUE"
        const val UPDATE_FEE_SHIP = "UPDATE_FEE_SHIP"
        const val UPDATE_PICK_MONEY = "UPDATE_PICK_MONEY"
        const val UPDATE_DELIVERY_TIME = "UPDATE_DELIVERY_TIME"
        const val UPDATE_EXPAND_COLLAPSE = "UPDATE_EXPAND_COLLAPSE"
        const val UPDATE_PRODUCT = "UPDATE_PRODUCT"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER = "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER"
        const val PAYLOAD_ADDITIONAL_CUSTOMER = "PAYLOAD_ADDITIONAL_CUSTOMER"
        /**
         * getPayload never emits this name; only setSearchOldPkg uses it.
         */
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG =
            "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"
        const val UPDATE_AUTO_FOCUS = "UPDATE_AUTO_FOCUS"
        const val UPDATE_COLOR_PHONE = "UPDATE_COLOR_PHONE"
    }

    // Both suggestion lists belong to the adapter rather than to a row, so each update replaces
    // the list seen by whichever row reads it next.
    var pkgOldSuggest: MutableList<PackageModel> = arrayListOf()
    var customerSuggest: MutableList<PackageModel> = arrayListOf()

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<XfastDelivery> {
        return XfastDeliveryVH(v as XfastItemDeliveryPointBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return XfastItemDeliveryPointBinding.bind(
            viewGroup.inflaterView(R.layout.xfast_item_delivery_point)
        )
    }

    override fun getItemPosition(pos: Int): XfastDelivery {
        return getItem(pos)
    }

    // NORMAL sets the old-package suggestions and MANUAL sets the customer suggestions; any other
    // SuggestType changes nothing and notifies no row.
    fun updateCustomer(type: SuggestType, position: Int, list: MutableList<PackageModel>) {
        when (type) {
            SuggestType.NORMAL -> setSearchOldPkg(position, list)
            SuggestType.MANUAL -> setAdditionalCustomer(position, list)
            else -> {}
        }
    }

    private fun setSearchOldPkg(position: Int, list: MutableList<PackageModel>) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // are visible here.
        this.pkgOldSuggest = list
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }

    private fun setAdditionalCustomer(position: Int, list: MutableList<PackageModel>) {
        // Copies the entries into a fresh list, so later changes to the caller's list do not
        // affect customerSuggest.
        val listt = mutableListOf<PackageModel>()
        listt.addAll(list)
        this.customerSuggest = listt
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
    }

}
