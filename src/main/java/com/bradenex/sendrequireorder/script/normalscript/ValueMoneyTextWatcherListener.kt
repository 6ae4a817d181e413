/*
 * Handles edits to the money-value field, acting only once the text has changed.
 */
package com.bradenex.sendrequireorder.script.normalscript

import android.text.Editable

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding
import com.bradenex.ui.views.NumberTextWatcherWithUnit

import gchat.ghtk.gservice.utils.Utils

class ValueMoneyTextWatcherListener (
    val binding: CreateCampaignPackageBinding,
    val fragment: CreateStandardAutoOrderFragment
) : NumberTextWatcherWithUnit.NumberTextWatcherListener {
    override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun numberAfterTextChanged(s: Editable) {
        // This listener only ever sets the focus flag to true and never resets it, so it stays
        // true after focus leaves.
        if (binding.editValueMonney.isFocused){
            fragment.viewModel.isFocusedValueMoney = true
        }
        // Utils.replaceSpaceMoney cleans the raw text before it is stored, and the fee, limit and
        // button refreshes after it all read the new value.
        fragment.viewModel.campaignModel.valueMoney = Utils.replaceSpaceMoney(s.toString())
        fragment.updateInsuranceFee()
        fragment.updateShowLimitMoney(binding.editValueMonney.isFocused, false)
        fragment.updateBtn()
    }

}
