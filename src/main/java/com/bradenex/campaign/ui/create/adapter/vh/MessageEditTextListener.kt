/*
 * Text watcher that copies an edit field's text into the bound ActionsModel's message on every
 * change. A holder reuses one instance and calls updateData on bind to point it at the current
 * model, position and field. afterTextChanged signals the adapter's onAddTextChange only when the
 * text differs from the stored message and the field has focus. Text set while the field is
 * unfocused, as during binding, is stored but not signalled.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.text.Editable
import android.text.TextWatcher

import com.bradenex.campaign.ui.create.adapter.ActionScenarioAdapter
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.ui.views.texthandler.GHTKTextHandler

class MessageEditTextListener(adapterProduct: ActionScenarioAdapter) : TextWatcher {

    var mActionsModel: ActionsModel? = null
    var mPosition: Int = 0
    var adapterProduct: ActionScenarioAdapter = adapterProduct
    private var etReply : GHTKTextHandler? = null

    fun updateData(actionsModel: ActionsModel?, position: Int, actionVH: GHTKTextHandler?) {
        mActionsModel = actionsModel
        mPosition = position
        etReply = actionVH
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // No op
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // No op
    }

    override fun afterTextChanged(editable: Editable) {
        mActionsModel?.run {
            if(mActionsModel?.message != editable.toString()){
                if(etReply?.isFocused == true){
                    adapterProduct.onAddTextChange?.invoke()
                }
            }
            mActionsModel?.message = editable.toString()
        }
    }
}
