/*
 * Consumes maps that carry a position and a count, and tells the fragment's adapter which item to
 * refresh and whether the count marks success.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.os.Bundle
import com.bradenex.gbusiness.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

class NotifyItemCollector <T> (private val fragment: DetailCommentLiveStreamV3Fragment) :FlowCollector<HashMap<String, Int>> {
    override suspend fun emit(value: HashMap<String, Int>) {
        val adapt = fragment.adapter
        if (adapt != null) {
            val position = value["position"]
            if (position != null) {
                val resultSend = value["count"]
                if (resultSend != null) {
                    // A count of zero or more passes true and a negative count passes false; if
                    // the position or count key is missing, or the adapter is null, the map is
                    // dropped.
                    if (resultSend >= 0) {
                        // Analytics events fire only for facebook_personal pages; a null liveItem
                        // gives a null type, so equals is false.
                        if (fragment.liveItem?.page?.socialType.equals("facebook_personal")) {
                            Utils.logEventFirebase("lives_v3_list_BL_in_fb_ca_nhan", Bundle(), fragment.context)
                        }
                        adapt.notifyItem(position, resultSend, true)
                    } else {
                        if (fragment.liveItem?.page?.socialType.equals("facebook_personal")) {
                            Utils.logEventFirebase("lives_v3_list_BL_in_loi_fb_ca_nhan", Bundle(), fragment.context)
                        }
                        adapt.notifyItem(position, resultSend, false)
                    }
                }
            }
        }
    }
}
