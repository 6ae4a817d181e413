/*
 * Draws a checked or unchecked icon from isSelect. On a row click it asks for the opposite value
 * through callbackClick, and the icon changes only after a rebind with updated data.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.note.adapternote

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemNoteV2Binding
import com.bradenex.sendrequireorder.gpackage.data.model.ItemNoteModel
import com.bradenex.sendrequireorder.utils.BaseVH

class ItemNoteVH(
    val binding: ItemNoteV2Binding,
    private val noteAdapter: ItemNoteAdapter,
    val callbackClick : (Boolean, Int) -> Unit
) : BaseVH<ItemNoteModel>(binding.root) {


    override fun bindData(data: ItemNoteModel, position: Int) {
        super.bindData(data, position)
        if (data?.isSelect == true){
            binding.imgSelect.setImageResource(R.drawable.ic_check_select)
        }else{
            binding.imgSelect.setImageResource(R.drawable.ic_check_unselect)
        }
        binding.rlNoteView.setOnClickListener {
            // A null isSelect counts as false, so the click requests true. The position is the one
            // captured at bind time.
            callbackClick.invoke(!(data?.isSelect ?: false),position)
        }
    }
}
