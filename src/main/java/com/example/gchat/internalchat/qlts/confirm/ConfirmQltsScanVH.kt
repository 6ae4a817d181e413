/*
 * Binds one scannable asset row: its name, new and old amounts, and a nested vertical list of
 * scanned codes built from scanCodeList. Taps on the scan button, the add button and a code's
 * remove action all look up the asset at the holder's current layoutPosition in the outer adapter.
 * That way each callback reports the asset shown when the tap happens. A full bind redraws
 * everything, while payload binds redraw only the amounts, or the amounts plus the code list.
 */
package com.example.gchat.internalchat.qlts.confirm

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.data.model.qlts.QltsOrderAsset
import com.example.gchat.databinding.ItemConfirmQltsEnableScanBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ConfirmQltsScanVH(
    private val itemBinding: ItemConfirmQltsEnableScanBinding,
    private val onAddItem: ((assetId: String) -> Unit)? = null,
    private val onScanCode: ((assetId: String) -> Unit)? = null,
    private val removeAssetBarCode: ((assetId: String?, barCode: String) -> Unit)? = null,
) : ViewHolder<QltsOrderAsset>(itemBinding) {

    private val scanAdapter = ScanCodeQltsAdapter().apply {
        // The asset is resolved when the remove happens, not at construction. A null assetId is
        // still passed on together with the barcode.
        removeBarCode = { barCode ->
            removeAssetBarCode?.let { remove ->
                val assetId = (this@ConfirmQltsScanVH.adapter as FastAdapter<QltsOrderAsset>)
                    .getItemFromPosition(layoutPosition)?.assetId
                remove(assetId, barCode)
            }
        }
    }

    init {
        with(itemBinding) {
            rcConfirmQltsScanItmCode.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            rcConfirmQltsScanItmCode.adapter = scanAdapter.adapter

            tvConfirmQltsScanItmScanCode.setOnClickListener {
                (adapter as FastAdapter<QltsOrderAsset>).getItemFromPosition(layoutPosition)?.let {
                    // Nothing is invoked when the row lookup or its assetId is null.
                    onScanCode?.invoke(it.assetId ?: return@setOnClickListener)
                }
            }

            tvConfirmQltsScanItmAddNew.setOnClickListener {
                (adapter as FastAdapter<QltsOrderAsset>).getItemFromPosition(layoutPosition)?.let {
                    onAddItem?.invoke(it.assetId ?: return@setOnClickListener)
                }
            }

        }
    }

    override fun bindData(data: QltsOrderAsset, position: Int) {
        with(itemBinding) {
            tvConfirmQltsScanItmName.text = data.assetName

            // The codes are copied into a new ArrayList, so the nested adapter gets a fresh list
            // instance on every bind.
            scanAdapter.adapter.submitList(
                data.scanCodeList.toCollection(ArrayList())
            )

            // This is false only on the last row: with 5 items, position 4 gives 4 != 4. With no
            // adapter the bound is -1, so it is always true.
            vConfirmQltsScanItmDivider.show(position != (adapter?.itemCount ?: 0) - 1)
        }
        bindAmount(data)
    }

    override fun bindData(data: QltsOrderAsset, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_UPDATE_AMOUNT" -> {
                    bindAmount(data)
                }

                "PAYLOAD_ADD_BARCODE" -> {
                    scanAdapter.adapter.submitList(
                        data.scanCodeList.toCollection(ArrayList())
                    )
                    bindAmount(data)
                }

            }
        }
    }

    private fun bindAmount(data: QltsOrderAsset) {
        itemBinding.tvConfirmQltsScanItmAmountNew.text = (data.amountNew ?: 0).toString()
        itemBinding.tvConfirmQltsScanItmAmountOld.text = (data.amountOld ?: 0).toString()
    }

}
