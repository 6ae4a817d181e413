package com.example.gchat.data.repository

import com.example.gchat.internalchat.sos.me.model.SosConfigure
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A member that DoneSosRepositoryImpl carried from an older service layer (InternalChatCacheService,
 * IChatApiService, BaseService): the flow form of doneSos overrides nothing in DoneSosRepository (whose
 * doneSos(id, configureList) the view model calls), nothing calls it, and the cache service it clears
 * stands nowhere. Kept here, out of the build (see build/left-out.txt).
 */
internal class DoneSosRepositoryOtherVersion(
    private val service: InternalChatCacheService,
    private val repository: DoneSosRepositoryImpl,
) {

    /**
     * The work runs on Dispatchers.IO and emits loading first, then exactly one result.
     */
    fun doneSos(
        list: List<SosConfigure>,
        id: String
    ): Flow<Resource<Boolean>?> = flow<Resource<Boolean>?> {
       emit(Resource.loading())
       val response =  DoneSosBlock(
            configureList = list,
            repository = repository,
            id = id
        ).invoke()
        // On error, the cache is left untouched.
        if(response.status == Status.ERROR){
            emit(response)
        }else {
            // The local cache is cleared and the ticket status set to "3" only after the server
            // accepted the change.
            service.deletePermissionSos()
            service.deleteUserServe()
            service.updateSosTicketStatus(
                id = id,
                value = "3"
            )
            emit(response)
        }

    }.flowOn(Dispatchers.IO)
}
