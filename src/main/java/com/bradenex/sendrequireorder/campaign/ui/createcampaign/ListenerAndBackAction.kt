/*
 * Callback that notifies the fragment's listener and then navigates back.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

internal class ListenerAndBackAction(
    private val fragment: CreateCampaignPackageFragment
): () -> Unit {
    override fun invoke() {
        fragment.listener.invoke()
        fragment.back()
    }
}
