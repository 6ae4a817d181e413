/*
 * Extends MonthNotBuyTextListener so that, after the base handling of each edit, the field's
 * number is stored as monthNotBuy on the bound PkgValueModel and the model is passed to
 * onListener. updateData must be called on bind to retarget the shared instance; while the model
 * is null, edits are ignored.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.text.Editable
import android.widget.EditText

import com.bradenex.shopservice.data.model.campaign.PkgValueModel

import gchat.ghtk.gservice.utils.Utils

class MonthNotBuyEditTextListener(
    et: EditText,
    numberTextWatcherListener: MonthNotBuyTextListener.NumberTextWatcherListener
) : MonthNotBuyTextListener(et, numberTextWatcherListener) {
    var mActionsModel: PkgValueModel? = null
    var mPosition: Int = 0
    var onListener: ((PkgValueModel) -> Unit)? = null

    fun updateData(
        actionsModel: PkgValueModel?,
        position: Int,
        onAddTextChangeMonthNotBuyValue: ((PkgValueModel) -> Unit)?
    ) {
        mActionsModel = actionsModel
        mPosition = position
        onListener = onAddTextChangeMonthNotBuyValue
    }

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        mActionsModel?.run {
            // Removes the literal suffix text, then trims the remaining spaces before parsing.
            mActionsModel?.monthNotBuy = Utils.parseInt(editable.toString()
                .replace("th\u00e1ng", "")
                .trim())
            onListener?.invoke(this)
        }
    }
}
