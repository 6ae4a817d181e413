/*
 * Contract for sending and listing wishes, counting them, finding a user's chat channel and
 * searching authors, with results returned through callbacks or a flow.
 */
package com.bradenex.ghtk1001.data.viewmodel.womenday

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.ghtk1001.data.model.WishWomenDay
import kotlinx.coroutines.flow.Flow

interface IWomenDayVM {
    /**
     * onResult may be omitted.
     */
    fun sendWish(
        receiverId: String,
        content: String,
        isAnonymous: Boolean,
        onResult: ((WishWomenDay) -> Unit)? = null
    )

     fun getWishListSent()

    fun getWishListReceived()

    /**
     * Unlike sendWish, onResult has no default here, so callers must always pass it, even if only
     * as null.
     */
    fun getCountWish(type: String, onResult: ((Int) -> Unit)?)

    fun getChannelFromUserIdInternalChat(
        id: String,
        onResult: (channelId: String) -> Unit
    )

    suspend fun searchUser(keyword: String?): Flow<List<Author>?>
    fun getAuthor(onResult: (() -> Unit)?)
}
