/*
 * Callback that clears the fragment's agricultural-config flag each time it is invoked.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

internal class AgriculturalConfigReset(
    private val fragment: CreateCampaignPackageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.isAgriculturalConfig = false
    }
}
