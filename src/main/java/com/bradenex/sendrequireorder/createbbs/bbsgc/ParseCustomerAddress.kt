/*
 * Passes the held address to the view model's repository parser and returns its result.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

class ParseCustomerAddress(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val address: String
) {
    suspend operator fun invoke() = viewModel.packageRepository.parseAddress(address)
}
