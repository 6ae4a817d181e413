/*
 * Binds one editable note row and reports each edit as a NoteActionState with EDIT_NOTE on
 * CreatePackageViewModel.actionNoteService, rather than writing to NoteModel. The listeners are
 * attached once in init and last for the adapter's lifecycle scope. bindData only pushes the
 * model's text into the field. The clear button is shown only while the field has focus and is not
 * empty, and both the text flow and the focus listener keep it that way.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.note

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bradenex.internal.gui.view.clicks
import com.bradenex.sendrequireorder.databinding.ItemNoteNewOrderBinding
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.addTextChange

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NoteVH(val binding: ItemNoteNewOrderBinding, noteAdapter: NoteAdapter) :
    BaseVH<NoteModel>(binding.root) {

    init {
        // Clearing emits an empty note but leaves the field's text as it is. The field changes
        // only when a later bindData receives a different note.
        binding.btnClearNoteOrder.clicks()
            .onEach {
                binding.btnClearNoteOrder.visibility = View.GONE
                // tryEmit does not suspend, so whether the event is kept depends on how the shared
                // flow buffers values.
                CreatePackageViewModel.actionNoteService.tryEmit(
                    NoteActionState(
                        action = NoteActionType.EDIT_NOTE,
                        note = "",
                    )
                )
            }.launchIn(noteAdapter.lifecycle.lifecycleScope)

        // With the debounce, a value is passed on only after 500 ms without new text. Typing "abc"
        // quickly therefore sends a single event carrying "abc".
        binding.edtNoteOrder.addTextChange()
            .debounce(500L)
            .onEach {
                binding.btnClearNoteOrder.visibility =
                    if (binding.edtNoteOrder.hasFocus() && binding.edtNoteOrder.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                CreatePackageViewModel.actionNoteService.tryEmit(
                    NoteActionState(
                        action = NoteActionType.EDIT_NOTE,
                        note = it,
                    )
                )
            }.launchIn(noteAdapter.lifecycle.lifecycleScope)

        // This mirrors the text-flow rule: the button hides when focus is lost and reappears on
        // focus only if the field holds text.
        binding.edtNoteOrder.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.btnClearNoteOrder.visibility = View.GONE
            } else {
                binding.btnClearNoteOrder.visibility =
                    if (binding.edtNoteOrder.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun bindData(data: NoteModel, position: Int) {
        super.bindData(data, position)
        // Setting the text only when it differs stops an equal value from replacing what the user
        // is typing.
        if (data?.note != binding.edtNoteOrder.text.toString()) {
            binding.edtNoteOrder.setText(data?.note)
        }
        // The cursor moves to the end of a non-empty note. A note of "hi" puts it at 2, and a null
        // or empty note skips this step.
        if (!data?.note.isNullOrEmpty()) {
            binding.edtNoteOrder.setSelection(data?.note?.length ?: 0)
        }
    }
}
