/*
 * Fetches one page of station tags over the network and turns the reply into a Resource of
 * Station1001 values. invoke calls fetchDto, which builds the query, checks connectivity, runs a
 * GET and hands the raw Retrofit response to processResponse. processResponse reads the body
 * through Jackson into BaseResultDTO, then through Gson into the data list. invoke maps a Success
 * to the converted list and treats any other result as an Error. Offline and I/O failures show the
 * repository's error dialog; errors from processResponse do not.
 */
package com.bradenex.ghtk1001.data.repository.womenday

import com.bradenex.ghtk1001.data.model.Station1001
import gchat.ghtk.gservice.data.remote.TagDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response

/** Loads the station tags from `/api/v3/tags` and maps them to [Station1001]. */
internal class StationListFetcher(
    private val skip: Int,
    private val search: String?,
    private val limit: Int,
    private val repository: WomenDayRepositoryImpl
) {
    /**
     * successData is cast without a check and is null when the reply had no data; any non-Success
     * result is assumed to be an Error, whose missing message becomes an empty string.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Resource<List<Station1001>> =
        when (val dto = fetchDto()) {
            is BaseResponseDTO.Success<*> ->
                Resource.success(Mappers.convertTagDtoToStation1001(dto.successData as List<TagDTO>?))
            else ->
                Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }

    private suspend fun fetchDto(): BaseResponseDTO<*> {
        val base = repository.baseControllerV2
        val requestParam = RequestParam()
        requestParam.addParam("skip", skip)
        requestParam.addParam("group", "station")
        // The keyword is left out for both null and "", so an empty search asks for the unfiltered
        // list.
        if (!search.isNullOrEmpty()) requestParam.addParam("keyword", search)
        requestParam.addParam("limit", limit)

        // Connectivity is checked before any request, so being offline fails at once with a fixed
        // message used both as the exception text and as the second argument.
        if (!NetworkUtils.isOnline(base.context)) {
            val connectivityMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(connectivityMessage), connectivityMessage)
            base.showErrorDialog(error)
            return error
        }

        return try {
            val retroInterface = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
            val response: Response<*> = retroInterface.doGet("/api/v3/tags", requestParam.body)
            // API errors are returned without showing the error dialog
            processResponse(response)
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            base.showErrorDialog(error)
            error
        }
    }

    private fun processResponse(response: Response<*>): BaseResponseDTO<*> {
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val body = response.body()
            if (body == null) {
                return ServiceUtils.handleApiError<Nothing>(response)
            } else {
                // Writing the body to a JSON string and reading it back gives a BaseResultDTO
                // whose fields can be tested whatever the body's runtime type.
                val manager = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body),
                    BaseResultDTO::class.java
                )
                // A reply counts as an API error only when success is not true and both shipMoney
                // and fee are null; success=false with a fee set still goes on.
                if (manager.success != true && manager.shipMoney == null && manager.fee == null) {
                    return ServiceUtils.handleApiError<Nothing>(response)
                }
                var jsonObject: JSONObject?
                try {
                    // The whole body also travels in Success as a JSONObject, or as null if that
                    // conversion fails.
                    jsonObject = JSONObject(gson.toJson(body))
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                    jsonObject = null
                }
                // This message check runs only for replies that passed the success test above.
                if (manager.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                    return BaseResponseDTO.Error<Nothing>(ExpireAccountException(manager.message))
                }
                val data: Any?
                if (manager.data != null) {
                    if (manager.data is JSONObject) {
                        data = gson.fromJson<List<*>>(
                            gson.toJson(manager.data),
                            List::class.java
                        )
                        // This branch passes null for after, unlike the TagDTO branch.
                        return BaseResponseDTO.Success(
                            data, null, manager.message, manager.view, manager.paging, jsonObject
                        )
                    } else {
                        // The TypeToken keeps the generic element type, so Gson builds TagDTO
                        // elements instead of untyped maps.
                        val typeToken = object : TypeToken<List<TagDTO>>() {}
                        val type: Type = typeToken.type
                        try {
                            data = Gson().fromJson<Any>(gson.toJson(manager.data), type)
                            return BaseResponseDTO.Success(
                                data, manager.after, manager.message, manager.view, manager.paging, jsonObject
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return BaseResponseDTO.Error<Nothing>(
                                Exception(e.toString()),
                                e.toString(),
                                response.code()
                            )
                        }
                    }
                } else {
                    // A reply with no data still succeeds, with a null list that invoke passes on
                    // to the mapper.
                    return BaseResponseDTO.Success(
                        null, null, manager.message, manager.view, manager.paging, jsonObject
                    )
                }
            }
        } else {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
    }
}
