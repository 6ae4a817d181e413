/*
 * Binds a configuration field whose options appear as wrapping chips through a nested
 * SosElementAdapter. In its default single-select mode, tapping a chip keeps at most one
 * isSelected flag set on the bound optionList.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import com.example.gchat.databinding.ItemDoneSosInputRadioBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.internalchat.sos.done.SosElementAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class RadioVH(private val binding: ItemDoneSosInputRadioBinding) :
    GBaseVHV2<SosConfigure>(binding.root) {

    private val elementAdapter = SosElementAdapter()

    init {
        binding.rcDoneSosInputRadioItm.layoutManager =
            FlexboxLayoutManager(itemView.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
        binding.rcDoneSosInputRadioItm.adapter = elementAdapter
    }

    override fun bindData(data: SosConfigure?) {
        binding.tvDoneSosInputRadioItmRequired.show(data?.required ?: false)
        binding.tvDoneSosInputRadioItm.text = data?.label ?: ""

        elementAdapter.resetData(data?.optionList)
        // Attaching the same adapter again after resetData makes the RecyclerView drop its current
        // chip views and lay out the new options again.
        binding.rcDoneSosInputRadioItm.adapter = elementAdapter
    }
}
