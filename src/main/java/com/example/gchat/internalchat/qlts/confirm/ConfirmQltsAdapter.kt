/*
 * Builds a FastAdapter for QltsOrderAsset rows that uses three row layouts. A selector lambda
 * picks each item's layout from its received, amount and assignCode fields. Row events from the
 * view holders are forwarded to nullable callback properties that the owning screen sets.
 */
package com.example.gchat.internalchat.qlts.confirm

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.qlts.QltsOrderAsset
import com.example.gchat.databinding.ItemConfirmQltsEnableScanBinding
import com.example.gchat.databinding.ItemConfirmQltsNoneBinding
import com.example.gchat.databinding.ItemConfirmQltsUnableScanBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

class ConfirmQltsAdapter {

    companion object {
        /**
         * View type ids returned by the selector lambda and used as keys of the factory map.
         */
        const val VIEW_TYPE_SCAN_CODE = 0
        const val VIEW_TYPE_NONE = 1
        const val VIEW_TYPE_UNABLE_SCAN = 2
        const val PAYLOAD_ADD_BARCODE = "PAYLOAD_ADD_BARCODE"
        const val PAYLOAD_UPDATE_AMOUNT = "PAYLOAD_UPDATE_AMOUNT"
    }

    /**
     * The view holders get wrapper lambdas that read these properties only when an event fires, so
     * the properties can be set or replaced after the adapter exists; while a property is null,
     * its event is dropped.
     */
    var onScanCode: ((String) -> Unit)? = null
    var onChangeAmountNew: ((View, QltsOrderAsset) -> Unit)? = null
    var onChangeAmountOld: ((View, QltsOrderAsset) -> Unit)? = null
    var onRemoveAssetBarCode: ((String, String) -> Unit)? = null
    var onAddItem: ((String) -> Unit)? = null

    /**
     * Each factory inflates its layout and binds it with DataBindingUtil; the !! throws if a
     * layout has no data binding root.
     */
    var adapter: FastAdapter<QltsOrderAsset> =
        FastAdapter(hashMapOf(
            VIEW_TYPE_SCAN_CODE to { _, parent, _ ->
                ConfirmQltsScanVH(
                    DataBindingUtil.bind<ItemConfirmQltsEnableScanBinding>(
                        parent.inflaterView(
                            R.layout.item_confirm_qlts_enable_scan
                        )
                    )!!,
                    onAddItem = {onAddItem?.invoke(it)},
                    onScanCode = {onScanCode?.invoke(it)},
                    removeAssetBarCode = { s, code ->
                        s?.let {
                            // Removal is forwarded only when the first string is non-null; a null
                            // first string drops the event.
                            onRemoveAssetBarCode?.invoke(it, code)
                        }
                    }
                )
            },
            VIEW_TYPE_NONE to { _, parent, _ ->
                ConfirmQltsVH(
                    DataBindingUtil.bind<ItemConfirmQltsNoneBinding>(
                        parent.inflaterView(
                            R.layout.item_confirm_qlts_none
                        )
                    )!!,
                    changeAmountNew = {v,it ->
                        onChangeAmountNew?.invoke(v,it)
                    },
                    changeAmountOld = {v,it ->
                        onChangeAmountOld?.invoke(v,it)
                    },
                )
            },
            VIEW_TYPE_UNABLE_SCAN to { _, parent, _ ->
                ConfirmQltsUnableScanVH(
                    DataBindingUtil.bind<ItemConfirmQltsUnableScanBinding>(
                        parent.inflaterView(
                            R.layout.item_confirm_qlts_unable_scan
                        )
                    )!!)
            }
        ), {
            // Fully received assets can no longer be scanned
            when {
                // Checked first, so a full receipt wins. For example, amount 5, received 5 and
                // assignCode "1" gives VIEW_TYPE_UNABLE_SCAN. A null item also lands here, because
                // null == null.
                it?.received == it?.amount -> {
                    VIEW_TYPE_UNABLE_SCAN
                }
                // For example, received 2 of 5 with assignCode "1" gives the scan row; any other
                // assignCode, including null, gives VIEW_TYPE_NONE.
                it?.assignCode == "1" -> VIEW_TYPE_SCAN_CODE
                else -> VIEW_TYPE_NONE
            }
        }, { oldItem, newItem ->
            oldItem == newItem
        })
}
