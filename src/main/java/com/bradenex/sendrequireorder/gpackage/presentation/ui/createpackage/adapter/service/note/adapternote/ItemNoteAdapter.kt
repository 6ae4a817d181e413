/*
 * Shows selectable note rows. Each ItemNoteVH gets a lambda that forwards the requested selection
 * and the row position to the optional listener. Selection state lives in ItemNoteModel, and this
 * adapter never changes it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.note.adapternote

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemNoteV2Binding
import com.bradenex.sendrequireorder.gpackage.data.model.ItemNoteModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class ItemNoteAdapter : BaseAdapter<ItemNoteModel>() {
    /**
     * The listener is read when a click happens, so it can be set after the holders exist. While
     * it is null, clicks are dropped.
     */
    var listener: Listener? = null
    override fun getViewHolder(
        v: ViewDataBinding, viewType: Int
    ): BaseVH<ItemNoteModel> =
        ItemNoteVH(
            v as ItemNoteV2Binding, this
        ) { selectItem, pos ->
            listener?.onItemClick(selectItem, pos)
        }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding =
        ItemNoteV2Binding.bind(
            viewGroup.inflaterView(
                R.layout.item_note_v2
            )
        )

    override fun getItemPosition(pos: Int): ItemNoteModel = getItem(pos)
}
