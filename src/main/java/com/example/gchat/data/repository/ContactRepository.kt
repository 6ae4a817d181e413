/*
 * Declares contact operations that span a local paged store and remote calls. Callers seed or
 * update stored contacts, then read them back as paged LiveData or Flow filtered by a query.
 * Friends, reports, sessions and mini-chat orders are fetched remotely, mostly wrapped in
 * Resource.
 */
package com.example.gchat.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.example.gchat.data.remote.dto.ContactRequest
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.dto.contact.ContactOverviewDTO
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.shareprofile.model.Contact

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

interface ContactRepository {

    suspend fun initContacts(contacts: List<Contact>?)
    /**
     * The LiveData and Flow readers take the same query and both default to defaultPageConfig, so
     * callers choose between them only by how they observe the result.
     */
    fun letContactsLiveDataDb(
        query: String, pagingConfig: PagingConfig = defaultPageConfig
    ): LiveData<PagingData<Contact>>

    fun letContactsFlowDb(
        query: String, pagingConfig: PagingConfig = defaultPageConfig
    ): Flow<PagingData<Contact>>

    suspend fun updateListContacts(list: List<Contact>)

    suspend fun getFriendsDetails(friendKeys: String?): Resource<List<FriendDTO>>

    suspend fun uploadContacts(contacts: List<Contact>?): Resource<List<Contact>>

    suspend fun uploadCustomers(request: ContactRequest?): Resource<List<ContactOverviewDTO>>

    suspend fun getSession(): Resource<List<String>>

    /**
     * Unlike most calls here, this returns a bare list rather than a Resource, and used defaults
     * to 0.
     */
    suspend fun searchFriends(query: String, used: Int = 0): List<FriendDTO>

    suspend fun getListReport(tels: String?): Resource<MutableMap<String, List<ReportDTO>>>

    suspend fun getMiniChatOrders(
        skip: Int,
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel>>

    /**
     * This getter has no backing field, so each access builds a new PagingConfig. It loads pages
     * of 20 after a first load of 60, which is three pages. Prefetch starts 15 items from the
     * loaded edge, and unloaded items can show as placeholders.
     */
    val defaultPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 20,
            prefetchDistance = 15,
            enablePlaceholders = true,
            initialLoadSize = 60
        )
}
