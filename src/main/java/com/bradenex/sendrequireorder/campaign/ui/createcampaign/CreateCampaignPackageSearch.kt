/*
 * Builds the product search popup anchored at the edited row, stores it on the fragment, and then
 * starts a product search for the typed key.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import android.view.View
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.SearchProductPopup
import kotlinx.coroutines.delay

internal suspend fun CreateCampaignPackageFragment.showSearchProduct(
    isFocus: Boolean,
    view: View,
    position: Int,
    keySearch: String
) {
    // If the field has lost focus, wait 1.5 seconds before building the popup; a focused field
    // builds it at once.
    if (!isFocus) {
        delay(1500)
    }
    // The popup is kept on the fragment so SearchProductCallback can later read its row position.
    searchProductPopup = SearchProductPopup
        .newInstance(view.context)
        .setWidth(-2)
        .setHeight(-2)
        .setDimValue(0f)
        .setAnchorView(view)
        .setPosition(position)
        .setYGravity(1)
        .setBackgroundDimEnable(false) as SearchProductPopup?

    mViewModel.searchProduct(keySearch, true)
}
