/*
 * Binds a view model and a create type so that invoke can turn one package into the view model's
 * creation result flow, with only the package as input.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType

import kotlinx.coroutines.flow.Flow

internal class CreatePackageStepLambda(
    private val viewModel: CreatePackageViewModel,
    private val createType: CreateType
) {

    suspend fun invoke(pack: PackageModel): Flow<Result<ResultPackageModel?>> {
        return viewModel.createPackageStepFlow(pack, createType)
    }
}
