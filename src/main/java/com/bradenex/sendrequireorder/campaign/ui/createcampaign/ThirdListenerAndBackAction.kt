/*
 * Notifies the fragment's listener and then navigates back, exactly as ListenerAndBackAction does.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

internal class ThirdListenerAndBackAction(
    private val fragment: CreateCampaignPackageFragment
): () -> Unit {
    override fun invoke() {
        fragment.listener.invoke()
        fragment.back()
    }
}
