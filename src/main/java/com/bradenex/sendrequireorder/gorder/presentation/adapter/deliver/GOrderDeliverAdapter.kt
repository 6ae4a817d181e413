/*
 * Binds a list of GOrderDeliver items to rows inflated from gorder_deliver_item. Each row is bound
 * by a GOrderDeliverVH that is handed this adapter. When the base adapter compares an old and a
 * new item, the getPayload lambda builds a list of string tags from the companion object, each tag
 * naming a group of fields that differ, so a row can be redrawn in parts. setSearchOldPkg stores
 * one suggestion list shared by all rows and then notifies a single row with its own tag. The
 * store comes first so that the row reads the new list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GorderDeliverItemBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class GOrderDeliverAdapter(
    val lifecycleOwner: LifecycleOwner,
) : BaseAdapter<GOrderDeliver>(
    compareContentTheSame = { old, new -> old == new },
    getPayload = { pkgOld, pkgNew ->
        val mutableList = mutableListOf<String>()

        if (pkgOld.customer.getFullAddress() != pkgNew.customer.getFullAddress() || pkgOld.customer.isValidLocation() != pkgNew.customer.isValidLocation()) {
            // This tag covers both the address text and the location-validity flag, so a row also
            // refreshes when only validity flips while the text stays the same.
            mutableList.add(UPDATE_CUSTOMER_ADDRESS)
        }

        if (pkgOld.customer.customerFullName != pkgNew.customer.customerFullName) {
            mutableList.add(UPDATE_CUSTOMER_NAME)
        }

        if (pkgOld.customer.customerTel != pkgNew.customer.customerTel) {
            // A phone change also adds UPDATE_COLOR_PHONE, so the phone-related color is redrawn
            // along with the number even when color itself is equal.
            mutableList.add(UPDATE_CUSTOMER_TEL)
            mutableList.add(UPDATE_COLOR_PHONE)
        }

        if (pkgOld.packageValue != pkgNew.packageValue) {
            mutableList.add(UPDATE_PACKAGE_VALUE)
        }

        if (pkgOld.orderDuplicate?.isDuplicate != pkgNew.orderDuplicate?.isDuplicate) {
            mutableList.add(UPDATE_ORDER_DUPLICATE)
        }

        if (pkgOld.deliverTime != pkgNew.deliverTime) {
            mutableList.add(UPDATE_DELIVERY_TIME)
        }

        if (pkgOld.orderShipMoney.isPickMoney != pkgNew.orderShipMoney.isPickMoney || pkgOld.orderShipMoney.pickMoney != pkgNew.orderShipMoney.pickMoney) {
            // Either the pick flag or the amount changing is enough to add this tag.
            mutableList.add(UPDATE_PICK_MONEY)
        }

        if (pkgOld.orderShipMoney.isFreeShip != pkgNew.orderShipMoney.isFreeShip || pkgOld.orderShipMoney.onlyShipFee != pkgNew.orderShipMoney.onlyShipFee || pkgOld.orderShipMoney.totalMoney != pkgNew.orderShipMoney.totalMoney) {
            // A change in any one of free-ship, ship-only fee or total money adds this single fee
            // tag.
            mutableList.add(UPDATE_FEE_SHIP)
        }

        if (pkgOld.productModel != pkgNew.productModel) {
            mutableList.add(UPDATE_PRODUCT)
        }

        if (pkgOld.color != pkgNew.color) {
            mutableList.add(UPDATE_COLOR_PHONE)
        }

        if (pkgOld.clientId != pkgNew.clientId) {
            mutableList.add(UPDATE_CLIENT_ID)
        }

        if (pkgOld.note != pkgNew.note) {
            mutableList.add(UPDATE_NOTE)
        }

        if (pkgOld.noteMapIds != pkgNew.noteMapIds) {
            mutableList.add(UPDATE_SELECTION_NOTE)
        }

        if (pkgOld.xFastDTO != pkgNew.xFastDTO) {
            mutableList.add(UPDATE_SHIFT_XFAST_NOW)
        }

        if (pkgOld.blockDelayDeliveryFailure != pkgNew.blockDelayDeliveryFailure) {
            mutableList.add(UPDATE_BLOCK_DELAY_FAILURE)
        }

        if (pkgOld.blockDelayPickFailure != pkgNew.blockDelayPickFailure) {
            mutableList.add(UPDATE_BLOCK_DELAY_PICK_FAILURE)
        }

        if (pkgOld.customer.receiveAtOffice != pkgNew.customer.receiveAtOffice) {
            mutableList.add(UPDATE_DELIVERY_RECEIVE_AT_OFFICE)
        }

        if (pkgOld.blockDelayDeliveryFailure != pkgNew.blockDelayDeliveryFailure) {
            mutableList.add(UPDATE_DELIVERY_RECEIVE_AT_OFFICE)
        }

        if (pkgOld.customer.receiveAtOfficeName != pkgNew.customer.receiveAtOfficeName) {
            mutableList.add(UPDATE_DELIVERY_RECEIVE_AT_OFFICE_NAME)
        }

        if (pkgOld.isExpand != pkgNew.isExpand) {
            // Expanding or collapsing a row also requests auto-focus, so both tags travel
            // together.
            mutableList.add(UPDATE_EXPAND_COLLAPSE)
            mutableList.add(UPDATE_AUTO_FOCUS)
        }

        if (pkgOld.type != pkgNew.type) {
            mutableList.add(UPDATE_TYPE_TRANSPORT)
        }

        if (pkgOld.isPickForShop != pkgNew.isPickForShop) {
            mutableList.add(UPDATE_DELIVER_TO_SHOP)
        }

        if (pkgOld.isShowCustomerName != pkgNew.isShowCustomerName) {
            mutableList.add(UPDATE_SHOW_CUSTOMER_NAME)
        }

        mutableList.add(UPDATE_VALID_DATA)

        mutableList.add(UPDATE_POSITION)

        if (pkgOld.listUri != pkgNew.listUri) {
            mutableList.add(UPDATE_IMAGE_ORDER)
        }

        if (mutableList.isEmpty()) {
            null
        } else {
            // PAYLOAD_ADDITIONAL_CUSTOMER goes last on every returned list. For example, if only
            // the note differs, the result is [UPDATE_NOTE, UPDATE_VALID_DATA, UPDATE_POSITION,
            // PAYLOAD_ADDITIONAL_CUSTOMER], because the validity and position tags are appended
            // for every pair.
            mutableList.add(PAYLOAD_ADDITIONAL_CUSTOMER)
            mutableList
        }


    }
) {

    // This one list is shared by every row, not kept per item. It is empty until setSearchOldPkg
    // first replaces it.
    var pkgOldSuggest: List<PackageModel> = ArrayList()

    // Each constant's value equals its own name, so tags match by plain string content.
    companion object {
        const val UPDATE_POSITION = "UPDATE_POSITION"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG = "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER = "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER"
        const val PAYLOAD_ADDITIONAL_CUSTOMER = "PAYLOAD_ADDITIONAL_CUSTOMER"
        const val UPDATE_CUSTOMER_ADDRESS = "UPDATE_CUSTOMER_ADDRESS"
        const val UPDATE_CUSTOMER_NAME = "UPDATE_CUSTOMER_NAME"
        const val UPDATE_CUSTOMER_TEL = "UPDATE_CUSTOMER_TEL"
        const val UPDATE_PACKAGE_VALUE = "UPDATE_PACKAGE_VALUE"
        const val UPDATE_ORDER_DUPLICATE = "UPDATE_ORDER_DUPLICATE"
        const val UPDATE_DELIVERY_TIME = "UPDATE_DELIVERY_TIME"
        const val UPDATE_PICK_MONEY = "UPDATE_PICK_MONEY"
        const val UPDATE_FEE_SHIP = "UPDATE_FEE_SHIP"
        const val UPDATE_PRODUCT = "UPDATE_PRODUCT"
        const val UPDATE_COLOR_PHONE = "UPDATE_COLOR_PHONE"
        const val UPDATE_CLIENT_ID = "UPDATE_CLIENT_ID"
        const val UPDATE_NOTE = "UPDATE_NOTE"
        const val UPDATE_SELECTION_NOTE = "UPDATE_SELECTION_NOTE"
        const val UPDATE_SHIFT_XFAST_NOW = "UPDATE_SHIFT_XFAST_NOW"
        const val UPDATE_BLOCK_DELAY_FAILURE = "UPDATE_BLOCK_DELAY_FAILURE"
        const val UPDATE_BLOCK_DELAY_PICK_FAILURE = "UPDATE_BLOCK_DELAY_PICK_FAILURE"
        const val UPDATE_DELIVERY_RECEIVE_AT_OFFICE = "UPDATE_DELIVERY_RECEIVE_AT_OFFICE"
        const val UPDATE_DELIVERY_RECEIVE_AT_OFFICE_NAME =
            "UPDATE_DELIVERY_RECEIVE_AT_OFFICE_NAME"
        const val UPDATE_EXPAND_COLLAPSE = "UPDATE_EXPAND_COLLAPSE"
        const val UPDATE_AUTO_FOCUS = "UPDATE_AUTO_FOCUS"
        const val UPDATE_TYPE_TRANSPORT = "UPDATE_TYPE_TRANSPORT"
        const val UPDATE_VALID_DATA = "UPDATE_VALID_DATA"
        const val UPDATE_DELIVER_TO_SHOP = "UPDATE_DELIVER_TO_SHOP"
        const val UPDATE_SHOW_CUSTOMER_NAME = "UPDATE_SHOW_CUSTOMER_NAME"
        const val UPDATE_IMAGE_ORDER = "UPDATE_IMAGE_ORDER"
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<GOrderDeliver> {
        // The cast holds for bindings made by getDataBinding, which builds a
        // GorderDeliverItemBinding whatever the viewType.
        return GOrderDeliverVH(v as GorderDeliverItemBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        // Every viewType inflates the same layout.
        return GorderDeliverItemBinding.bind(viewGroup.inflaterView(R.layout.gorder_deliver_item))
    }

    // Returns the item at pos from the base adapter's current list.
    override fun getItemPosition(pos: Int): GOrderDeliver = getItem(pos)

    fun setSearchOldPkg(position: Int, list: List<PackageModel>) {
        this.pkgOldSuggest = list
        // Only the row at position is notified, with a single tag, and that row reads
        // pkgOldSuggest as just assigned.
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }
}
