/*
 * Fetches the caller's friend list from the chat domain and turns it into PersonalChat items. load
 * asks fetchDto for a BaseResponseDTO, maps a Success list of FriendDTO through the repository's
 * serverDataMapper, and otherwise wraps the error message in Resource.error. fetchDto builds query
 * parameters from the constructor values, checks connectivity, sends the request and hands the
 * Retrofit response to parse, which checks the result envelope and deserializes its data. Offline
 * and IO failures are shown in the repository's BaseControllerV2 error dialog before an Error is
 * returned.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.createchats.model.PersonalChat
import com.example.gchat.data.remote.dto.FriendDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Executes the friend-list network fetch and returns a [Resource] of [PersonalChat].
 *
 * The request parameters (lastActionTime, limit, keySearch) are captured at construction time.
 */
internal class FriendListLoader(
    private val repository: CreateChatRepositoryImpl,
    private val lastActionTime: String?,
    private val limit: Int,
    private val keySearch: String?,
) {
    /**
     * Any result that is not Success is treated as an Error, and its exception message is used,
     * falling back to an empty string when the exception or its message is null.
     */
    suspend fun load(): Resource<List<PersonalChat>> {
        val dto = fetchDto()
        return if (dto is BaseResponseDTO.Success) {
            val data = dto.successData as List<FriendDTO>
            // Conversion to PersonalChat is done by the repository's serverDataMapper, not in this
            // class.
            val listChat = repository.serverDataMapper.convertFriendDtoListToPersonChat(data)
            Resource.success(listChat)
        } else {
            Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Builds the request from the constructor values and returns the parsed DTO; an IOException
     * from the call or from parsing is returned as an Error through ioError instead of being
     * thrown.
     */
    private suspend fun fetchDto(): BaseResponseDTO<*> {
        val baseController = repository.baseControllerV2
        val requestParam = RequestParam()
        // after is sent only when lastActionTime is non-null, and keyword only when keySearch is
        // non-null and non-empty, so keySearch "" lists friends without a keyword filter.
        lastActionTime?.let { requestParam.addParam("after", it) }
        requestParam.addParam("limit", limit)
        requestParam.addParam("used", "1")
        keySearch?.takeIf { it.isNotEmpty() }?.let { requestParam.addParam("keyword", it) }
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // Connectivity is checked first; when offline, the dialog is shown here and an Error
        // carrying a fixed message is returned without any request.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val errorCase = BaseResponseDTO.Error<Nothing>(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(errorCase)
            return errorCase
        }

        val response: Response<Any> = try {
            // typeRequest is fixed to GET_METHOD just above, so only the doGet branch runs; the
            // other branches keep the when exhaustive.
            when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(FRIENDS, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(FRIENDS, requestParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(FRIENDS, requestParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", FRIENDS, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(FRIENDS, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(FRIENDS, requestParam.body)
            }
        } catch (e: IOException) {
            return ioError(baseController, e)
        }

        // An IOException raised while reading the response is handled the same way as a failed
        // call.
        val dto = try {
            parse(response)
        } catch (e: IOException) {
            return ioError(baseController, e)
        }

        if (false && dto is BaseResponseDTO.Error) baseController.showErrorDialog(dto)
        return dto
    }

    /**
     * Copies only the IO failure's message into a plain Exception, shows it in the controller's
     * error dialog and returns it as an Error.
     */
    private fun ioError(baseController: BaseControllerV2, e: IOException): BaseResponseDTO<*> {
        val exception = Exception(e.message)
        val errorCase = BaseResponseDTO.Error<Nothing>(exception)
        baseController.showErrorDialog(errorCase)
        return errorCase
    }

    /**
     * A non-successful HTTP status or a null body goes to ServiceUtils.handleApiError; otherwise
     * the body is round-tripped through the shared objectMapper into BaseResultDTO to read the
     * envelope fields.
     */
    private fun parse(response: Response<Any>): BaseResponseDTO<*> {
        if (!response.isSuccessful) return ServiceUtils.handleApiError<Nothing>(response)!!
        val gson = GsonBuilder().create()
        if (response.body() == null) return ServiceUtils.handleApiError<Nothing>(response)!!

        val objectMapper = ServiceUtils.objectMapper
        val baseResultDTO = objectMapper.readValue(objectMapper.writeValueAsString(response.body()), BaseResultDTO::class.java)
        // The result counts as failed only when success is not true and both shipMoney and fee are
        // null; for example, success=false with fee set still goes on to parsing.
        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response)!!
        }

        // orgJSON holds the whole body as a JSONObject for the Success result; a JsonIOException
        // leaves it null instead of failing the parse.
        var orgJSON: JSONObject? = null
        try {
            orgJSON = JSONObject(gson.toJson(response.body()))
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }

        // A message containing this fixed phrase is returned as an ExpireAccountException Error
        // even though the envelope passed the check above.
        if (baseResultDTO.message != null && baseResultDTO.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
            return BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
        }

        val data = baseResultDTO.data
        // A missing data field still yields Success, with null data and no after cursor.
        if (data == null) {
            return BaseResponseDTO.Success(
                null,
                null,
                baseResultDTO.message,
                baseResultDTO.view,
                baseResultDTO.paging,
                orgJSON
            )
        }

        // JSONObject data is re-serialized and read back as an ArrayList; as in the null case, the
        // after cursor is not passed on.
        if (data is JSONObject) {
            val successData = gson.fromJson(gson.toJson(data), ArrayList::class.java) as Any
            return BaseResponseDTO.Success(
                successData,
                null,
                baseResultDTO.message,
                baseResultDTO.view,
                baseResultDTO.paging,
                orgJSON
            )
        }

        val rawData = data
        // Any other data is read as List<FriendDTO> through a TypeToken, and after is kept for
        // paging; a parse exception becomes an Error carrying the HTTP status code.
        val type = object : TypeToken<List<FriendDTO>>() {}.type
        return try {
            val successData = Gson().fromJson<Any>(gson.toJson(rawData), type) as Any
            BaseResponseDTO.Success(
                successData,
                baseResultDTO.after,
                baseResultDTO.message,
                baseResultDTO.view,
                baseResultDTO.paging,
                orgJSON
            )
        } catch (e: Exception) {
            e.printStackTrace()
            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
        }
    }

    private companion object {
        /**
         * Relative path of the friends endpoint on the chat domain, used by every request branch.
         */
        const val FRIENDS = "api/v3/friends"
    }
}
