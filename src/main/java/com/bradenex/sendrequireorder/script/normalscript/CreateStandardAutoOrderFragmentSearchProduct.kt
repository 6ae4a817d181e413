/*
 * Builds a product search pop-up anchored to a row view and starts a product search for the typed
 * key.
 */
package com.bradenex.sendrequireorder.script.normalscript

import android.view.View
import android.view.ViewGroup
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.SearchProductPopup
import kotlinx.coroutines.delay

internal suspend fun CreateStandardAutoOrderFragment.showSearchProductPopup(
    isFocus: Boolean,
    view: View,
    position: Int,
    keySearch: String
) {
    // Without focus it waits 1500 ms first, and the suspending delay does not block the thread.
    if (!isFocus) {
        delay(1500)
    }
    // The pop-up is kept on the fragment so that SearchProductCallback can later read its
    // position.
    searchProductPopup =
        SearchProductPopup.newInstance(view.context)
            .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setDimValue(0f)
            .setAnchorView(view).setPosition_2(position).setYGravity(1)
            .setBackgroundDimEnable(false)
    viewModel.searchProduct(keySearch, true)
}
