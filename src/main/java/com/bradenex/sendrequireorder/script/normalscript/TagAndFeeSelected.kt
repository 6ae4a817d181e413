/*
 * Stores the tag list and the not-delivered fee from one selection together; the list reference
 * itself is stored, not a copy of it.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.neworderv3.model.TagModel

internal class TagAndFeeSelected(
    private val fragment: CreateStandardAutoOrderFragment
) : (ArrayList<TagModel>, String) -> Unit {

    override fun invoke(list: ArrayList<TagModel>, fee: String) {
        fragment.viewModel.listTagModel = list
        fragment.viewModel.campaignModel.notDeliveredFee = fee
    }
}
