/*
 * Binds one Package into an order list row and turns taps on the row into events emitted through
 * actionPickOrderPillar. The last bound Package is kept in dataPackage, which every click listener
 * reads, so taps before the first bind emit nothing. Each event carries an action type, the
 * context, the package and the row's layoutPosition at tap time.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemOrderPillarBinding
import com.bradenex.sendrequireorder.pillar.data.ActionPickOrderType
import com.bradenex.sendrequireorder.pillar.data.PickOrderPillarState
import com.bradenex.sendrequireorder.pillar.data.actionPickOrderPillar
import com.bradenex.sendrequireorder.pillar.utils.getFirstAndLastAddress
import com.bradenex.sendrequireorder.pillar.utils.getNameAndPhone
import com.bradenex.sendrequireorder.pillar.utils.getWeightAndSize
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.isShowing
import com.bradenex.shopbase.utils.Utils

class OrderPillarVH(val binding: ItemOrderPillarBinding) : BaseVH<Package>(binding.root) {
    /**
     * Set by both bind paths and read by the listeners, so it must always match the row's current
     * item.
     */
    private var dataPackage: Package? = null

    /**
     * Listeners are created once per holder, so they read dataPackage and layoutPosition when
     * tapped rather than capturing values at bind time.
     */
    init {

        binding.llRight.setOnClickListener {
            dataPackage?.let { data ->
                actionPickOrderPillar.tryEmit(
                    PickOrderPillarState.CLICK(
                        ActionPickOrderType.OPEN_DETAIL_ACTION,
                        context,
                        data,
                        layoutPosition
                    )
                )
            }
        }

        binding.llPrint.setOnClickListener {
           dataPackage?.let{ data ->
               actionPickOrderPillar.tryEmit(
                   PickOrderPillarState.CLICK(
                       ActionPickOrderType.PRINT_ACTION,
                       context,
                       data,
                       layoutPosition
                   )
               )
           }
        }

        binding.ivSelection.setOnClickListener {
            dataPackage?.let { data ->
                if (data.isScanPillar()) return@setOnClickListener
                actionPickOrderPillar.tryEmit(
                    PickOrderPillarState.CLICK(
                        ActionPickOrderType.SELECT_ACTION,
                        context,
                        data,
                        layoutPosition
                    )
                )
            }
        }
    }

    override fun bindData(data: Package, position: Int) {
        super.bindData(data, position)
        dataPackage = data
        data?.let {
            binding.apply {
                tvOrderId.text = data.alias
                tvNameAndPhone.text = data.getNameAndPhone()
                tvAddress.text = data.getFirstAndLastAddress()
                tvWeight.text = data.getWeightAndSize()
                // Exactly one of the done and not-done views gets a true flag, chosen by
                // isScanPillar.
                llDone.isShowing(it.isScanPillar())
                tvNotDone.isShowing(!it.isScanPillar())
                // The change-fee line gets a true flag only when moneyPillar converts to a value
                // above zero, but its text is set either way.
                tvPriceChange.isShowing(it.moneyPillar.convertToDouble() > 0)
                val money = it.moneyPillar

                tvPriceChange.text = "Phí thay đổi thành ${Utils.formatMoney(money)} đ"
                // A scan bitmap takes priority; otherwise the add-image placeholder is set, so a
                // recycled row never keeps a previous package's bitmap.
                if (data.bitmapScanPillar != null) {
                    ivOrderImage.setImageBitmap(data.bitmapScanPillar)
                } else {
                    ivOrderImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_add_image_v2
                        )
                    )
                }

                ivSelection.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        if (data.isSelect) R.drawable.ic_green_round_tick else R.drawable.ic_circel_green_stroke
                    )
                )
            }
        }
    }

    override fun bindData(data: Package, position: Int, payloads: MutableList<Any>) {
        // Payloads are handled in turn: the selection payload redraws only the tick, and any other
        // value triggers a full bindData, so two unknown payloads bind twice.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_UPDATE_SELECTION" -> {
                    // Updated first so that later taps act on the package passed with this
                    // payload.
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
