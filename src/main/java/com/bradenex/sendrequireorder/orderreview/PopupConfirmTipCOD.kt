/*
 * Shows a confirmation dialog for a COD, with its profile image and a text, and reports a confirm
 * tap to an optional listener. newInstance stores the COD as Gson JSON and the text in the
 * arguments. doViewCreated wires both buttons, then reads both values back from the arguments,
 * overwriting the fields, before it loads the image and sets the text. Confirm calls onDone and
 * then dismisses, while cancel only dismisses. The listener is not kept in the arguments, so a
 * dialog re-created from them has none until setOnCallback is called again.
 */
package com.bradenex.sendrequireorder.orderreview

import android.os.Bundle
import android.view.View

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.PopupConfirmTipCodRqBinding
import com.bradenex.orderprocess.`object`.CODObj
import com.bradenex.utils.image.ImageUtils
import com.google.gson.Gson

class PopupConfirmTipCOD : BaseNormalDialogFragment<PopupConfirmTipCodRqBinding>() {

    interface OnlistenerActiveEvent {
        fun onDone()
    }
    var codObj: CODObj? = null
    private var onCallback: OnlistenerActiveEvent? = null
    var content: String = ""

    companion object {
        private const val ARG_COD_OBJ = "cod_obj"
        private const val ARG_CONTENT = "content"

        /**
         * codObj and content are set as fields and put into the bundle, so a dialog re-created
         * from its arguments shows the same COD and text.
         */
        fun newInstance(codObj: CODObj?, content: String): PopupConfirmTipCOD {
            val bundle = Bundle()
            bundle.putString(ARG_COD_OBJ, Gson().toJson(codObj))
            bundle.putString(ARG_CONTENT, content)
            val cod = PopupConfirmTipCOD()
            cod.arguments = bundle
            cod.codObj = codObj
            cod.content = content
            return cod
        }
    }

    override fun getIdLayout(): Int = R.layout.popup_confirm_tip_cod_rq

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.85f

    /**
     * The listener is told before dismiss runs, so onDone is called while the dialog is still
     * showing; with no listener set, the dialog just closes.
     */
    fun onActive() {
        onCallback?.let {
            it.onDone()
        }
        dismiss()
    }

    fun getOnCallback() = onCallback

    fun setOnCallback(onCallback: OnlistenerActiveEvent?) {
        this.onCallback = onCallback
    }

    override fun doViewCreated(view: View) {
        this.binding.actionCancel.setOnClickListener {
            dismiss()
        }

        this.binding.actionConfirm.setOnClickListener {
            onActive()
        }
        // Gson writes a null codObj as the JSON text null and reads it back as null, so in that
        // case codObj stays null here and the image step below is skipped.
        arguments?.getString(ARG_COD_OBJ)?.let { codObj = Gson().fromJson(it, CODObj::class.java) }
        arguments?.getString(ARG_CONTENT)?.let { content = it }
        // The image is loaded only when codObj is set.
        codObj?.let { ImageUtils.loadImage(context,it.image_profile,binding.imageCOD) }
        binding.textContent.text = content
    }
}
