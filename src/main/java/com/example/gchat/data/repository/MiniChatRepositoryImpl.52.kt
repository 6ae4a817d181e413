package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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
import timber.log.Timber

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * The unchecked cast is on the final conversion of successData to List<AttachmentDTO>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun uploadAttachment(path: String, callback: BodyWithProgress.UploadCallbacks?): Resource<List<AttachmentDTO>> {
        // The single path is wrapped in a list so the multi-file upload steps can run unchanged,
        // giving exactly one file part.
        val paths: MutableList<String> = ArrayList()
        paths.add(path)
        val controller = baseControllerV2
        val domain = TypeDomain.DOMAIN_GCHAT
        val param = RequestParam()
        // This holds one "attachment" name per path. Files whose path gives null from getPathFile
        // are dropped, so files.size never exceeds paths.size and parameterNames[i] stays in
        // range.
        val parameterNames = paths.map { "attachment" }
        val typeRequest = TypeRequest.POST_METHOD
        val uploadPath = "api/v3/public/upload"
        val providedFiles: MutableList<File> = ArrayList()

        val dto: BaseResponseDTO<*>
        // When offline, no request is made. The error dialog is shown here, and the result becomes
        // Resource.error with this message.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            )
            dto = error
            controller.showErrorDialog(error)
        } else {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            for ((key, value) in param.body) {
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts: MutableList<MultipartBody.Part> = ArrayList()
            val files = ArrayList<File>()
            if (providedFiles.isNotEmpty()) {
                files.addAll(providedFiles)
            } else {
                for (i in 0 until paths.size) {
                    val pathFile = controller.getPathFile(paths[i])
                    if (pathFile != null) {
                        files.add(pathFile)
                    }
                }
            }
            for (file in files) {
                file.length()
            }
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in param.body) {
                builder.addFormDataPart(key, value)
            }
            // Each file goes in as a form part named after its parameter name
            for (i in 0 until files.size) {
                val file = files[i]
                val name = parameterNames[i]
                val fileName = withContext(Dispatchers.IO) { file.name }
                builder.addFormDataPart(name, fileName, file.asRequestBody())
            }
            val body = builder.build()
            // The whole multipart body is wrapped so that callback receives upload progress for
            // the POST request.
            val progress = BodyWithProgress(body, callback)
            val response: Response<*> = if (typeRequest != TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(uploadPath, progress)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(uploadPath, partMap, parts)
            }

            var result: BaseResponseDTO<*>
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is round-tripped through objectMapper so its fields can be read as
                    // BaseResultDTO, whatever type Retrofit produced.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // The call counts as failed only when success is not true and both shipMoney
                    // and fee are null.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        result = ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                    } else {
                        // This raw JSON copy of the body is attached to every Success built below.
                        // It is null if Gson throws JsonIOException.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed phrase becomes ExpireAccountException,
                        // even though the response was otherwise accepted.
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            result = BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                result = BaseResponseDTO.Success(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            } else {
                                val type: Type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                result = try {
                                    // If the payload cannot be mapped to the attachment list, the
                                    // result is an Error carrying the HTTP code, and nothing is
                                    // thrown.
                                    val data: List<AttachmentDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success with no data still yields Success, so the caller gets
                            // Resource.success(null).
                            result = BaseResponseDTO.Success(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                            )
                        }
                    }
                } else {
                    result = ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                }
            } else {
                result = ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
            }
            // Every error from the online path shows the dialog once, as the offline path does
            // above.
            if (result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            dto = result
        }

        return if (dto is BaseResponseDTO.Success) {
            Resource.success(dto.successData as List<AttachmentDTO>?)
        } else {
            val error = dto as BaseResponseDTO.Error
            Timber.e(error.exception?.message ?: "")
            // An exception without a message gives an empty error string, and the data is always
            // null here.
            Resource.error(error.exception?.message ?: "", null)
        }
    }

    override suspend fun sendSessionMessage(
        channelId: String,
        content: String
    ): Resource<out TextMessage> {
        // The values from setApiParameters pair with the parameter names in order: channelId goes
        // to "session_id" and content goes to "content_message".
        return withContext(Dispatchers.IO) {
            baseControllerV2.setTypeDomain(
                TypeDomain.DOMAIN_GCHAT
            ).setPath(
                AppConstant.TEXT_MESSAGE_PATH
            ).setParam(
                RequestParam()
                    .setApiParameters(
                        TypeRequest.POST_METHOD,
                        channelId,
                        content
                    )
            ).setParameterNames(
                "session_id", "content_message"
            ).setTypeCallService(
                TypeRequest.POST_METHOD
            ).callApi(
                dto = BaseResultDTO::class.java
            )
        }
    }
}
