package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The phone-number fallback that MiniChatViewModel.getChannelFromSessionId carried from another
 * version: when loading the channel from the session id fails and the user signs in by phone number
 * (SharedPrefGChat.isUserPhoneNumberV2), the session is asked for by the user's phone number and the
 * shop id, then stored. The flag, the phone holder (getPhoneNumber().phoneNumber) and the request
 * (getSessionFromPhoneNumberAndShopId) stand nowhere in this version; getChannelFromSessionId keeps
 * its standing path (the channel loaded, or the error to its outer catch). Kept here, out of the
 * build (see build/left-out.txt).
 */
internal class MiniChatViewModelOtherVersion(private val vm: MiniChatViewModel) {

    suspend fun CoroutineScope.loadChannelOrSessionFromPhoneNumber(): Any =
        try {
            // If this throws, the phone number fallback runs only when
            // isUserPhoneNumberV2 is set; otherwise the error is rethrown to the
            // outer catch.
            loadChannelFromSessionId(vm)
        } catch (e: java.lang.Exception) {
            if (SharedPrefGChat.isUserPhoneNumberV2()) {
                Timber.e(e)
                Timber.d("get channel Session failed, fallback get session from phone number")
                val phone = getPhoneNumber().phoneNumber
                val session = getSessionFromPhoneNumberAndShopId(phone, SharedPrefGChat.shopId())
                // The session is stored before it is returned so later reads of
                // the session id get it.
                SharedPrefGChat.setSessionId(session)
                session
            } else {
                throw e
            }
        }
}
