/*
 * Replaces the campaign's customer ids with the selected ones, then refreshes the customer
 * display.
 */
package com.bradenex.sendrequireorder.script.normalscript

internal class CustomerIdsSelected(
    private val fragment: CreateStandardAutoOrderFragment
) : (List<String>) -> Unit {

    override fun invoke(customerIds: List<String>) {
        // Clearing first means earlier picks are replaced, not appended to.
        fragment.viewModel.campaignModel.customerIds.clear()
        fragment.viewModel.campaignModel.customerIds.addAll(customerIds)
        fragment.updateCustomer()
    }
}
