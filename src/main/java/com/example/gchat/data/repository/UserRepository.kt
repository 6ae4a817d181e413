/*
 * Declares suspend operations on user data, each returning its result wrapped in a Resource:
 * several ways to resolve one UserDTO, a batch lookup by ids, a follow action, an author search
 * with optional filters, and a per-order check that yields an optional string.
 */
package com.example.gchat.data.repository

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.internalchat.internalchatmodels.UserDTO

import gchat.ghtk.gservice.service.v2.Resource

import kotlin.Pair

interface UserRepository {
    suspend fun getUserInfoFromPhoneNumber(
        phone: String,
        userType: String
    ): Resource<UserDTO>

    /**
     * userType and moreParam default to null, so callers may pass only the id.
     */
    suspend fun getUserInfoFromIdV31(
        id: String,
        userType: String? = null,
        moreParam: Pair<String, String>? = null
    ): Resource<UserDTO>

    suspend fun getUserInfoFromIdV3(
        userKey: String
    ): Resource<UserDTO>

    suspend fun getUserFromToken(): Resource<UserDTO>

    suspend fun followUser(id: String): Resource<Boolean>

    suspend fun getUsers(
        station: String?,
        gender: String?,
        keyword: String?
    ): Resource<List<Author>>

    suspend fun checkIfShowCallToCoD(order: String): Resource<String?>

    suspend fun getUserInfoFromIds(ids: List<String>): Resource<List<UserDTO>>

}
