/*
 * Pushes a list of package drafts into the view model's state as an UpdatePhoneColor update each
 * time it is invoked.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel

internal class LoadDataPhoneColorAction(val model: NewDetailSessionBBSViewModel) {
    suspend operator fun invoke(
        it: List<PackageDraftModel>,
    ) {
        model.setState(DetailsBBSContact.DetailsState.UpdatePhoneColor(it))
    }
}
