/*
 * Shows a customer's profile. It uses the MoShop details listener when one is set and the user has
 * a non-empty phone number. Otherwise it sends a local broadcast carrying the phone and the
 * fragment's source.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.internalchat.internalchatmodels.UserDTO

internal class ShowProfileCustomer(private val fragment: MiniChatFragment) : Function1<UserDTO, Unit> {
    override fun invoke(user: UserDTO) {
        if (fragment.onMoshopDetailsEventListener != null && !user.phoneNumber.isNullOrEmpty()) {
            fragment.onMoshopDetailsEventListener?.showCustomerProfile(user.phoneNumber)
        } else {
            val statusIntent = Intent()
            statusIntent.action = "moshop.ghtk.vn.OPEN_PROFILE_CUSTOMER"
            // A null phone number is sent as an empty string.
            statusIntent.putExtra("phone", user.phoneNumber ?: "")
            statusIntent.putExtra("from", fragment.from)
            // requireContext throws if the fragment is not attached.
            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(statusIntent)
        }
    }
}
