/*
 * Shows one select-type SosConfigure row: a required marker plus a nested InputSearchAdapter list
 * laid out as wrapping flexbox rows. The holder creates and configures the nested adapter once in
 * init, then each bind swaps in the model's optionList. Selections in the nested list are
 * forwarded to the parent ConfigureAdapter's onSelect callback.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import com.example.gchat.databinding.ItemDoneSosInputSelectBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.internalchat.sos.done.ConfigureAdapter
import com.example.gchat.internalchat.sos.done.InputSearchAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class SelectVH(private val binding: ItemDoneSosInputSelectBinding) :
    GBaseVHV2<SosConfigure>(binding.root) {

    /**
     * Owned by this holder and reused across binds; only its data and hint change per item.
     */
    private val inputAdapter = InputSearchAdapter()

    init {
        inputAdapter.mode = 1
        // Passes the nested RecyclerView, the model at this holder's layoutPosition and that
        // position to the parent's onSelect; if no parent adapter is attached, the call is
        // skipped.
        inputAdapter.onSelect = {
            (adapter as ConfigureAdapter?)?.onSelect?.invoke(
                binding.rcDoneSosInputSelectItm,
                (adapter as ConfigureAdapter).getItemPosition(layoutPosition),
                layoutPosition
            )
        }
        inputAdapter.recyclerView = binding.rcDoneSosInputSelectItm
        binding.rcDoneSosInputSelectItm.itemAnimator = null
        binding.rcDoneSosInputSelectItm.layoutManager = createLayoutManager()
        binding.rcDoneSosInputSelectItm.onItemChildChange = { i ->
            binding.rcDoneSosInputSelectItm.post {
                inputAdapter.updateSizeInput(i)
            }
        }
        binding.rcDoneSosInputSelectItm.adapter = inputAdapter
    }

    override fun bindData(data: SosConfigure?) {
        binding.tvDoneSosInputSelectItmRequired.show(data?.required ?: false)
        inputAdapter.hint = data?.hint ?: ""
        // Writes an empty list back into the model, so the later `!!` cannot throw when data is
        // non-null.
        if (data?.optionList == null) data?.optionList = arrayListOf()
        inputAdapter.setData(data?.optionList!!)
        inputAdapter.notifyDataSetChanged()
    }

    override fun bindData(data: SosConfigure?, payload: Any) {
        // Partial binds react only to this payload; any other payload leaves the row unchanged.
        if (payload != "PAYLOAD_INSERT_SEARCH") return
        // Nothing is inserted when optionList is missing, empty or ends with null.
        if(data?.optionList?.lastOrNull() == null) return
        inputAdapter.insertText()
    }

    private fun createLayoutManager(): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(itemView.context)
        // WRAP with ROW flows items left to right and starts a new line when one is full.
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        return layoutManager
    }
}
