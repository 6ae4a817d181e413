/*
 * Holds the view model and one address so that the repository parse can run later.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

internal class ParseCustomerRepositoryCall(
    private val viewModel: CreatePackageBbsViewModel,
    private val address: String,
) {
    suspend fun invoke() = viewModel.packageRepository.parseAddress(address)
}
