/*
 * Sends channel search queries as GET requests to two remote domains and turns the replies into
 * Resource values for callers. Each public method switches to Dispatchers.IO, builds a
 * RequestParam holding only the fields it was given, and passes executeRequest a parsing lambda.
 * executeRequest checks connectivity, picks the Retrofit call by request type and hands the raw
 * Response to that lambda. The parsers re-read the body as a BaseResultDTO, reject failed
 * envelopes and the account message, then decode the data field with Gson into the type the caller
 * expects; any Error becomes Resource.error.
 */
package com.example.gchat.data.repository.searchchannel

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.SearchAllDTO
import com.example.gchat.data.remote.dto.SearchChannelResponse
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * baseControllerV2 supplies the Context for the connectivity check and the showErrorDialog call
 * used on offline and IOException failures.
 */
class SearchChannelRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : SearchChannelRepository
{
    // One mapper instance is reused by every searchChannel call to turn each channel DTO into a
    // Conversation.
    private val serverDataMapper = ServerDataMapper()

    // Example: keyword null, limit 20, lastChannelId "" and groupId 3 send limit, type and
    // group_id only. There is no keyword and no before key. The decoded SearchChannelResponse is
    // then mapped item by item into Conversation objects.
    override suspend fun searchChannel(
        keyword: String?,
        limit: Int,
        type: String?,
        lastChannelId: String,
        groupId: Int
    ): Resource<List<Conversation>>{

        return withContext(Dispatchers.IO) {
            val baseResponse = executeRequest(
                domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                url = "/api/v3/search",
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                param = RequestParam().apply {
                    keyword?.let { put("keyword", it) }
                    put("limit",limit)
                    put("type",type)
                    put("group_id",groupId)
                    // An empty lastChannelId adds no before key, so the request carries no cursor;
                    // any other value is sent unchanged as before.
                    if(lastChannelId.isNotEmpty()){
                        put("before",lastChannelId)
                    }
                }) { responseData ->
                parseSearchResponse<SearchChannelResponse>(responseData)
            }

            // A Success whose data is null (the envelope had no data field) ends as
            // Resource.success(null) through the safe-call chain below.
            when (baseResponse) {
                is BaseResponseDTO.Success -> {
                    val searchChannelResponse = baseResponse.successData as SearchChannelResponse?
                    val domainList = searchChannelResponse?.channelList?.map {
                        serverDataMapper.convertToDomain(it)
                    }
                    Resource.success(
                        domainList
                    )
                }
                is BaseResponseDTO.Error -> {
                    // A missing exception or message falls back to an empty string, so the error
                    // Resource never has a null message.
                    Resource.error(baseResponse.exception?.message ?: "", null)

                }
            }
        }
    }

    // Uses the same endpoint as searchChannel but returns the raw SearchAllDTO. skip, group_id and
    // before are sent only when non-null, and keyword only when not null.
    override suspend fun searchAll(
        keyword: String?,
        limit: Int,
        skip: Int?,
        type: String?,
        groupId: Int?,
        before: String?
    ): Resource<SearchAllDTO> {

        return withContext(Dispatchers.IO) {
            val baseResponse = executeRequest(
                domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                url = "/api/v3/search",
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                param = RequestParam().apply {
                    keyword?.let { put("keyword", it) }
                    put("limit",limit)
                    put("type",type)
                    before?.let { put("before", it) }
                    skip?.let{put("skip",it)}
                    groupId?.let{put("group_id", it)}
                }) { responseData ->
                parseSearchResponse<SearchAllDTO>(responseData)
            }

            when (baseResponse) {
                is BaseResponseDTO.Success -> {
                    // as? gives null instead of throwing if the decoded data is not a
                    // SearchAllDTO, which yields Resource.success(null).
                    val list = baseResponse.successData as? SearchAllDTO
                    Resource.success(
                        list
                    )
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(baseResponse.exception?.message ?: "", null)

                }
            }
        }
    }

    // Targets DOMAIN_X_NEW with a relative path and decodes through parseSocialResponse. pageIds
    // is sent as page_id only when not blank, so "  " is dropped and "12,34" goes through as
    // written.
    override suspend fun searchAllSocialShop(
        keyword: String?,
        pageIds: String,
        limit: Int,
        before: String?
    ): Resource<List<ChannelDTO>> {

        return withContext(Dispatchers.IO){
            val baseResponse = executeRequest(
                domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                url = "v1/social/channels",
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                param = RequestParam().apply {
                    keyword?.let { put("keyword", it) }
                    put("limit",limit)
                    if(pageIds.isNotBlank()) { put("page_id", pageIds) }
                    before?.let { put("before", it) }
                }) { responseData ->
                parseSocialResponse(responseData)
            }

            when (baseResponse) {
                is BaseResponseDTO.Success -> {
                    // Generic arguments are erased at runtime, so this cast only checks that the
                    // data is a List, not that its elements are ChannelDTO.
                    val list = baseResponse.successData as? List<ChannelDTO>
                    Resource.success(
                        list
                    )
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(baseResponse.exception?.message ?: "", null)

                }
            }
        }
    }

    // Runs in a fixed order: connectivity check, HTTP call, then the caller's parser. Only
    // IOException is caught here. Any other exception thrown by the call or the parser reaches the
    // suspend caller.
    private suspend fun executeRequest(
        domain: BaseControllerV2.TypeDomain,
        url: String,
        typeRequest: BaseControllerV2.TypeRequest,
        param: RequestParam,
        parseResponse: (Response<*>) -> BaseResponseDTO<*>
    ): BaseResponseDTO<*> {
        val noConnectionMessage = "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
        // When offline, the dialog is shown and an Error is returned before any Retrofit service
        // is created or any request is sent.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        return try {
            // The when is used as an expression, so it must cover every TypeRequest value. Each
            // branch fetches the Retrofit service for the given domain.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    api.doGet(url, param.body)
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    api.doPut(url, param.body)
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    api.doPost(url, param.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    api.doPost("application/json", url, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    api.doDelete(url, param.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    api.doPut(url, param.body)
                }
            }
            // Errors parsed from a completed response are returned without showing a dialog
            parseResponse(response)
        } catch (e: IOException) {
            // e.message may be null, so the wrapped Exception can carry a null message, and the
            // repository methods then report an empty string.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

    // reified keeps T known at runtime so handleData can pass the exact target type to Gson.
    // Example: HTTP 500 goes to handleApiError. A 200 body with success false and both shipMoney
    // and fee null also does. The same body with fee present continues to decoding.
    private inline fun <reified T> parseSearchResponse(
        response: Response<*>
    ): BaseResponseDTO<*> {
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        // A new Gson is built on every call and then shared with handleData for the
        // re-serialisation of data.
        val gson = GsonBuilder().create()
        val responseBody = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)

        // Writing the body back to a JSON string and reading it as BaseResultDTO turns whatever
        // Retrofit produced into the shared envelope fields: success, message, data, paging,
        // after.
        val result = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(responseBody),
            BaseResultDTO::class.java
        )

        // The envelope counts as usable if success is true, or if either shipMoney or fee is
        // present even when success is not true.
        if (result.success != true && result.shipMoney == null && result.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }

        // Only JsonIOException is caught; in that case jsonObject is passed on as null while
        // decoding of data still goes ahead.
        val jsonResponse = try {
            JSONObject(gson.toJson(responseBody))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }

        return when {
            // The message check runs before the data check, so a response containing this text
            // becomes an ExpireAccountException error even when it also carries data.
            result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                val exception = ExpireAccountException(result.message)
                BaseResponseDTO.Error<Nothing>(exception = exception)
            }
            result.data != null -> handleData<T>(result, response, gson, jsonResponse)
            else -> BaseResponseDTO.Success(
                successData = null, message = result.message,
                view = result.view, paging = result.paging, jsonObject = jsonResponse
            )
        }
    }

    // Follows the same gate, message check and success-without-data fallback as
    // parseSearchResponse, but always decodes data as List<ChannelDTO> through handleSocialData.
    private fun parseSocialResponse(
        response: Response<*>
    ): BaseResponseDTO<*> {
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        val gson = GsonBuilder().create()
        val responseBody = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)

        val result = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(responseBody),
            BaseResultDTO::class.java
        )

        if (result.success != true && result.shipMoney == null && result.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }

        val jsonResponse = try {
            JSONObject(gson.toJson(responseBody))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }

        return when {
            result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                val exception = ExpireAccountException(result.message)
                BaseResponseDTO.Error<Nothing>(exception = exception)
            }
            result.data != null -> handleSocialData(result, response, gson, jsonResponse)
            else -> BaseResponseDTO.Success(
                successData = null, message = result.message,
                view = result.view, paging = result.paging, jsonObject = jsonResponse
            )
        }
    }

    // Decodes result.data into T by re-serialising it with Gson. Only the second branch copies
    // result.after into the Success and turns decoding exceptions into an Error with the HTTP
    // status code. An exception in the first branch is not caught here.
    private inline fun <reified T> handleData(
        result: BaseResultDTO,
        response: Response<*>,
        gson: Gson,
        jsonResponse: JSONObject?
    ): BaseResponseDTO<*> {
        return if (result.data is JSONObject) {
            val data = gson.fromJson(gson.toJson(result.data), T::class.java)
            BaseResponseDTO.Success(
                successData = data, message = result.message,
                view = result.view, paging = result.paging, jsonObject = jsonResponse
            )
        } else {
            try {
                // The TypeToken keeps T's full generic type, so a parameterised T decodes with its
                // element types intact instead of as raw maps.
                val listType = object : TypeToken<T>() {}.type
                val data: T = Gson().fromJson(gson.toJson(result.data), listType)
                BaseResponseDTO.Success(
                    successData = data, after = result.after, message = result.message,
                    view = result.view, paging = result.paging, jsonObject = jsonResponse
                )
            } catch (e: Exception) {
                e.printStackTrace()
                BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.toString()),
                    message = e.toString(),
                    code = response.code()
                )
            }
        }
    }
    // Same branch structure as handleData, with the target fixed to ChannelDTO lists, so it needs
    // no reified parameter.
    private fun handleSocialData(
        result: BaseResultDTO,
        response: Response<*>,
        gson: Gson,
        jsonResponse: JSONObject?
    ): BaseResponseDTO<*> {
        return if (result.data is JSONObject) {
            val data = gson.fromJson(gson.toJson(result.data), List::class.java)
            BaseResponseDTO.Success(
                successData = data, message = result.message,
                view = result.view, paging = result.paging, jsonObject = jsonResponse
            )
        } else {
            try {
                // Naming List<ChannelDTO> explicitly makes Gson build ChannelDTO elements instead
                // of generic maps, which the unchecked cast in searchAllSocialShop cannot verify.
                val listType = object : TypeToken<List<ChannelDTO>>() {}.type
                val data: List<ChannelDTO> = Gson().fromJson(gson.toJson(result.data), listType)
                BaseResponseDTO.Success(
                    successData = data, after = result.after, message = result.message,
                    view = result.view, paging = result.paging, jsonObject = jsonResponse
                )
            } catch (e: Exception) {
                // The exception text becomes both the Error message and the exception message, and
                // the HTTP code of the otherwise successful response is attached.
                e.printStackTrace()
                BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.toString()),
                    message = e.toString(),
                    code = response.code()
                )
            }
        }
    }
}
