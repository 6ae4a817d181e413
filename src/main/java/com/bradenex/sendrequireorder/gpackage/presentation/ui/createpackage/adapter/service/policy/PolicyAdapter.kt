/*
 * Feeds PolicyModel items into RecyclerView rows built from the policy item layout. It reports
 * which items changed only in tags or notDeliverFee, so a row can be redrawn partially. It also
 * watches a shared transport-service StateFlow and, after a pause, sends a payload to row 0 so
 * PolicyVH redraws with the flow's latest value.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.policy

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemPolicyLayoutBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PolicyAdapter(
    val lifecycle: LifecycleOwner,
    val transportServiceStateFlow: StateFlow<TransportServiceModel>
) : BaseAdapter<PolicyModel>(
    getPayload = { old, model ->
        val list = mutableListOf<String>()
        if (old.tags != model.tags || old.tags.size != model.tags.size || old.notDeliverFee != model.notDeliverFee) {
            // A difference in tags or notDeliverFee adds this payload. Otherwise the list stays
            // empty and null is returned, so no payload is offered for that pair.
            list.add(PAYLOAD_UPDATE_TAG)
        }
        list.ifEmpty { null }
    },
    compareTheSame = { a, b ->
        a == b
    }
) {
    init {
        // Refresh the first item shortly after the transport service changes
        transportServiceStateFlow.onEach {
            // The wait runs inside the collector. Because StateFlow conflates, values that arrive
            // during the 500 ms wait can be skipped. Collection also receives the current value at
            // once, so row 0 is refreshed about 500 ms after construction, and it stops when the
            // lifecycle scope is cancelled.
            delay(500)
            // Without this check, position 0 would be notified while the list is empty.
            if (itemCount > 0) {
                notifyItemChanged(0, PAYLOAD_UPDATE_CHANGE_TRANSPORT)
            }
        }.launchIn(lifecycle.lifecycleScope)
    }

    companion object {
        const val PAYLOAD_UPDATE_CHANGE_TRANSPORT = "PAYLOAD_UPDATE_CHANGE_TRANSPORT"
        const val PAYLOAD_UPDATE_TAG = "PAYLOAD_UPDATE_TAG"
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PolicyModel> {
        // The cast only succeeds because getDataBinding creates this binding type. Passing the
        // adapter lets the holder read the transport flow's current value.
        return PolicyVH((v as GpackageItemPolicyLayoutBinding), policyAdapter = this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GpackageItemPolicyLayoutBinding.bind(
            viewGroup.inflaterView(
                R.layout.gpackage_item_policy_layout
            )
        )
    }

    override fun getItemPosition(pos: Int): PolicyModel {
        return getItem(pos)
    }
}
