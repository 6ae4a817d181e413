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
 * stands nowhere (DoneSosRepositoryImpl.doneSos runs the same DoneSosBlock); doneConfigure below is the
 * body doneSos carried for another configure model. Kept here, out of the build (see build/left-out.txt).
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

    /**
     * The body that DoneSosRepositoryImpl.doneSos carried for another form of the configure list:
     * it sends each configure's configureShort with an isDone flag to erp/chat-sos/apiDoneConfigure,
     * and SosConfigure (the done screen's model: id, value, default, options, images) has neither.
     */
    suspend fun doneConfigure(id: String?, configureList: List<SosConfigure>?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val params = RequestParam()
            params.put("sos_id", id)
            // When the list is null or empty, configure_id is not sent at all.
            if (configureList != null && configureList.isNotEmpty()) {
                val sb = StringBuilder()
                for (i in configureList.indices) {
                    val c = configureList[i]
                    if (c != null) {
                        var configShort: String = c.configureShort
                        // Each entry is encoded as configureShort followed by *1 when isDone is
                        // true, and *0 when it is false or null.
                        configShort = if (c.isDone == true) {
                            "$configShort*1"
                        } else {
                            "$configShort*0"
                        }
                        // Entries are joined with commas and no trailing separator. For example, A
                        // (done) and B (not done) give "A*1,B*0".
                        if (i != configureList.size - 1) {
                            sb.append("$configShort,")
                        } else {
                            sb.append(configShort)
                        }
                    }
                }
                params.put("configure_id", sb.toString())
            }
            val response =
                repository.baseControllerV2.doRequest<Boolean>(
                    domain = BaseControllerV2.TypeDomain.DOMAIN_ERP,
                    typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD,
                    url = "erp/chat-sos/apiDoneConfigure",
                    param = params
                )
            if (response is BaseResponseDTO.Success<*>) {
                // successData is passed through as is, so a Success may still carry a null
                // Boolean.
                Resource.success((response as BaseResponseDTO.Success<Boolean>).successData)
            } else {
                val message = (response as BaseResponseDTO.Error<*>).exception?.message ?: ""
                Resource.error(message, null)
            }
        }
}
