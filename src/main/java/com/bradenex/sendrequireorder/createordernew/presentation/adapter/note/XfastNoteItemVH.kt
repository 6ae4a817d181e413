/*
 * Draws one note row: a check icon for its selection state, plus its message shown either as
 * read-only text or as an editable field, depending on the edit flag. A full bind sets all three
 * parts and wires the row click. A payload bind redraws only the parts named by the keys from
 * XfastNoteItemAdapter. Clicks are published to actionXfastNoteState rather than handled here.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.note

import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastNote
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastNoteActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastNoteState
import com.bradenex.sendrequireorder.databinding.XfastNoteItemBinding
import com.bradenex.sendrequireorder.utils.BaseVH
import androidx.recyclerview.widget.RecyclerView

class XfastNoteItemVH(val binding: XfastNoteItemBinding) :
    BaseVH<XfastNote>(binding.root) {

    /**
     * The listener is set even when data is null. It sends mDataRoot and the adapter position at
     * the time of the click.
     */
    override fun bindData(data: XfastNote, position: Int) {
        data?.run {
            updateData(data, position)
        }
        binding.llNote.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after rows are inserted or removed. NO_POSITION means the holder has
            // no current place in the list, and the click is dropped.
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            actionXfastNoteState.tryEmit(
                XfastNoteActionState(
                    mDataRoot,
                    currentPosition
                )
            )
        }
    }

    override fun bindData(data: XfastNote, position: Int, payloads: MutableList<Any>) {
        // Keys are applied in the order given, and anything other than the three known keys is
        // ignored.
        payloads.forEach { item ->
            when (item) {
                XfastNoteItemAdapter.UPDATE_NOTE_SELECTION -> {
                    data?.run {
                        updateSelectNote(data)
                    }
                }

                XfastNoteItemAdapter.UPDATE_MESSAGE -> {
                    data?.run {
                        updateMessage(data)
                    }
                }

                XfastNoteItemAdapter.UPDATE_TYPE_NOTE -> {
                    val isEdit = data?.isEdit == true
                    updateTypeNote(isEdit)
                }
            }
        }
    }

    private fun updateData(
        data: XfastNote,
        position: Int
    ) {
        updateSelectNote(data)
        updateMessage(data)
        updateTypeNote(data.isEdit)
    }

    private fun updateSelectNote(data: XfastNote) {
        if (data.isCheck) {
            binding.imvCheck.setImageResource(R.drawable.ic_note_checked)
        } else {
            binding.imvCheck.setImageResource(R.drawable.ic_note_uncheck)
        }
    }

    private fun updateMessage(data: XfastNote) {
        binding.tvMessage.text = data.message
        // Both views get the text, so switching the edit flag only swaps visibility.
        binding.edtMessage.setText(data.message)
    }

    private fun updateTypeNote(isEdit: Boolean) {
        if (isEdit) {
            binding.edtMessage.makeVisible()
            binding.tvMessage.makeGone()
        } else {
            binding.edtMessage.makeGone()
            binding.tvMessage.makeVisible()
        }
    }
}
