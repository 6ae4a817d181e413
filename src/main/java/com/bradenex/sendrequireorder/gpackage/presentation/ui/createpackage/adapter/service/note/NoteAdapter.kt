/*
 * Supplies the rows of the editable note list. Each row's binding is inflated from
 * item_note_new_order and wrapped in a NoteVH, and the holder is given this adapter so it can run
 * its flows in the adapter's lifecycle scope.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.note

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemNoteNewOrderBinding
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * The owner is kept only so that each NoteVH can launch its flows in lifecycleScope, which cancels
 * them when the owner is destroyed.
 */
class NoteAdapter(val lifecycle: LifecycleOwner) : BaseAdapter<NoteModel>() {

    override fun getViewHolder(
        v: ViewDataBinding, viewType: Int
    ): BaseVH<NoteModel> =
        NoteVH(v as ItemNoteNewOrderBinding, this@NoteAdapter)

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding =
        ItemNoteNewOrderBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_note_new_order
            )
        )

    override fun getItemPosition(pos: Int): NoteModel = getItem(pos)
}
