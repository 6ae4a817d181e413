/*
 * Binds one note row. It shows the model's dest text, draws a check or radio icon from isSelect,
 * and hides the divider on the last row. A tap flips isSelect on the model in place, redraws the
 * icon and hands the model to the adapter's listener.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote.adapter

import android.view.View
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.databinding.ItemNotePopupBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.utils.BaseVH

class PopupVH(
        var binding: ItemNotePopupBinding,
        var popupAdapter: PopupNoteAdapter,
        var onClick: PopupNoteAdapter.OnClickListener?
) : BaseVH<PopupNoteModel>(binding.root) {
    override fun bindData(data: PopupNoteModel, position: Int) {
        super.bindData(data, position)

        binding.apply {
            // The last index is itemCount - 1; with 5 items, position 4 hides lineEnd. The else
            // branch restores it, because recycled views may still carry GONE.
            if (position == popupAdapter.itemCount - 1) {
                lineEnd.visibility = View.GONE
            }else{
                lineEnd.visibility = View.VISIBLE
            }

            customGhtkCheckboxText.text = data?.dest
            updateSelect(data)
            itemView.setOnClickListener {
                // This parses as (isSelect == true) != true, so null or false becomes true and
                // true becomes false.
                data?.apply { data.isSelect = data.isSelect == true != true }
                updateSelect(data)
                data?.let { it1 -> onClick?.callback(it1) }
            }
        }
    }

    /**
     * A null model or a null flag shows the radio icon.
     */
    fun updateSelect(data: PopupNoteModel?) {
        if (data?.isSelect == true) {
            binding.mContentIv.setImageResource(R.drawable.ic_green_check_v2)
        } else {
            binding.mContentIv.setImageResource(R.drawable.ic_green_radio)
        }
    }
}
