/*
 * Implements the member-search repository: each suspend operation moves to Dispatchers.IO and
 * either hands off to a helper that receives this repository, or, for addMembers, builds and sends
 * the request itself. addMembers checks connectivity, calls the Retrofit service for the gchat
 * domain, turns the raw body into a BaseResponseDTO, and then reduces that to a Resource<Boolean>.
 * The shared baseControllerV2 supplies the Android context used for the online check and shows the
 * error dialogs.
 */
package com.example.gchat.data.repository.searchmember

import com.example.gchat.data.remote.dto.SearchAllDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * baseControllerV2 is internal so that helpers given this repository, such as
 * SearchBuyerContinuation and GetUserInfoFromIds, can reach the same controller.
 */
class SearchMemberRepositoryImpl(internal val baseControllerV2: BaseControllerV2) :
    SearchMemberRepository {
    /**
     * Created once per repository instance and visible within the module.
     */
    internal val serverDataMapper = ServerDataMapper()
    override suspend fun searchAll(
        keySearch: String?,
        type: String?,
        limit: Int,
        skip: Int,
        groupId: Int,
        channelId: String?,
        teamId: String?,
        before: String?
    ): Resource<SearchAllDTO> {
        // searchAllRequest takes its arguments in a different order from this method (limit, skip
        // and groupId come first), so the call must keep this order and not follow the parameter
        // list.
        return withContext(Dispatchers.IO){
            searchAllRequest(limit, skip, groupId, type, channelId, keySearch, teamId, before)
        }
    }

    override suspend fun searchBuyer(
        keySearch: String?,
        limit: Int,
        skip: Int
    ): Resource<List<UserDTO>> {
       return withContext(Dispatchers.IO){
           // A new continuation object is built for every call and given this repository. Paging
           // and keyword are held by the object rather than passed to search().
           SearchBuyerContinuation(limit, skip, keySearch, this@SearchMemberRepositoryImpl).search()
        }
    }

    override suspend fun createNewGroup(
        userIds: String?,
        teamIds: String?,
        channelMode: String?,
        channelType: String?
    ): Resource<Conversation> {
       return withContext(Dispatchers.IO){
            // The four arguments are passed through unchanged, nulls included.
            createNewGroupRequest(
                userIds,
                teamIds,
                channelMode,
                channelType
            )
        }
    }

    override suspend fun addMembers(
        channelId: String?,
        ids: String?,
        isInviteAdmin: Boolean
    ): Resource<Boolean> {
       return withContext(Dispatchers.IO){
            val path = "/api/v3/channel/members"
            // ids goes out as one "members" string, as given. For example, with isInviteAdmin true
            // the body is members, channel_id and admin=1, sent by PUT. Otherwise admin is left
            // out and the body is POSTed as JSON.
            val bodyRequest = JsonObject().apply {
                addProperty("members", ids)
                addProperty("channel_id", channelId)
                if(isInviteAdmin){
                    addProperty("admin", 1)
                }
            }
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val requestType = if(isInviteAdmin){
                BaseControllerV2.TypeRequest.PUT_METHOD
            }else{
                BaseControllerV2.TypeRequest.POST_JSON_METHOD
            }
            val param = RequestParam()
            val shouldShowErrorDialog = false
            // Connectivity is checked before any request. When offline, the dialog is shown and
            // the error is returned at once. Its message later becomes the Resource.error text.
            val response: BaseResponseDTO<*> = if(!NetworkUtils.isOnline(baseControllerV2.context)){
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val offlineError = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(offlineError)
                offlineError
            }else{
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // The when covers every TypeRequest value, but only the PUT_METHOD and
                    // POST_JSON_METHOD branches can run, because requestType is one of those two.
                    val result: Response<*> = when(requestType){
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, bodyRequest)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost("application/json", path, bodyRequest)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, bodyRequest)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, bodyRequest)
                    }
                    // A non-2xx status or a null body both go to ServiceUtils.handleApiError, so
                    // each failure takes the same error shape.
                    val resultDTO: BaseResponseDTO<*> = if(result.isSuccessful){
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if(body != null){
                            // The body is written to a string and read back as BaseResultDTO with
                            // Jackson. This gives typed access to success, message, data and
                            // paging, whatever type Retrofit returned.
                            val resultData = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The response is an error only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with a
                            // non-null fee still goes down the success path.
                            if(resultData.success != true && resultData.shipMoney == null && resultData.fee == null){
                                ServiceUtils.handleApiError<Any>(result)
                            }else{
                                // The whole body is also copied into an org.json JSONObject
                                // through Gson. A JsonIOException only leaves this null and does
                                // not stop the response.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException){
                                    e.printStackTrace()
                                    null
                                }
                                // The message check comes before the data check, so a matching
                                // message gives an ExpireAccountException even when data is
                                // present.
                                val message = resultData.message
                                // Server asks the user to change the password: the account has expired
                                if(message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")){
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultData.message))
                                }else if(resultData.data != null){
                                    // Data of JSONObject type is parsed without the after cursor.
                                    // Any other data is parsed with a TypeToken<Any> and keeps
                                    // after, and a parse failure there becomes an Error carrying
                                    // the HTTP status code.
                                    if(resultData.data is JSONObject){
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultData.data), Any::class.java),
                                            null,
                                            resultData.message,
                                            resultData.view,
                                            resultData.paging,
                                            jsonObject
                                        )
                                    }else{
                                        val type = object : TypeToken<Any>(){}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(resultData.data), type),
                                                resultData.after,
                                                resultData.message,
                                                resultData.view,
                                                resultData.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception){
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                }else{
                                    // A successful response with no data still counts as Success,
                                    // so addMembers reports true.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultData.message,
                                        resultData.view,
                                        resultData.paging,
                                        jsonObject
                                    )
                                }
                            }
                        }else{
                            ServiceUtils.handleApiError<Any>(result)
                        }
                    }else{
                        ServiceUtils.handleApiError<Any>(result)
                    }
                    if(shouldShowErrorDialog && resultDTO is BaseResponseDTO.Error){
                        baseControllerV2.showErrorDialog(resultDTO)
                    }
                    resultDTO
                } catch (e: IOException){
                    val ioError = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(ioError)
                    ioError
                }
            }
            // Any Success becomes true, whatever its payload. The cast expects that only Success
            // or Error reaches this point, and a null exception or message gives an empty error
            // string.
            if(response is BaseResponseDTO.Success<*>){
                Resource.success(true)
            }else{
                val errorMessage = (response as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorMessage ?: "", null)
            }
        }
    }

    /**
     * A GetUserInfoFromIds object is created per call and run at once through its invoke operator,
     * with this repository passed in.
     */
    override suspend fun getUserInfoFromIds(ids: List<String>?): Resource<List<com.example.gchat.internalchat.internalchatmodels.UserDTO>> {
        // Runs the id lookup off the caller's dispatcher. A null list is sent as an empty one.
        return withContext(Dispatchers.IO){
            GetUserInfoFromIds(ids.orEmpty(), this@SearchMemberRepositoryImpl)()
        }
    }

}
