/*
 * Same steps as ListenerAndBackAction: invoke the fragment's listener, then navigate back.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

internal class SecondListenerAndBackAction(
    private val fragment: CreateCampaignPackageFragment
): () -> Unit {
    override fun invoke() {
        fragment.listener.invoke()
        fragment.back()
    }
}
