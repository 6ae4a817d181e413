/*
 * Handles the result of a note deletion request. On success it deletes the selected note through
 * ShopRepository, then shows the message, and the callback passed with it puts the fragment back
 * from the note detail to the rule list. On failure it shows the message only if it is not empty.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View

import java.util.concurrent.Executors

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController

import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.R

class DeleteNoteCallback (
    private val fragment: ShopRulesFragment
) : IFSimpleCallbackController {
    override fun onSuccess(message: String) {
        (ShopRepository(MyApplication.getInstance(), Executors.newSingleThreadExecutor())).deleteNote(fragment.noteSelected)
        fragment.showDialogMessage(message) {
            val binding = fragment.binding
            // The binding is read inside the lambda and checked for null, so no view is touched
            // when it is null.
            if (binding != null) {
                fragment.isBackActivity = false
                fragment.disapearDetailNote()
                binding.txtTitle.text = "Danh sách qui tắc"
                fragment.isEdittingSate = false
                binding.ctrlNote.visibility = View.VISIBLE
                binding.flEditionContent.visibility = View.GONE
                binding.flEditionContent.clearAnimation()
                // Clears both the edit and the detail fields and leaves the save button enabled,
                // primary-coloured and hidden, so the next note opened starts from a clean state.
                binding.txtCustomerEdit.text = ""
                binding.txtRespositoryEdit.text = ""
                binding.edtNoteEdit.setText("")
                binding.txtCustomerNote.text = ""
                binding.txtRepository.text = ""
                binding.txtSaveEdit.text = "Sửa"
                binding.txtSaveEdit.isEnabled = true
                binding.txtSaveEdit.setTextColor(fragment.resources.getColor(R.color.colorPrimary))
                binding.txtSaveEdit.visibility = View.INVISIBLE
            }
        }
    }

    override fun onFailure(message: String) {
        if(message != "")
            fragment.showDialogMessage(message)
    }

}
