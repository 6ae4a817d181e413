/*
 * Loads a saved draft into the view model, taking the session for "DRAFT_NC" and the package for
 * "DRAFT_GC".
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO

internal class InitBbsPackageDraftSetup(
    private val session: SessionBBSResponse?,
    private val data: PkgDTO?,
    private val viewModel: GCreateBbsOrderViewModel
) {
    operator fun invoke(type: String) {
        // Any other type, or a null source for the matching type, changes nothing.
        when (type) {
            "DRAFT_NC" -> viewModel.setupSessionData(session ?: return)
            "DRAFT_GC" -> viewModel.setupData(data ?: return)
        }
    }
}
