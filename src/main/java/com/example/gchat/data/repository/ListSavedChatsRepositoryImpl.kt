/*
 * Fetches one page of saved messages for a channel and turns it into SaveMessageModel items.
 * getSaveMessage runs on Dispatchers.IO, builds the query parameters, checks connectivity, calls
 * the endpoint through ServiceBuilderV2 and reads the raw body back as a BaseResultDTO envelope to
 * choose a BaseResponseDTO outcome. A Success carrying SaveMessageDTO items is mapped through
 * ServerDataMapper, and each model is stamped with the paging total. Every Error outcome ends as
 * Resource.success with an empty list, so callers see failures only as an empty page or an error
 * dialog.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.data.remote.dto.social.SaveMessageDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state besides the injected controller and a mapper, so one instance can serve repeated
 * page requests.
 */
class ListSavedChatsRepositoryImpl(private val baseControllerV2: BaseControllerV2) : ListSavedChatsRepository {

    /**
     * Created once per repository and reused for every mapped item.
     */
    private val serverDataMapper = ServerDataMapper()

    override suspend fun getSaveMessage(channelId: String, page: Int): Resource<List<SaveMessageModel>> = withContext(Dispatchers.IO) {
        val requestParam = RequestParam().apply {
            addParam("uid", channelId)
            addParam("page", page)
            // Page size is fixed at 10, so page N covers items from N*10 to N*10+9 if the server
            // pages from zero.
            addParam("limit", 10)
        }
        // These values stand in for the usual controller parameters; with showErrorDialog false,
        // server-side errors stay silent and only offline and IO failures show a dialog.
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        val path = "v1/social/messages/save"
        val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nexa, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Connectivity is checked first, so no request is attempted while offline.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            // Offline errors are always shown to the user
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Any non-2xx status goes straight to handleApiError.
                val result: BaseResponseDTO<*> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Serializing the body and reading it back as BaseResultDTO gives typed
                        // access to success, message, data and paging whatever type the body came
                        // in as.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Counts as a failure only when success is not true and both shipMoney and
                        // fee are null; for example success=false with a fee present still goes on
                        // to parse data.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The raw body is kept as a JSONObject for the Success result; it is
                            // null if Gson cannot write it.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Checked before data, so a response holding this message becomes an
                            // ExpireAccountException even when it also carries data.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // The account has to change its password before continuing
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Object-shaped data is decoded as an untyped List.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so each item becomes a
                                    // SaveMessageDTO rather than a generic map.
                                    val type = object : TypeToken<List<SaveMessageDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<SaveMessageDTO>>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the HTTP status
                                        // code, which later collapses into an empty page.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A response without data is still a Success, giving null
                                // successData and so Resource.success(null) rather than an empty
                                // list.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        if (response is BaseResponseDTO.Success) {
            val saveMessageDTOs = response.successData as List<SaveMessageDTO>?
            val saveMessages = saveMessageDTOs?.map {
                val saveMessage = serverDataMapper.convertSaveMessageToModel(it)
                // Every item on the page gets the same total; a missing total becomes "0", while a
                // total of "25" is copied onto all ten items.
                saveMessage.paging = response.paging?.total ?: "0"
                saveMessage
            }
            return@withContext Resource.success(saveMessages)
        } else {
            // Errors return an empty list inside Resource.success, so paging callers simply see no
            // more items.
            return@withContext Resource.success(arrayListOf<SaveMessageModel>())
        }
    }
}
