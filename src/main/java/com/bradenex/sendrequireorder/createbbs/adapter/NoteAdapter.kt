/*
 * Supplies NoteAdapter, a single view-type list adapter that inflates the item_note_bbs layout for
 * every row and hands each binding to NoteVH. It passes itself to the holder, so holders can reach
 * the lifecycle owner and the current list.
 */
package com.bradenex.sendrequireorder.createbbs.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradenex.base.inflaterView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemNoteBbsBinding
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH

class NoteAdapter(val lifecycle: LifecycleOwner) : BaseAdapter<NoteModel>() {
  override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<NoteModel> {
    // The cast assumes the binding came from getDataBinding below; any other binding type throws
    // ClassCastException.
    return NoteVH(v as ItemNoteBbsBinding, this)
  }

  override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
    return ItemNoteBbsBinding.bind(viewGroup.inflaterView(R.layout.item_note_bbs))
  }

  override fun getItemPosition(pos: Int): NoteModel {
    return getItem(pos)
  }
}
