/*
 * Reacts to edits of the money field by storing the amount in the campaign model, then refreshing
 * the insurance fee, the limit hint and the button state on the fragment.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import android.text.Editable

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding
import com.bradenex.ui.views.NumberTextWatcherWithUnit

import gchat.ghtk.gservice.utils.Utils

class ValueMoneyTextWatcherListener internal constructor(
    private val binding: CreateCampaignPackageBinding,
    private val fragment: CreateCampaignPackageFragment
) : NumberTextWatcherWithUnit.NumberTextWatcherListener {

    override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun numberAfterTextChanged(s: Editable) {
        // This listener only ever sets the flag to true and never clears it.
        if (binding.editValueMonney.isFocused) {
            fragment.mViewModel.isFocusedValueMoney = true
        }
        val valueMoney = Utils.replaceSpaceMoney(s.toString())
        fragment.mViewModel.campaignModel.valueMoney = valueMoney

        // These calls run after the model is updated, so they read the new value.
        fragment.updateInsuranceFee()
        fragment.updateShowLimitMoney(binding.editValueMonney.isFocused, isCheck = false)
        fragment.updateBtn()
    }
}
