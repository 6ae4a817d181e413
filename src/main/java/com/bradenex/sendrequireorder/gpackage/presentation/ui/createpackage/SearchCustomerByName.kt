/*
 * Searches earlier customers by name through the repository, only for names of three or more
 * characters; shorter input yields a failure Result.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import java.util.ArrayList

import kotlin.Result

internal suspend fun searchCustomerByName(
    name: String,
    viewModel: CreatePackageViewModel,
): Result<ArrayList<PackageModel>> {
    return when {
        name.length >= 3 ->
            viewModel.repository.searchOldCustomer(name)
        else -> Result.failure(Throwable())
    }
}
