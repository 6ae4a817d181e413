/*
 * Asks the view model to fetch the customer address count whenever it is invoked.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class DeliveryAddressAction(
    private val fragment: ChannelDetailFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getCustomerAddressCount()
    }
}
