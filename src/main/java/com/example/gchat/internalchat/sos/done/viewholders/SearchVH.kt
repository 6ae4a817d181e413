/*
 * Binds a search-style configuration field whose picked options appear as wrapping chips plus a
 * text input, all inside a nested InputSearchAdapter. Text typed there goes through onTextChange
 * to the parent ConfigureAdapter's onSearch, along with the nested list, the field and its
 * position. A rebind with the PAYLOAD_INSERT_SEARCH payload makes the nested adapter call
 * insertText once the option list ends with an item.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import com.example.gchat.databinding.ItemDoneSosInputSearchBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.internalchat.sos.done.ConfigureAdapter
import com.example.gchat.internalchat.sos.done.InputSearchAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import java.util.ArrayList

class SearchVH(private val binding: ItemDoneSosInputSearchBinding) :
    GBaseVHV2<SosConfigure>(binding.root) {

    private val inputAdapter = InputSearchAdapter()

    init {
        inputAdapter.mode = 0
        inputAdapter.onTextChange = { extra ->
            (adapter as ConfigureAdapter?)?.onSearch?.invoke(
                binding.rcDoneSosInputSearchItm,
                (adapter as ConfigureAdapter).getItemPosition(layoutPosition), extra,
                layoutPosition
            )
        }
        inputAdapter.recyclerView = binding.rcDoneSosInputSearchItm
        binding.rcDoneSosInputSearchItm.itemAnimator = null
        binding.rcDoneSosInputSearchItm.layoutManager = createLayoutManager()
        // When the nested list's child views change, updateSizeInput is posted so it runs after
        // the current layout pass rather than during it.
        binding.rcDoneSosInputSearchItm.onItemChildChange = {
            binding.rcDoneSosInputSearchItm.post {
                inputAdapter.updateSizeInput(it)
            }
        }
        binding.rcDoneSosInputSearchItm.adapter = inputAdapter
    }

    override fun bindData(data: SosConfigure?) {
        binding.tvDoneSosInputSearchItmRequired.show(data?.required ?: false)
        inputAdapter.hint = data?.hint
        // A missing optionList is replaced by an empty one stored on the item, so the assertion
        // below holds whenever data is non-null.
        data?.optionList ?: data?.run { optionList = ArrayList() }
        inputAdapter.setData(data?.optionList!!)
        inputAdapter.notifyDataSetChanged()
    }

    override fun bindData(data: SosConfigure?, payload: Any) {
        when (payload) {
            "PAYLOAD_INSERT_SEARCH" -> {
                // insertText runs only when the field holds at least one option and the last
                // option is non-null.
                if (data != null && data.optionList != null && data.optionList?.lastOrNull() != null) {
                    inputAdapter.insertText()
                }
            }
        }
    }

    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(itemView.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
    }
}
