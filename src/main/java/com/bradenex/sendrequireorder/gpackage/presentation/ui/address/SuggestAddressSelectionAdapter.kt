/*
 * Lists address suggestions as SuggestAddressHolder rows inflated from item_address. The base
 * adapter is given two comparisons: items count as the same when their addressID matches, and
 * their content counts as the same when the objects are equal. A suggestion with the same ID but
 * changed fields is therefore treated as the same row with new content.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class SuggestAddressSelectionAdapter : BaseAdapter<SuggestionAddressDTO>({ oldItem, newItem ->
    oldItem.addressID == newItem.addressID
},
    compareContentTheSame = { oldItem, newItem -> oldItem == newItem }) {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<SuggestionAddressDTO> {
        return SuggestAddressHolder(v as ItemAddressBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemAddressBinding.bind(
            viewGroup.inflaterView(R.layout.item_address)
        )
    }

    override fun getItemPosition(pos: Int): SuggestionAddressDTO {
        // The result of getItem is cast to SuggestionAddressDTO, so pos must be a valid index into
        // the current list.
        return getItem(pos) as SuggestionAddressDTO
    }
}
