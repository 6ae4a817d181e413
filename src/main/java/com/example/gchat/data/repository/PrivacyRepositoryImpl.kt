/*
 * Reads and changes the chat privacy setting and the block list on the gchat domain through
 * BaseControllerV2. The approval setting is written with PUT and read with GET on
 * api/v3/settings/privacy. Blocked users are listed, counted and unblocked under api/v3/blocks.
 * Paged listing is left to PrivacyPagingSource inside a Paging Pager.
 */
package com.example.gchat.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.gchat.data.remote.dto.BlockRequest
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.internalchat.privacychat.PrivacyPagingSource
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow

class PrivacyRepositoryImpl(private val baseControllerV2: BaseControllerV2) : PrivacyRepository {

    override suspend fun setPrivacySettings(approve: Boolean): Resource<Any?> {
        val param = RequestParam()
        param.addParam("approve", approve)
        return baseControllerV2.doRequest<Any>(TypeDomain.DOMAIN_GCHAT, "api/v3/settings/privacy", TypeRequest.PUT_METHOD, param)
            .toResource { it }
    }

    /** Whether strangers' messages wait for approval. */
    override suspend fun getPrivacySettings(): Resource<Boolean> =
        baseControllerV2.doRequest<Map<String, Any?>>(TypeDomain.DOMAIN_GCHAT, "api/v3/settings/privacy", TypeRequest.GET_METHOD, RequestParam())
            .toResource { it?.get("approve") == true }

    /**
     * Paging and filter keys come from the caller's param exactly as given.
     */
    override suspend fun getListBlockUsers(param: RequestParam): Resource<List<UserDTO>> =
        baseControllerV2.doRequest<List<UserDTO>>(TypeDomain.DOMAIN_GCHAT, "api/v3/blocks", TypeRequest.GET_METHOD, param)
            .toResource { it }

    override suspend fun getCountBlockUser(): Resource<Int> =
        baseControllerV2.doRequest<Int>(TypeDomain.DOMAIN_GCHAT, "api/v3/blocks/counts", TypeRequest.GET_METHOD, RequestParam())
            .toResource { it }

    /**
     * Unblocking sends a BlockRequest body that carries the friend id, rather than a RequestParam,
     * using the named-argument form of doRequest.
     */
    override suspend fun unBlockFriend(id: String): Resource<Any?> =
        baseControllerV2.doRequest<Any>(
            typeDomain = TypeDomain.DOMAIN_GCHAT, path = "api/v3/blocks", method = TypeRequest.DELETE_METHOD,
            body = BlockRequest().apply { friendId = id }
        ).toResource { it }

    /**
     * The factory lambda builds a new PrivacyPagingSource each time the Pager asks for one. Paging
     * needs this after an invalidation, because a used source cannot be loaded again.
     */
    override fun getListBlockFriends(pagingConfig: PagingConfig): Flow<PagingData<UserDTO>> =
        Pager(config = pagingConfig, pagingSourceFactory = { PrivacyPagingSource(baseControllerV2) }).flow
}
