package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

/**
 * Creates a new draft, or updates the existing one when the package already has a draft id.
 */
class CreateDraftOrderWithListSave(
    private val viewModel: GCreateXfastOrderViewModel,
    private val list: List<PackageRequest>
) {
    /**
     * Returns the sent list beside its result.
     */
    suspend operator fun invoke(): Pair<List<PackageRequest>, Result<ResultPackageModel>> {
        // A null mPkgDTO or idDraft returns early with a newly created draft; otherwise the
        // existing draft is updated.
        val idDraft = viewModel.mPkgDTO?.idDraft ?: run {
            val result = viewModel.packageRepository.createDraftNormal(list)
            return list to result
        }
        val result = viewModel.packageRepository.updateDraftNormal(idDraft.toString(), list)
        return list to result
    }

}
