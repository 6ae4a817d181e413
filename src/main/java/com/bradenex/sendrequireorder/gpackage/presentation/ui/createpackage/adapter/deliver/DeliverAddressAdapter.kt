/*
 * Backs a list of CustomerModel delivery entries. Each entry is bound through a
 * GpackageItemDeliverAddressBinding and a DeliverAddressVH that also receives this adapter. Items
 * are compared by equality. The getPayload lambda turns the differences between an old and a new
 * model into payload keys from the companion object, or null when no tracked field differs. Search
 * results are kept outside the item list in two adapter-wide fields. setSearchOldPkg and
 * setSearchCustomer push them to a single row, which is refreshed with a dedicated payload.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemDeliverAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class DeliverAddressAdapter(val pkgConfig: PkgConfig) :
    BaseAdapter<CustomerModel>(
        compareTheSame = { oldItem, newItem -> oldItem == newItem },
        getPayload = { old, model ->
            val list = mutableListOf<String>()
            if (old.isExpandViewCustomer != model.isExpandViewCustomer
                || old.isValidFullCustomer().isNullOrEmpty() != model.isValidFullCustomer().isNullOrEmpty()
            ) {
                // If the expand state changes, or whether isValidFullCustomer returns a value
                // changes, only this key is reported and every finer check below is skipped. For
                // example, expanding a row while its name also changes gives just
                // [PAYLOAD_SHOW_VIEW_CUSTOMER].
                list.add(PAYLOAD_SHOW_VIEW_CUSTOMER)
            } else {
                if (old.isLoadingSearchSortTel != model.isLoadingSearchSortTel) {
                    list.add(PAYLOAD_UPDATE_LOADING_SORT_TEL)
                }
                if (old.customerTel != model.customerTel) {
                    list.add(PAYLOAD_UPDATE_SORT_TEL)
                }
                // The address counts as changed when the text from getFullAddress(false) differs
                // or any of the six IDs differs. So choosing another ward with the same text still
                // sends PAYLOAD_UPDATE_ADDRESS.
                if (old.getFullAddress(false) != model.getFullAddress(false)
                    || old.customerProvinceId != model.customerProvinceId
                    || old.customerDistrictId != model.customerDistrictId
                    || old.customerWardId != model.customerWardId
                    || old.customerStreetId != model.customerStreetId
                    || old.customerSpecificId != model.customerSpecificId
                    || old.customerCornerId != model.customerCornerId
                ) {
                    list.add(PAYLOAD_UPDATE_ADDRESS)
                }
                if (old.colorModel != model.colorModel) {
                    list.add(PAYLOAD_UPDATE_COLOR_CUSTOMER)
                }
                if (old.customerFullName != model.customerFullName) {
                    list.add(PAYLOAD_UPDATE_FULL_NAME)
                }
                if (old.customerFirstAddress != model.customerFirstAddress) {
                    list.add(PAYLOAD_UPDATE_FIRST_ADDRESS)
                }
                if (old.titleHeader != model.titleHeader) {
                    list.add(PAYLOAD_UPDATE_TITLE_HEADER)
                }
                if(old.orderDuplicate != model.orderDuplicate){
                    list.add(PAYLOAD_UPDATE_ORDER_DUPLICATE)
                }
            }
            list.takeIf { it.isNotEmpty() }
        }) {
    //danh sach don cu khop SDT
    var pkgOldSuggest: List<PackageModel> = ArrayList()
    // Both suggestion lists belong to the adapter rather than to an item, so each set call
    // replaces the results held for the row that asked last.
    var customerSuggest: List<PackageModel> = ArrayList()
    // The cast assumes the binding came from getDataBinding, and this adapter is handed to the
    // holder along with it.
    override fun getViewHolder(
        v: ViewDataBinding, viewType: Int
    ): BaseVH<CustomerModel> = DeliverAddressVH(v as GpackageItemDeliverAddressBinding, this)

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GpackageItemDeliverAddressBinding.bind(
            viewGroup.inflaterView(
                R.layout.gpackage_item_deliver_address
            )
        )
    }

    override fun getItemPosition(pos: Int): CustomerModel = getItem(pos)

    // Stores the results first, then refreshes only the given row with the old-package payload.
    // The new results are not compared with the previous ones.
    fun setSearchOldPkg(position: Int, it: List<PackageModel>) {
        pkgOldSuggest = it
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG)
    }

    fun setSearchCustomer(position: Int, it: List<PackageModel>) {
        customerSuggest = it
        notifyItemChanged(position, PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER)
    }

    companion object {
        const val PAYLOAD_SHOW_VIEW_CUSTOMER = "PAYLOAD_SHOW_VIEW_CUSTOMER"
        const val PAYLOAD_UPDATE_ADDRESS = "PAYLOAD_UPDATE_ADDRESS"
        const val PAYLOAD_UPDATE_COLOR_CUSTOMER = "PAYLOAD_UPDATE_COLOR_CUSTOMER"
        const val PAYLOAD_UPDATE_FIRST_ADDRESS = "PAYLOAD_UPDATE_FIRST_ADDRESS"
        const val PAYLOAD_UPDATE_FULL_NAME = "PAYLOAD_UPDATE_FULL_NAME"
        const val PAYLOAD_UPDATE_LOADING_SORT_TEL = "PAYLOAD_UPDATE_LOADING_SORT_TEL"
        const val PAYLOAD_UPDATE_ORDER_DUPLICATE = "PAYLOAD_UPDATE_ORDER_DUPLICATE"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER = "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER"
        const val PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG = "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG"
        const val PAYLOAD_UPDATE_SORT_TEL = "PAYLOAD_UPDATE_SORT_TEL"
        const val PAYLOAD_UPDATE_TITLE_HEADER = "PAYLOAD_UPDATE_TITLE_HEADER"
    }
}
