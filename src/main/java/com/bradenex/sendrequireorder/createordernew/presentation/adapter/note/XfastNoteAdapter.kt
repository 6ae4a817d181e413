/*
 * Shows each group of notes as one row: each row inflates the xfast_note layout and is bound by
 * XfastNoteVH, which lays the group out in its own nested list. Two rows count as the same when
 * their note lists are equal.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.note

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastNote
import com.bradenex.sendrequireorder.databinding.XfastNoteBinding
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * Rows match only when the two lists are equal element by element.
 */
class XfastNoteAdapter : BaseAdapter<List<XfastNote>>(compareTheSame = { oldItem, newItem ->
    oldItem == newItem
}) {

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<List<XfastNote>> {
        return XfastNoteVH(v as XfastNoteBinding)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return XfastNoteBinding.bind(viewGroup.inflaterView(R.layout.xfast_note))
    }

    override fun getItemPosition(pos: Int): List<XfastNote> {
        return getItem(pos)
    }
}
