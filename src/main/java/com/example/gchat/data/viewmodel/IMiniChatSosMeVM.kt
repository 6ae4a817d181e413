/*
 * View model contract for SOS requests: fetching the current SOS, which may be null, or failure
 * text, and creating one with an optional note and images.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.sos.me.model.SOS
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest

interface IMiniChatSosMeVM {
    fun getSosList(onDone:(SOS?) -> Unit, onFail:(String) -> Unit)
    fun createSOSMe(request: SOSMeRequest, note:String?, imageList: List<String>?, function: (Pair<Boolean, String>) -> Unit)
}
