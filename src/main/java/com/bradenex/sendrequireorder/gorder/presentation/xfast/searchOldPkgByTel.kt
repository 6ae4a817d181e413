package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A term shorter than 3 characters gives a failed Result and sends no request.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`searchOldPkgByTel`(term: String, tel: String): Result<ArrayList<PackageModel>>
{
       // The length check is on the search term, the request carries the emitted value
       if (term.length < 3) return Result.failure<ArrayList<PackageModel>>(Throwable())
       return packageRepository.searchOldPkgAppShop(
        RequestParam().apply {
            // Always asks for the first page with full set to "1".
            addParam("page", "1")
            addParam("full", "1")
            addParam("term", tel)
        }
    )
}
