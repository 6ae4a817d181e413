/*
 * Declares the bouquet operations, two of which return results through callbacks.
 */
package com.bradenex.ghtk1001.data.viewmodel.bouquet

interface IBouquetWomenDay {
    fun getCountWish(type: String, onResult: ((count: Int) -> Unit)?)
    fun getWishListReceived()
    fun getChannelFromUserIdInternalChat(id: String, onResult: (channelId: String) -> Unit)
}
