/*
 * Declares suspend queries used to choose customers, each returning its list or count wrapped in a
 * Resource. Some page by a skip offset with optional searchType and searchKey filters. Others take
 * a RequestParam built by the caller that carries all of their parameters.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ProductLifeTimeCountDTO
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONException

interface SelectCustomerRepository {

    @Throws(JSONException::class)
    suspend fun getListCustomerAll(
        skip: Int,
        searchType: String?,
        searchKey: String?
    ): Resource<List<UserDTO>>


    suspend fun getListFriends(
        param: RequestParam
    ): Resource<List<FriendDTO>>

    /** Customers of the shop, a page of 10 from skip, filtered by the caller's tag params. */
    suspend fun getListCustomer(
        skip: Int,
        searchType: String?,
        searchKey: String?,
        param: RequestParam
    ): Resource<List<FriendDTO>>

    suspend fun getListBuyedProduct(
        param: RequestParam
    ): Resource<List<FilterProductDTO>>


    suspend fun getListFriendsSocial(
        param: RequestParam
    ): Resource<List<FriendDTO>>


    suspend fun getProductCount(): Resource<ProductLifeTimeCountDTO>

    suspend fun getGroupCustomSuggestion(
        id: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<GroupCustomer>>

    suspend fun getListGroupCustomerAll(
        skip: Int,
        searchType: String?,
        mode: String?,
        searchKey: String?
    ): Resource<List<ChannelDTO>>

}
