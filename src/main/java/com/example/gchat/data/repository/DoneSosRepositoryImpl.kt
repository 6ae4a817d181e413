/*
 * Loads user search results, stations and per-category configures, and submits a finished ticket,
 * all on the IO dispatcher. Each loader turns the controller's BaseResponseDTO into a Resource. On
 * success it maps the DTO list to domain models through GMappers, and on error it passes the
 * exception message, or an empty string when there is none. The user search and configure fetch go
 * through baseControllerV2.doRequest. The station list builds the request, the offline check and
 * the reply parsing inline. doneSos hands the form to DoneSosBlock, which calls back into
 * resizeFile and into baseControllerV2 for the context, the error dialog and file resolution.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.sos.me.model.SosConfigure
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import android.net.Uri
import android.os.Build
import com.example.gchat.data.remote.dto.SosConfigureDto
import com.example.gchat.data.remote.dto.SosRelateDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.sos.me.model.SosRelate
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.FileData
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response


/**
 * The controller is a public property so that DoneSosBlock can reuse its context, error dialog and
 * path resolution.
 */
internal class DoneSosRepositoryImpl internal constructor(
    val baseControllerV2: BaseControllerV2
) : DoneSosRepository {

    override suspend fun getUserList(keySearch: String?): Resource<List<SosRelate>?> =
        withContext(Dispatchers.IO) {
            val params = RequestParam()
            // The search text is sent as query parameter q to the ERP domain with a GET.
            params.put("q", keySearch)
            val response =
                baseControllerV2.doRequest<List<SosRelateDto>>(
                    domain = BaseControllerV2.TypeDomain.DOMAIN_ERP,
                    typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                    url = "erp/sos/apiSearchUser",
                    param = params
                )
            // successData is cast unchecked to a nullable SosRelateDto list and handed to the
            // mapper as it is.
            if (response is BaseResponseDTO.Success<*>) {
                Resource.success(
                    GMappers.convertSosRelateDtoListToSosRelateList(
                        response.successData as List<SosRelateDto>?
                    )
                )
            } else {
                val message = (response as BaseResponseDTO.Error<*>).exception?.message ?: ""
                Resource.error(message, null)
            }
        }

    override suspend fun getWarehouseList(): Resource<List<SosRelate>?> =
        withContext(Dispatchers.IO) {
            val params = RequestParam()
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "erp/sos/apiGetAllStation"
            // With showError false, server and parse errors return without a dialog, while the
            // offline and IOException paths still show one.
            val showError = false
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                // No network: report the error without calling the API
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // requestType is fixed to GET, so only the doGet branch runs, sending
                    // params.body, which holds no parameters here.
                    val result: Response<*> = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Uses the same reply rules as DoneSosBlock.send. The call fails only when
                    // success is not true and shipMoney and fee are both null, and a non-null data
                    // payload is then parsed.
                    val dto: BaseResponseDTO<*> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(result)
                            } else {
                                // The whole body as a JSONObject rides along on every Success, and
                                // it is null if Gson cannot serialize it.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this text yields an ExpireAccountException
                                // Error even when success is true.
                                if (resultDto.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    // A JSONObject payload is parsed with the raw List class
                                    // rather than the SosRelateDto type token used below.
                                    if (resultDto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDto.data), List::class.java),
                                            null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } else {
                                        // Any other data is reserialized and parsed as a list of
                                        // SosRelateDto. A parse failure becomes an Error carrying
                                        // the HTTP code instead of being thrown.
                                        val type: Type = object : TypeToken<List<SosRelateDto>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<SosRelateDto>>(gson.toJson(resultDto.data), type),
                                                resultDto.after, resultDto.message, resultDto.view,
                                                resultDto.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A reply without data is still a Success, and the mapper then
                                    // receives a null list.
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Same conversion as getUserList: a Success is mapped through GMappers, and anything
            // else becomes Resource.error with its message.
            if (response is BaseResponseDTO.Success<*>) {
                Resource.success(
                    GMappers.convertSosRelateDtoListToSosRelateList(
                        response.successData as List<SosRelateDto>?
                    )
                )
            } else {
                val message = (response as BaseResponseDTO.Error<*>).exception?.message ?: ""
                Resource.error(message, null)
            }
        }

    override suspend fun getConfigure(id: String?): Resource<List<SosConfigure>> =
        withContext(Dispatchers.IO) {
            val params = RequestParam()
            // The category id selects which configures are loaded from the ERP domain.
            params.put("category_id", id)
            val response =
                baseControllerV2.doRequest<List<SosConfigureDto>>(
                    domain = BaseControllerV2.TypeDomain.DOMAIN_ERP,
                    typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                    url = "erp/chat-sos/apiGetConfigure",
                    param = params
                )
            // successData is cast unchecked to a nullable SosConfigureDto list before mapping.
            if (response is BaseResponseDTO.Success<*>) {
                Resource.success(
                    GMappers.convertSosConfigureDtoListToSosConfigureList(
                        response.successData as List<SosConfigureDto>?
                    )
                )
            } else {
                val message = (response as BaseResponseDTO.Error<*>).exception?.message ?: ""
                Resource.error(message, null)
            }
        }

    /**
     * Sends the form as the done screen fills it (each configure's value under its id, its images
     * as Image[i]) through DoneSosBlock.
     */
    override suspend fun doneSos(id: String?, configureList: List<SosConfigure>?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            // A null id or list becomes empty, so DoneSosBlock always receives non-null values,
            // and the whole upload runs inside this IO context.
            DoneSosBlock(configureList.orEmpty(), this@DoneSosRepositoryImpl, id.orEmpty()).invoke()
        }

    internal fun resizeFile(paths: List<String>?): List<String>? {
        if (paths == null || paths.isEmpty()) {
            return null
        }
        val newPaths = ArrayList<String>()
        // FileData is built from the application-wide context singleton, not from
        // baseControllerV2's context.
        val appContext = GchatApplicationContext.getInstance().applicationContext
        val fileData = FileData(appContext)
        for (path in paths) {
            val tmpPath = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> fileData.resizeFile(
                    path
                ).absolutePath
                path.contains("content://") -> {
                    fileData.getPath(Uri.parse(path))
                }
                else -> path
            }
            newPaths.add(tmpPath)
        }
        return newPaths
    }
}
