/*
 * Forwards the string it receives, together with the order captured at construction, to the
 * fragment's showPackageChannel.
 */
package com.bradenex.sendrequireorder.actionlist

class PackageChannelAction1(
    private val fragment: ActionListFragment,
    private val order: String) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showPackageChannel(it, order)
    }
}
