/*
 * Shows the note_effect_business_popup_v2 layout as a dialog closed by its confirm text. Unlike
 * NoteEffectBusinessPopup, it wires no close icon listener, while returning the same setWidth and
 * setHeight values.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.NoteEffectBusinessPopupV2Binding

class NoteEffectBusinessV2Popup: BaseNormalDialogFragment<NoteEffectBusinessPopupV2Binding>() {

    private val idLayout : Int = R.layout.note_effect_business_popup_v2

    companion object {
        @JvmStatic
        fun newInstance() = NoteEffectBusinessV2Popup()
    }

    override fun getIdLayout(): Int {
        return idLayout
    }

    override fun doViewCreated(view: View) {
        initListener()
    }

    /**
     * Only tvConfirm receives a click listener here.
     */
    private fun initListener() = with(binding){
        tvConfirm.setOnClickListener {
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
