/*
 * Shows MoneyServiceModel rows from gpackage_item_money_create_order_new and marks which parts
 * changed with string payload tags. When two versions of an item differ, getPayload compares them
 * field by field and adds one tag per changed field, or only PAYLOAD_UPDATE_ALL when refreshData
 * differs. Separately, each value of transportServiceStateFlow, after a 500 ms delay, refreshes
 * the first row with PAYLOAD_UPDATE_CHANGE_TRANSPORT. That collection runs in the owner's
 * lifecycleScope and ends when that scope is cancelled.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.money

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemMoneyCreateOrderNewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MoneyAdapter(
    val lifecycle: LifecycleOwner,
    val transportServiceStateFlow: StateFlow<TransportServiceModel>
) :
    BaseAdapter<MoneyServiceModel>(
        getPayload = { old, new ->
            val payloadList = ArrayList<String>()
            if (old.refreshData != new.refreshData) {
                // A refreshData change skips all other checks: the payload is just
                // [PAYLOAD_UPDATE_ALL], even if pickMoney also changed.
                payloadList.add(PAYLOAD_UPDATE_ALL)
            } else {
                // Check single property changes
                if (old.pickMoney != new.pickMoney) payloadList.add(PAYLOAD_UPDATE_PICK_MONEY)
                if (old.valueMoney != new.valueMoney) payloadList.add(PAYLOAD_UPDATE_VALUE_MONEY)
                // Several tags can build up: changes to pickMoney and isFreeShip give
                // [PAYLOAD_UPDATE_PICK_MONEY, PAYLOAD_UPDATE_IS_FREE_SHIP].
                if (old.isFreeShip != new.isFreeShip) payloadList.add(PAYLOAD_UPDATE_IS_FREE_SHIP)
                if (old.isLoadingShipMoney != new.isLoadingShipMoney) payloadList.add(PAYLOAD_UPDATE_LOADING_SHIP_MONEY)
                if (old.shipMoneyModel != new.shipMoneyModel) payloadList.add(PAYLOAD_UPDATE_SHIP_MONEY)
                if(old.clientId != new.clientId) payloadList.add(PAYLOAD_UPDATE_CLIENT_ID)
                // If no field differs the list stays empty and takeIf turns it into null.
                if(old.isPickMoney != new.isPickMoney) payloadList.add(PAYLOAD_UPDATE_IS_PICK_MONEY)
            }
            payloadList.takeIf { it.isNotEmpty() }
        },
        compareTheSame = { old, new ->
            old == new
        }
    ) {
    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<MoneyServiceModel> {
        // The cast holds because getDataBinding returns this binding type for every viewType.
        return MoneyVH(v as GpackageItemMoneyCreateOrderNewBinding, this)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GpackageItemMoneyCreateOrderNewBinding.bind(
            viewGroup.inflaterView(
                R.layout.gpackage_item_money_create_order_new
            )
        )
    }

    override fun getItemPosition(pos: Int): MoneyServiceModel {
        return getItem(pos)
    }

    init {
        transportServiceStateFlow.onEach {
            // A StateFlow hands its current value to a new collector, so this also fires once at
            // start. onEach runs values in order, so the next value waits until this delay ends.
            delay(500)
            // Only position 0 is refreshed, and only when the list has at least one item.
            if (itemCount > 0) notifyItemChanged(0, PAYLOAD_UPDATE_CHANGE_TRANSPORT)
        }.launchIn(lifecycle.lifecycleScope)
    }

    // Tags put into payloads by getPayload and by the transport collector in init.
    companion object {
        const val PAYLOAD_UPDATE_ALL = "PAYLOAD_UPDATE_ALL"
        const val PAYLOAD_UPDATE_CHANGE_TRANSPORT = "PAYLOAD_UPDATE_CHANGE_TRANSPORT"
        const val PAYLOAD_UPDATE_PICK_MONEY = "PAYLOAD_UPDATE_PICK_MONEY"
        const val PAYLOAD_UPDATE_VALUE_MONEY = "PAYLOAD_UPDATE_VALUE_MONEY"
        const val PAYLOAD_UPDATE_IS_FREE_SHIP = "PAYLOAD_UPDATE_IS_FREE_SHIP"
        const val PAYLOAD_UPDATE_LOADING_SHIP_MONEY = "PAYLOAD_UPDATE_LOADING_SHIP_MONEY"
        const val PAYLOAD_UPDATE_SHIP_MONEY = "PAYLOAD_UPDATE_SHIP_MONEY"
        const val PAYLOAD_UPDATE_CLIENT_ID = "PAYLOAD_UPDATE_CLIENT_ID"
        const val PAYLOAD_UPDATE_IS_PICK_MONEY="PAYLOAD_UPDATE_IS_PICK_MONEY"
    }
}
