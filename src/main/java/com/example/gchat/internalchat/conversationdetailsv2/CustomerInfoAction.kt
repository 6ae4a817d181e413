/*
 * Handles a picked customer in one of two ways. When creating a new order, it broadcasts the
 * customer's contact fields to listeners in the same app. Otherwise, it opens a customer details
 * dialog prefilled with the name and phone.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment

internal class CustomerInfoAction(
    private val isCreateNewOrder: Boolean,
    private val fragment: ConversationDetailsV2Fragment
) : (UserDTO?) -> Unit {
    override fun invoke(dto: UserDTO?) {
        if (isCreateNewOrder) {
            // Only receivers registered with LocalBroadcastManager for the CREATE_ODER action get
            // this intent, so the action string must match theirs.
            val intent = Intent(CREATE_ODER)
            intent.putExtra("type", "new_order")
            // A null dto leaves the phone, name and avatar extras null; they are not replaced with
            // empty strings.
            intent.putExtra("phone", dto?.phoneNumber)
            intent.putExtra("name", dto?.fullname)
            intent.putExtra("avatar", dto?.avatar)
            // channelId is null when the view model has no conversation loaded.
            intent.putExtra("channelId", fragment.viewModel.conversation?.conversationID)

            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(intent)
        } else {
            val aPackage = Package()
            // Here null fields become empty strings, unlike the broadcast branch.
            val name: String = dto?.fullname ?: ""
            aPackage.customer_tel = dto?.phoneNumber ?: ""
            aPackage.customer_fullname = name
            val detailsCustomerFragment =
                DetailsCustomerFragment.newInstance(aPackage)
            detailsCustomerFragment.isScreenCreateOrder = true
            // The dialog is shown in the child fragment manager, so it is tied to this fragment's
            // lifecycle.
            detailsCustomerFragment.show(
                fragment.childFragmentManager, "DetailsCustomerFragment"
            )
        }
    }

    private companion object {
        const val CREATE_ODER = "CREATE_ODER"
    }
}
