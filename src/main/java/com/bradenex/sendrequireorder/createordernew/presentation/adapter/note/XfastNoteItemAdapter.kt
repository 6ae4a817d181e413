/*
 * Turns single notes into rows of the xfast_note_item layout, each bound by XfastNoteItemVH. When
 * a note changes, the payload lambda names which of its fields changed, so the holder can redraw
 * only those parts through its payload-aware bindData.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.note

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastNote
import com.bradenex.sendrequireorder.databinding.XfastNoteItemBinding
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * Builds the list of change keys field by field. For example, an old note that is unchecked and a
 * new one that is checked, with the same message and edit flag, gives just UPDATE_NOTE_SELECTION.
 * No difference at all gives null rather than an empty list.
 */
class XfastNoteItemAdapter : BaseAdapter<XfastNote>(
    compareTheSame = { oldItem, newItem ->
        oldItem == newItem
    }, getPayload = { old, new ->
        val list = arrayListOf<String>()
        if (old.isCheck != new.isCheck) {
            list.add(UPDATE_NOTE_SELECTION)
        }
        if (old.message != new.message) {
            list.add(UPDATE_MESSAGE)
        }
        if (old.isEdit != new.isEdit) {
            list.add(UPDATE_TYPE_NOTE)
        }
        list.ifEmpty { null }
    }
) {

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<XfastNote> {
        return XfastNoteItemVH(v as XfastNoteItemBinding)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return XfastNoteItemBinding.bind(viewGroup.inflaterView(R.layout.xfast_note_item))
    }

    override fun getItemPosition(pos: Int): XfastNote {
        return getItem(pos)
    }

    companion object {
        const val UPDATE_NOTE_SELECTION = "UPDATE_NOTE_SELECTION"
        const val UPDATE_MESSAGE = "UPDATE_MESSAGE"
        const val UPDATE_TYPE_NOTE = "UPDATE_TYPE_NOTE"
    }
}
