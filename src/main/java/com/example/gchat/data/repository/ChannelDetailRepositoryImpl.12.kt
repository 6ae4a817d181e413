package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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
import retrofit2.Response
import com.google.gson.reflect.TypeToken

class ChannelDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : ChannelDetailRepository {

    // Update channel
    override suspend fun updateChannel(
        channelId: String,
        path: String?,
        name: String?
    ): Resource<Conversation?> {
        val params = RequestParam()
        params.put("channel_id", channelId)
        // channel_name is left out only when name is null; an empty name is still sent.
        if (name != null) {
            params.put("channel_name", name)
        }

        val (partFields, partPaths) = when {
            // A null or empty path sends no file; otherwise the single path is uploaded under the
            // "avatar" field.
            path.isNullOrEmpty() -> Pair(emptyList<String>(), emptyList<String>())
            else -> Pair(listOf("avatar"), listOf(path))
        }

        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val givenFiles = ArrayList<File>()

            // When offline no request is made; the dialog is shown and the error later becomes
            // Resource.error with this message.
            val result: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in params.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()

                // Files come from the given list, or else are resolved from the paths
                val files = ArrayList<File>()
                if (givenFiles.isNotEmpty()) {
                    files.addAll(givenFiles)
                } else {
                    for (i in partPaths.indices) {
                        val pathFile = controller.getPathFile(partPaths[i])
                        if (pathFile != null) {
                            files.add(pathFile)
                        }
                    }
                }
                for (file in files) {
                    file.length()
                }

                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in params.body) {
                    builder.addFormDataPart(key, value)
                }
                for (i in 0 until files.size) {
                    val file = files[i]
                    // partFields and partPaths have the same size (0 or 1), and files is never
                    // longer than partPaths because paths that resolve to null are dropped, so
                    // partFields[i] stays in range.
                    val field = partFields[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(field, fileName, file.asRequestBody())
                }
                val body = builder.build()
                val progressBody = BodyWithProgress(body, null)

                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // typeRequest is fixed to PUT_METHOD above, so only doPutUploadMultiFile runs
                // here, sending partMap and parts; the multipart body built from builder goes only
                // to the non-PUT call.
                val response: Response<*> = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    api.doUploadMultiFile("/api/v3/channels", progressBody, )
                } else {
                    api.doPutUploadMultiFile("/api/v3/channels", partMap, parts)
                }

                val dto: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The body is treated as a failure only when success is not true and both
                        // shipMoney and fee are null; any one of the three lets it through.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Only JsonIOException is caught; the result is then still built, with
                            // a null raw jsonObject.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expiry check runs before data is read, so a body with this
                            // message returns ExpireAccountException even when it carries channel
                            // data.
                            val accountExpired = resultDTO.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                            if (accountExpired) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // The JSONObject branch builds Success without resultDTO.after,
                                // while the other branch passes it on.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data: ChannelDTO = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // Every failure from the request path shows one dialog here; the offline branch
                // already showed its own above.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            }

            return@withContext when (result) {
                is BaseResponseDTO.Success -> {
                    // A null or non-ChannelDTO payload gives Resource.success(null) rather than an
                    // error.
                    val channelDTO = result.successData as? ChannelDTO
                    Resource.success(channelDTO?.let { serverDataMapper.convertToDomain(it) })
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(
                        result.exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }

}
