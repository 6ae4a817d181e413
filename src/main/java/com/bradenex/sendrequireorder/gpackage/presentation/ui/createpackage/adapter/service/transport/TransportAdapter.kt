/*
 * A list adapter for TransportServiceModel items. When an item is replaced, it compares the old
 * and new item field by field and sends one string payload per changed field, so the bound view
 * can tell what changed. For as long as the lifecycle owner's scope is active, it also watches the
 * pick-address and deliver-address state flows and sends an option-type payload to position 0.
 * View holders are TransportVH instances built over the transport item binding, and each one is
 * handed this adapter.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.transport

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemTransportLayoutBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransportAdapter(
    val lifecycle: LifecycleOwner,
    val config: ConfigServiceProvider,
    val pkgConfig: PkgConfig,
    val pickAddressStateFlow: StateFlow<PickModel>,
    val deliverAddressStateFlow: StateFlow<CustomerModel>
): BaseAdapter<TransportServiceModel>(
    getPayload = { oldItem, newItem ->
        arrayListOf<String>().apply {
            // Each differing field adds one name, in the order checked. For example, if only
            // mTimeModel and isLoadingDeliverTime differ, the list is PAYLOAD_UPDATE_PICK_TIME
            // then PAYLOAD_UPDATE_LOADING_DELIVER_TIME.
            if (oldItem.transportType != newItem.transportType) {
                this.add(PAYLOAD_UPDATE_TRANSPORT)
            }
            if (oldItem.transportOptionType != newItem.transportOptionType) {
                this.add(PAYLOAD_UPDATE_TRANSPORT_OPTION_TYPE)
            }
            if (oldItem.isLoadingPickTime != newItem.isLoadingPickTime) {
                this.add(PAYLOAD_UPDATE_LOADING_PICK_TIME)
            }
            if (oldItem.isShowLoadingXFastNow != newItem.isShowLoadingXFastNow) {
                this.add(PAYLOAD_UPDATE_LOADING_PICK_XFAST_NOW)
            }
            if (oldItem.mTimeModel != newItem.mTimeModel) {
                this.add(PAYLOAD_UPDATE_PICK_TIME)
            }
            if (oldItem.mDeliverTimeModel != newItem.mDeliverTimeModel) {
                this.add(PAYLOAD_UPDATE_DELIVER_TIME)
            }
            if (oldItem.isLoadingDeliverTime != newItem.isLoadingDeliverTime) {
                this.add(PAYLOAD_UPDATE_LOADING_DELIVER_TIME)
            }
        }.run {
            // An empty list becomes null, so no field-level payload is reported for that item.
            if (this.isEmpty()) null else this
        }
    },
    compareContentTheSame = { oldItem, newItem ->
        oldItem == newItem
    }
) {

    // Both collectors run in lifecycleScope and are cancelled when the owner is destroyed. A
    // StateFlow replays its current value, so each collector can fire once at start.
    init {
        pickAddressStateFlow
            .distinctUntilChangedBy {
                it.pickOptionType
            }
            .filter {
                it.uId != null
            }.onEach {
                // Only position 0 is refreshed, whatever the list size.
                notifyItemChanged(0, PAYLOAD_UPDATE_PICK_OPTION_TYPE)
            }.launchIn(lifecycle.lifecycleScope)
        deliverAddressStateFlow
            .distinctUntilChangedBy {
                // The same rule applies here, keyed on receiveAtOffice instead of pickOptionType.
                it.receiveAtOffice
            }
            .filter {
                it.uId != null
            }.onEach {
                notifyItemChanged(0, PAYLOAD_UPDATE_DELIVER_OPTION_TYPE)
            }.launchIn(lifecycle.lifecycleScope)
    }

    // The PICK_OPTION_TYPE and DELIVER_OPTION_TYPE payloads are sent only by the init collectors,
    // never by getPayload.
    companion object {
        const val PAYLOAD_UPDATE_TRANSPORT = "PAYLOAD_UPDATE_TRANSPORT"
        const val PAYLOAD_UPDATE_TRANSPORT_OPTION_TYPE = "PAYLOAD_UPDATE_TRANSPORT_OPTION_TYPE"
        const val PAYLOAD_UPDATE_LOADING_PICK_TIME = "PAYLOAD_UPDATE_LOADING_PICK_TIME"
        const val PAYLOAD_UPDATE_PICK_OPTION_TYPE = "PAYLOAD_UPDATE_PICK_OPTION_TYPE"
        const val PAYLOAD_UPDATE_LOADING_PICK_XFAST_NOW = "PAYLOAD_UPDATE_LOADING_PICK_XFAST_NOW"
        const val PAYLOAD_UPDATE_PICK_TIME = "PAYLOAD_UPDATE_PICK_TIME"
        const val PAYLOAD_UPDATE_DELIVER_TIME = "PAYLOAD_UPDATE_DELIVER_TIME"
        const val PAYLOAD_UPDATE_LOADING_DELIVER_TIME = "PAYLOAD_UPDATE_LOADING_DELIVER_TIME"
        const val PAYLOAD_UPDATE_DELIVER_OPTION_TYPE = "PAYLOAD_UPDATE_DELIVER_OPTION_TYPE"

    }

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<TransportServiceModel> {
        // The cast holds because getDataBinding always creates this binding type.
        return TransportVH(v as GpackageItemTransportLayoutBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        // The layout is inflated and then bound, so every view type gets the same item layout.
        return GpackageItemTransportLayoutBinding.bind(
            viewGroup.inflaterView(R.layout.gpackage_item_transport_layout)
        )
    }

    override fun getItemPosition(pos: Int): TransportServiceModel {
        return getItem(pos)
    }

}
