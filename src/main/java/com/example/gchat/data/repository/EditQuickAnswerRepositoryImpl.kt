/*
 * Sends quick-reply saves and attachment uploads to the chat domain's v3 endpoints through the
 * Retrofit service that ServiceBuilderV2 provides. Both methods take the same path: they check
 * connectivity with the controller's context, send the request, round-trip the body through the
 * ServiceUtils object mapper into BaseResultDTO, then choose an error or success wrapper and
 * convert its data with Gson. saveEditQuickReply turns that wrapper into a Resource.
 * uploadAttachments turns it into a plain list, and an empty list stands for failure. The injected
 * BaseControllerV2 supplies the context, error dialogs and the lookup from path to file.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.QuickReplyDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Keeps no mutable state of its own; every call builds its request, service and Gson instance
 * afresh.
 */
class EditQuickAnswerRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : EditQuickAnswerRepository {
    /**
     * Builds form parameters, sends them to api/v3/quick_reply and maps the outcome to a Resource.
     * Being offline or an IOException shows a dialog before returning an error. A successful
     * response with no data yields Resource.success(null).
     */
    override suspend fun saveEditQuickReply(
        id: String,
        bodyRequest: String,
        isEditMode: Boolean
    ): Resource<QuickReplyDTO> {
        val requestParam = RequestParam().apply {
            // An empty id leaves the "id" parameter out, so the server then receives only name and
            // desc.
            if (id.isNotEmpty()) {
                addParam("id", id) // Nếu là chỉnh sửa
            }
            // The name is the current time in milliseconds as text, so two saves of the same text
            // still send different names.
            addParam("name", System.currentTimeMillis().toString())
            addParam("desc", bodyRequest)
        }
        // Only isEditMode picks the verb, not whether id is set: a non-empty id with isEditMode
        // false is still POSTed, carrying the id.
        val newRequest = if (isEditMode) BaseControllerV2.TypeRequest.PUT_METHOD else BaseControllerV2.TypeRequest.POST_METHOD
        val newEndpoint = "api/v3/quick_reply"
        val newDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val response: BaseResponseDTO<QuickReplyDTO>
        // Connectivity is checked before any service is built. The offline error carries the
        // message both as its exception text and as its message field.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            response = error
        } else {
            response = try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(newDomain)
                // The when covers every TypeRequest value, but newRequest here can only be
                // PUT_METHOD or POST_METHOD.
                val apiResponse = when (newRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(newEndpoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(newEndpoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(newEndpoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        apiService.doPost("application/json", newEndpoint, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(newEndpoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(newEndpoint, requestParam.body)
                }
                // API errors are returned without showing a dialog
                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Writing the body out with the mapper and reading it back as
                        // BaseResultDTO gives typed access to success, fee, shipMoney, message and
                        // data, whatever the body's runtime type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as a failure only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee=0 still
                        // reaches the success branch, and success=null is treated like false.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The whole body is also kept as a JSONObject and passed on inside
                            // Success. A Gson JsonIOException leaves it null instead of ending the
                            // call.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expiry text is checked before data, so a response whose message
                            // contains it becomes an ExpireAccountException even when data is
                            // present.
                            if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // When data is a JSONObject, it is converted through a JSON string
                                // and after is passed as null; the other branch passes
                                // result.after.
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), QuickReplyDTO::class.java),
                                        null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken carries the target type into Gson. A
                                    // conversion failure becomes an Error holding the HTTP status
                                    // code instead of an exception thrown to the caller.
                                    val type = object : TypeToken<QuickReplyDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<QuickReplyDTO>(gson.toJson(result.data), type),
                                            result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        if (response is BaseResponseDTO.Success) {
            return Resource.success(response.successData)
        } else { // Error
            // Anything that is not Success is treated as an Error. A missing exception or message
            // becomes an empty error string.
            val exception = (response as BaseResponseDTO.Error<*>).exception
            return Resource.error(exception?.message ?: "", null)
        }
    }

    /**
     * Sends each attachment as a multipart part to api/v3/public/upload and returns the parsed
     * list. imageAndVideoPath must be non-null, or the !! throws before any network work.
     */
    override suspend fun uploadAttachments(it: TemplateAnswer): List<AttachmentDTO> {
        val data: List<Attachment> = it.imageAndVideoPath!!
        val listFile: List<String?> = data.map { obj ->

            if (obj.mime == "image") obj.url else obj.thumbnail as? String
        }
        // Nulls become empty strings, so index i of newData still matches attachment i.
        var newData: List<String> = listFile.mapIndexed { _, element -> element ?: "" }
        // Every entry gets the same key "attachment", so the map keeps only the last path. For
        // example, paths [a, b, c] become {"attachment": "c"}; the upload below sends every path
        // under that key.
        val mapFiles = newData.associateBy({ "attachment" }, { it })

        val newEndpoint = "api/v3/public/upload"
        val newDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        val requestParam = RequestParam()
        val newListFile = newData
        // One key per path, all equal to the map's only key "attachment", aligned by index with
        // newData.
        val newListKey = newData.map { mapFiles.keys.first() }
        val newRequest = BaseControllerV2.TypeRequest.POST_METHOD

        // This list starts empty and nothing fills it, so the paths below are always resolved
        // through the controller.
        val fileFiles: ArrayList<File> = ArrayList()

        val newResponse: BaseResponseDTO<List<AttachmentDTO>>
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE))
            baseControllerV2.showErrorDialog(error)
            newResponse = error
        } else {
            // Built from requestParam.body, which nothing fills here; the map is read only by the
            // PUT branch.
            val partMap = HashMap<String, RequestBody>()
            for ((key, value) in requestParam.body) {
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts = ArrayList<MultipartBody.Part>()
            val files = ArrayList<File>()
            if (fileFiles.isNotEmpty()) {
                files.addAll(fileFiles)
            } else {
                for (path in newListFile) {
                    // Paths the controller cannot turn into a file are skipped. files can
                    // therefore be shorter than newListKey but never longer, so newListKey[i]
                    // below stays in range.
                    baseControllerV2.getPathFile(path)?.let { file -> files.add(file) }
                }
            }
            // FORM makes the body multipart/form-data, with one part per file under the shared
            // key.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in requestParam.body) {
                builder.addFormDataPart(key, value)
            }
            for (i in files.indices) {
                val file = files[i]
                // Decoding turns escapes such as "%20", and also "+", into the characters sent as
                // the part's file name; a name that cannot be decoded is sent as it is.
                val fileName = withContext(Dispatchers.IO) {
                    try {
                        URLDecoder.decode(file.name, "utf-8")
                    } catch (e: IllegalArgumentException) {
                        file.name
                    }
                }
                builder.addFormDataPart(newListKey[i], fileName, file.asRequestBody())
            }
            val progressBody = BodyWithProgress(builder.build(), null)
            val apiService = ServiceBuilderV2.getRetrofitServiceApi(newDomain)
            val apiResponse = try {
                // newRequest is POST_METHOD, so the upload goes through doUploadMultiFile with the
                // whole multipart body.
                if (newRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    apiService.doUploadMultiFile(newEndpoint, progressBody)
                } else {
                    apiService.doPutUploadMultiFile(newEndpoint, partMap, parts)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                // On an IOException the method returns an empty list directly, after showing the
                // dialog and without parsing anything.
                return ArrayList()
            }
            newResponse = if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // Same failure rule as in saveEditQuickReply: success must be true, or
                    // shipMoney or fee must be present.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    } else {
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                // In this branch Gson reads the data as a raw List, and the cast
                                // to List<AttachmentDTO> is unchecked.
                                @Suppress("UNCHECKED_CAST")
                                val attachments = gson.fromJson(gson.toJson(result.data), List::class.java) as List<AttachmentDTO>
                                BaseResponseDTO.Success(attachments, null, result.message, result.view, result.paging, jsonObject)
                            } else {
                                // The TypeToken lets Gson build AttachmentDTO elements. A failure
                                // becomes an Error with the HTTP code.
                                val type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<List<AttachmentDTO>>(gson.toJson(result.data), type),
                                        result.after, result.message, result.view, result.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(apiResponse)
            }
            // Unlike saveEditQuickReply, API errors here also show a dialog, including the
            // expired-account case.
            if (newResponse is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(newResponse)
            }
        }
        // Null success data becomes an empty list, so callers receive the same empty list on
        // failure and when the server returns no data.
        return if (newResponse is BaseResponseDTO.Success) {
            newResponse.successData.orEmpty()
        } else {
            ArrayList()
        }
    }

    companion object {
        /**
         * Becomes the exception message for the offline case in both methods.
         */
        private const val NO_CONNECTION_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // Server message telling the user the password must be changed
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
