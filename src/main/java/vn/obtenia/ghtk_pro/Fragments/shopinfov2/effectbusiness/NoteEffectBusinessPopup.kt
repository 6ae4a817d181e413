/*
 * Shows the note_effect_business_popup layout as a dialog that both the confirm text and the close
 * icon dismiss. Its size comes from the base dialog class, which reads setWidth and setHeight.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.NoteEffectBusinessPopupBinding

class NoteEffectBusinessPopup: BaseNormalDialogFragment<NoteEffectBusinessPopupBinding>() {

    private val idLayout : Int = R.layout.note_effect_business_popup

    /**
     * newInstance takes no arguments, so the dialog carries no state beyond its layout.
     */
    companion object {
        @JvmStatic
        fun newInstance() = NoteEffectBusinessPopup()
    }

    override fun getIdLayout(): Int {
        return idLayout
    }

    override fun doViewCreated(view: View) {
        initListener()
    }

    private fun initListener() = with(binding){
        tvConfirm.setOnClickListener {
            dismiss()
        }

        icCloseDialog.setOnClickListener {
            dismiss()
        }
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }


}
