package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.ProgressRequestBody
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

class MiniChatRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    override suspend fun sendMedia(
        param: RequestParam,
        mediaPaths: List<String>,
        callback: ProgressRequestBody.UploadCallbacks
    ): Resource<TextMessageDTO> {
        // One multipart key per media path
        val keys: MutableList<String> = mutableListOf()
        for (i in mediaPaths.indices) {
            keys.add("attachment")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v3/messages"
        val files: List<File> = arrayListOf()

        val baseData: BaseResponseDTO<TextMessageDTO>
        // When offline, no request is built or sent; the error is shown once here and returned as
        // a failed Resource.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            )
            controller.showErrorDialog(error)
            baseData = error
        } else {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            for ((key, value) in param.body) {
                // Each body field becomes a part with media type multipart/form-data, for the PUT
                // upload call.
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts: MutableList<MultipartBody.Part> = ArrayList()
            val fileList = ArrayList<File>()
            if (files.isNotEmpty()) {
                fileList.addAll(files)
            } else {
                // A path for which getPathFile returns null is skipped, so fileList can be shorter
                // than mediaPaths but never longer.
                for (i in mediaPaths.indices) {
                    val pathFile = controller.getPathFile(mediaPaths[i])
                    if (pathFile != null) {
                        fileList.add(pathFile)
                    }
                }
            }
            for (file in fileList) {
                file.length()
            }
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in param.body) {
                builder.addFormDataPart(key, value)
            }
            for (i in 0 until fileList.size) {
                val file = fileList[i]
                // Safe to index by i because keys has one entry per media path and fileList never
                // exceeds that count. Every key is the same, so skipped paths do not shift any
                // file onto the wrong key.
                val key = keys[i]
                // The file name is read on the IO dispatcher.
                val fileName = withContext(Dispatchers.IO) {
                    file.name
                }
                builder.addFormDataPart(key, fileName, file.asRequestBody())
            }
            val body = builder.build()
            val progressBody = BodyWithProgress(body, null)
            // PUT sends the field map and parts separately; every other method sends the single
            // multipart body.
            val response = if (request != BaseControllerV2.TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(path, progressBody)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(path, partMap, parts)
            }

            baseData = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is re-serialised and read back as BaseResultDTO so that success,
                    // fee, shipMoney, message and data can be checked whatever type Retrofit
                    // produced.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A response counts as an API error only if all three hold. For example,
                    // success=false with fee=0 still takes the success path.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // If building the JSONObject throws JsonIOException, jsonObject is null
                        // and the raw JSON is simply not attached.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text becomes ExpireAccountException even
                        // when success is true.
                        if (result.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // This branch passes null for the after value, while the other branch
                            // forwards result.after.
                            if (result.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(result.data), TextMessageDTO::class.java),
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    jsonObject
                                )
                            } else {
                                val type: Type = object : TypeToken<TextMessageDTO>() {}.type
                                try {
                                    val data: TextMessageDTO = Gson().fromJson(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A payload that cannot be mapped to TextMessageDTO becomes an
                                    // Error carrying the HTTP status code.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success with no data still yields Resource.success, with a null
                            // payload.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                result.message,
                                result.view,
                                result.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Both the API error and the parse error reach the dialog here, so each failure shows
            // the dialog exactly once.
            if (baseData is BaseResponseDTO.Error) {
                controller.showErrorDialog(baseData)
            }
        }

        // Anything that is not Success is treated as Error. A missing exception or message gives
        // an empty error string.
        return when (baseData) {
            is BaseResponseDTO.Success -> Resource.success(baseData.successData)
            else -> {
                val error = baseData as BaseResponseDTO.Error
                Timber.e(error.exception?.message ?: "")
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }
}
