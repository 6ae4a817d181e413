package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

// Updates the existing draft when one is loaded (non-NC only), otherwise creates a new draft
internal suspend fun createDraftOrderWithListLambda(model: GCreateBbsOrderViewModel, it: List<PackageRequest>) =
    if (model.isTypeNC()) {
        // NC type always creates a new draft, even when a draft id is loaded. Each branch pairs
        // the sent list with its result.
        it to model.packageRepository.createDraftNormal(it)
    } else if (model.mPkgDTO?.idDraft != null) {
        it to model.packageRepository.updateDraftNormal(model.mPkgDTO?.idDraft.toString(), it)
    } else {
        it to model.packageRepository.createDraftNormal(it)
    }
