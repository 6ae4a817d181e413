/*
 * Binds one package row with its alias, name and phone, first and last address, weight and size,
 * and a tick or outlined circle for selection. Tapping the circle emits a select event on the
 * shared actionSearchOrderPillar flow, carrying the row's package and layout position. The view
 * model then toggles the selection and pushes a new list. A selection payload swaps only the icon,
 * and any other payload falls back to the full bind.
 */
package com.bradenex.sendrequireorder.pillar.fragment.search

import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemSearchOrderPillarBinding
import com.bradenex.sendrequireorder.pillar.data.SearchOrderPillarState
import com.bradenex.sendrequireorder.pillar.data.SearchOrderPillarType
import com.bradenex.sendrequireorder.pillar.data.actionSearchOrderPillar
import com.bradenex.sendrequireorder.pillar.utils.getFirstAndLastAddress
import com.bradenex.sendrequireorder.pillar.utils.getNameAndPhone
import com.bradenex.sendrequireorder.pillar.utils.getWeightAndSize
import com.bradenex.sendrequireorder.utils.BaseVH

class SearchOrderVH(val binding: ItemSearchOrderPillarBinding) :  BaseVH<Package>(binding.root) {
    /**
     * This is the last package bound to this holder, read by the click listener so a recycled row
     * reports its current package.
     */
    private var dataPackage: Package? = null
    init {
        binding.ivSelection.setOnClickListener {
            // Before the first bind dataPackage is null, so nothing is emitted.
            dataPackage?.let { data ->
                actionSearchOrderPillar.tryEmit(SearchOrderPillarState.CLICK(
                    SearchOrderPillarType.SELECT_ORDER,
                    context,
                    data,
                    layoutPosition
                ))
            }
        }
    }

    override fun bindData(data: Package, position: Int) {
        super.bindData(data, position)
        dataPackage = data
        data?.let {
            binding.tvOrder.text = data.alias
            binding.tvNameAndPhone.text = data.getNameAndPhone()
            binding.tvAddress.text = data.getFirstAndLastAddress()
            binding.tvWeight.text = data.getWeightAndSize()
            // A selected package shows the green tick, and an unselected one shows the green
            // outlined circle.
            binding.ivSelection.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (data.isSelect) R.drawable.ic_green_round_tick else R.drawable.ic_circel_green_stroke
                )
            )
        }
    }

    override fun bindData(data: Package, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            // Each payload is handled in turn, so a list with several unknown payloads repeats the
            // full bind once per entry.
            when (it) {
                SearchOrderAdapter.PAYLOAD_UPDATE_SELECTION -> {
                    // The stored package is refreshed here too, so later taps send the updated
                    // selection state.
                    dataPackage = data
                    binding.ivSelection.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            if (dataPackage?.isSelect == true) R.drawable.ic_green_round_tick else R.drawable.ic_circel_green_stroke
                        )
                    )
                }

                else -> bindData(data, position)
            }
        }
    }
}
