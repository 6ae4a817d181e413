/*
 * Wraps a list adapter with a single view type for scanned asset codes, and exposes one remove
 * callback that every row forwards to.
 */
package com.example.gchat.internalchat.qlts.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.qlts.QltsAssetCode
import com.example.gchat.databinding.ItemQltsScanOrderCodeBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter

class ScanCodeQltsAdapter {

    /**
     * This is read when a remove happens, so it may be assigned after the adapter is built, as
     * ConfirmQltsScanVH does. While it is null, removal does nothing.
     */
    var removeBarCode: ((barCode: String) -> Unit)? = null

    val adapter = FastAdapter<QltsAssetCode>(
        hashMapOf(
            1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                ScanCodeQltsVH(
                    DataBindingUtil.bind<ItemQltsScanOrderCodeBinding>(
                        viewGroup.inflaterView(R.layout.item_qlts_scan_order_code)
                    )!!,
                    { barCode: String? ->
                        barCode?.let { removeBarCode?.invoke(it) }
                    }
                )
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem -> oldItem == newItem })

}
