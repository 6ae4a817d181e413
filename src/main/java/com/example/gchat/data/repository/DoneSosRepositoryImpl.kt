package com.example.gchat.data.repository

import com.example.gchat.internalchat.sos.me.model.SosConfigure
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DoneSosRepositoryImpl internal constructor(
    private val service : InternalChatCacheService,
    private val apiService: IChatApiService
) : DoneSosRepository,BaseService() {

    override var baseControllerV2 = BaseControllerV2()

    /**
     * The work runs on Dispatchers.IO and emits loading first, then exactly one result.
     */
    override fun doneSos(
        list: List<SosConfigure>,
        id: String
    ): Flow<Resource<Boolean>?> = flow<Resource<Boolean>?> {
       emit(Resource.loading())
       val response =  DoneSosBlock(
            configureList = list,
            repository = this@DoneSosRepositoryImpl,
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
