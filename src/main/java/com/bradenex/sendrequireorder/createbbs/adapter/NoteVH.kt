/*
 * NoteVH shows one note-entry row and turns its user input into actions on the shared
 * actionBbsNote stream. bindData fills the title, the text field and the visibility of the select
 * button from a NoteModel. The init block subscribes two flows in the adapter's lifecycleScope,
 * once per holder rather than once per bind. Button clicks open a popup and send the picked note
 * ids back. Edits are debounced and sent as the note text.
 */
package com.bradenex.sendrequireorder.createbbs.adapter

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsNote
import com.bradenex.sendrequireorder.databinding.ItemNoteBbsBinding
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.utils.showPopupNote
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.addTextChange
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@SuppressLint("SetTextI18n")
class NoteVH(var binding: ItemNoteBbsBinding, var noteAdapter: NoteAdapter) :
  BaseVH<NoteModel>(binding.root) {

  override fun bindData(data: NoteModel, position: Int) {
    super.bindData(data, position)
    // With three selected ids the title reads "Chọn (3)"; a null or empty id list leaves the bare
    // label.
    if (data?.noteMapIds?.isNotEmpty() == true) {
      binding.textTitleNote.text = "Chọn (${data.noteMapIds?.size})"
    } else {
      binding.textTitleNote.text = "Chọn"
    }
    binding.edtNoteOrder.setText(data?.note)
    // This moves the cursor to the end of the restored text so that typing continues after it; a
    // null or empty note skips this step.
    if (!data?.note.isNullOrEmpty()) {
      binding.edtNoteOrder.setSelection(data?.note?.length ?: 0)
    }
    if (data?.isShowSelectOption == true) {
      binding.viewDivider.makeVisible()
      binding.btnSelectNote.makeVisible()
    } else {
      binding.viewDivider.makeGone()
      binding.btnSelectNote.makeGone()
    }
  }

  init {
    // Hide the keyboard, show the note popup, then pass the picked notes back
    binding.btnSelectNote.clicks().transformLatest {
      // transformLatest cancels a popup still awaiting a result when a new click arrives. The
      // model is the adapter's first item, not this holder's bound data, and an empty list makes
      // the click do nothing.
      val model = noteAdapter.currentList.firstOrNull() ?: return@transformLatest
      actionBbsNote.tryEmit(NoteActionState(NoteActionType.HIDE_KEYBOARD))
      // The popup result is emitted downstream; a null result means nothing was picked and is
      // dropped below.
      emit(context.showPopupNote(context, model.noteMapIds, binding.llAuthor))
    }.onEach { list ->
      if (list != null) {
        // Only the picked ids are carried back, wrapped in a fresh NoteModel whose other fields
        // keep their defaults.
        actionBbsNote.tryEmit(
          NoteActionState(NoteActionType.CALLBACK, NoteModel(noteMapIds = list.toMutableList()))
        )
      }
    }
    .launchIn(noteAdapter.lifecycle.lifecycleScope)
    // Edits made within 500 ms of each other give a single EDIT_NOTE carrying the latest text;
    // null content is sent as an empty string.
    binding.edtNoteOrder.addTextChange().debounce(500).onEach { content ->
      actionBbsNote.tryEmit(
        NoteActionState(NoteActionType.EDIT_NOTE, null, content ?: "")
      )
    }.launchIn(noteAdapter.lifecycle.lifecycleScope)
  }
}
