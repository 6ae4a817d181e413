/*
 * Adapts a list of PopupNoteModel items to rows inflated from item_note_popup. getDataBinding
 * inflates and binds the row layout, and getViewHolder wraps that binding in a PopupVH. Each
 * PopupVH also gets the adapter itself, so it can read the item count, and whatever listener
 * onClick holds at that moment.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemNotePopupBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class PopupNoteAdapter : BaseAdapter<PopupNoteModel>() {
    /**
     * This is read only when a holder is created, so set it before rows appear; holders made
     * earlier keep the listener they were given.
     */
    var onClick: OnClickListener? = null

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PopupNoteModel> {
        return PopupVH(v as ItemNotePopupBinding, this, onClick)
    }

    /**
     * callback receives the model after its isSelect flag has already been toggled by the tap.
     */
    interface OnClickListener {
        fun callback(model: PopupNoteModel)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemNotePopupBinding.bind(viewGroup.inflaterView(R.layout.item_note_popup))
    }

    override fun getItemPosition(pos: Int): PopupNoteModel {
        return getItem(pos)
    }
}
