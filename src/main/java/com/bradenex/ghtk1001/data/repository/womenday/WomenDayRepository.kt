/*
 * Declares suspend calls for user info, station search, wish lists and counts, and sending a wish,
 * each returning its result wrapped in Resource.
 */
package com.bradenex.ghtk1001.data.repository.womenday

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.WishWomenDay
import gchat.ghtk.gservice.service.v2.Resource

interface WomenDayRepository {
    suspend fun getUserInfo(): Resource<Author>
    /**
     * Stations are paged by limit and skip, and search defaults to null when omitted.
     */
    suspend fun getStationList(search:String?=null, limit: Int, skip: Int): Resource<List<Station1001>>
    suspend fun getWishList(type:String,limit:Int, before:String?): Resource<List<WishWomenDay>>
    suspend fun getCountWish(type:String): Resource<Int>
    suspend fun sendWish(idReceiver: String, content: String,isAnonymous: Boolean): Resource<WishWomenDay>
}
