/*
 * Declares the operations for sending greeting wishes. Results come back through callbacks, except
 * user search, which returns a Flow from a suspend function.
 */
package com.bradenex.ghtk1001.data.viewmodel.sendgreeting

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.WishWomenDay
import kotlinx.coroutines.flow.Flow

interface ISendGreetingWomenDay {
    fun getCurrentStation(onResult: ((Station1001) -> Unit)?)

    fun getCountWish(type: String, onResult: ((Int) -> Unit)?)

    /**
     * The emitted list may be null.
     */
    suspend fun searchUser(keyword: String): Flow<List<Author>?>

    /**
     * Unlike the other callbacks here, onResult is non-nullable, so callers must always supply it.
     */
    fun getChannelFromUserIdInternalChat(id: String, onResult: (String) -> Unit)

    /**
     * The onResult callback is optional and defaults to null.
     */
    fun sendWish(
        receiverId: String,
        content: String,
        isAnonymous: Boolean,
        onResult: ((WishWomenDay) -> Unit)? = null,
    )

    /**
     * Takes no callback and returns nothing.
     */
    fun getWishListSent()
}
