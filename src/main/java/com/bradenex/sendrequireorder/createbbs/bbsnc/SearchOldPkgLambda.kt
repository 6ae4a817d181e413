/*
 * Searches old packages by a text term through the view model's package repository, asking for
 * page one with the full flag set.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import gchat.ghtk.gservice.model.RequestParam

import java.util.ArrayList

internal class SearchOldPkgLambda(
    private val term: String,
    private val viewModel: CreateOrderBbsViewModel,
) {
    suspend fun invoke(): Result<ArrayList<PackageModel>> {
        // Terms shorter than three characters are not searched.
        if (term.length < 3) {
            // A bare Throwable with no message marks a rejected term, so for example "ab" never
            // reaches the repository while "abc" does.
            return Result.failure(Throwable())
        }
        val param = RequestParam().apply {
            addParam("page", "1")
            addParam("full", "1")
            addParam("term", term)
        }
        // The repository's Result is returned as is, whether success or failure.
        return viewModel.packageRepository.searchOldPkgAppShop(param)
    }
}
