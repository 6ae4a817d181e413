/*
 * Runs a single old-package search by phone text, returning the repository's result, or a failure
 * when the input is too short.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import gchat.ghtk.gservice.model.RequestParam

class SearchOldPkgByTelRequest(
    private val term: String,
    private val tel: String,
    private val viewModel: GCreateBbsOrderViewModel
) {
    suspend operator fun invoke(): Result<ArrayList<PackageModel>> {
        // Terms shorter than 3 characters are not searched
        if (tel.length < 3) {
            // For example, a two-character tel fails here without any request being made; the
            // failure holds a bare Throwable with no message.
            return Result.failure(Throwable())
        }

        val params = RequestParam()
        // Every search asks for page 1 with full set to 1, and tel is sent under the term key.
        params.addParam("page", "1")
        params.addParam("full", "1")
        params.addParam("term", tel)
        return viewModel.packageRepository.searchOldPkgAppShop(params)
    }
}
