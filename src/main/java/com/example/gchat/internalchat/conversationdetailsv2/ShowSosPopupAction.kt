/*
 * Adapter that opens the SOS list popup anchored to the given view, passing along the optional SOS
 * page.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View
import com.example.gchat.data.model.SosInfoPage

internal class ShowSosPopupAction(
    private val fragment: ConversationDetailsV2Fragment
) : (View, SosInfoPage?) -> Unit {
    override fun invoke(anchorView: View, sosPage: SosInfoPage?) {
        fragment.showPopupListSOS(
            anchorView, sosPage
        )
    }
}
