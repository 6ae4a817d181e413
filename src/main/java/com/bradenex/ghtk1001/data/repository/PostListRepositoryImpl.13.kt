package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class PostListRepositoryImpl(
    baseControllerV2: BaseControllerV2
) : PostListRepository {

    private val baseControllerV2: BaseControllerV2 = baseControllerV2

    /**
     * Updates a post with a multipart PUT request, uploading the resized attachment files,
     * and maps the first returned post.
     */
    override suspend fun updatePost(
        postId: String,
        content: String?,
        attachmentUrlList: List<String>?,
        attachmentList: List<String>?,
        isPin: Boolean?
    ): Resource<Post> {
        // Runs on the IO dispatcher because it resizes files, reads them and makes a blocking
        // network call.
        return withContext(Dispatchers.IO) {
            val requestParam = gchat.ghtk.gservice.model.RequestParam().apply {
                put("post_id", postId)
                // A null content or isPin is left out of the request rather than sent as empty.
                content?.let { put("content", it) }
                attachmentUrlList?.forEach {
                    // Every URL goes under the same key "attachment".
                    put("attachment", it)
                }
                // The Boolean is sent as 1 or 0.
                isPin?.let { put("is_pin", if (it) 1 else 0) }
            }

            val newAttachmentFiles = resizeAttachment(attachmentList)

            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val filePaths = newAttachmentFiles ?: listOf()
            // One "attachment" key per resized file, so fileKeys has the same length as filePaths.
            val fileKeys = newAttachmentFiles?.map { "attachment" } ?: listOf()
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val presetFiles = listOf<File>()

            val responseDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                // No network: report the error without sending the request
                val error = BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in requestParam.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()
                val files = ArrayList<File>()
                if (presetFiles.isNotEmpty()) {
                    files.addAll(presetFiles)
                } else {
                    for (path in filePaths) {
                        controller.getPathFile(path)?.let { files.add(it) }
                    }
                }
                for (file in files) {
                    file.length()
                }
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in requestParam.body) {
                    builder.addFormDataPart(key, value)
                }
                for (i in 0 until files.size) {
                    val file = files[i]
                    // Indexing is in range because files holds at most one entry per path, and a
                    // path that getPathFile cannot resolve is skipped.
                    val key = fileKeys[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(key, fileName, file.asRequestBody())
                }
                val body = BodyWithProgress(builder.build(), null)

                // typeRequest is fixed to PUT_METHOD above, so only the second branch runs.
                val response: Response<*> = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doUploadMultiFile("/api/v3/posts", body)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPutUploadMultiFile("/api/v3/posts", partMap, parts)
                }

                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Serializing and re-reading the untyped body turns it into a
                        // BaseResultDTO so its fields can be read.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A failed call still counts as a result when it carries fee data
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                        } else {
                            // If Gson cannot serialize the body, jsonObject stays null and is
                            // still passed to the success result.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check comes before the data check, so a response with
                            // this text becomes an ExpireAccountException even when it carries
                            // data.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Data that is a JSONObject is decoded as a plain List, so its
                                // items are not PostDTO.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type List<PostDTO>, which a
                                    // plain List::class.java would lose to erasure.
                                    val type = object : TypeToken<List<PostDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<PostDTO>>(gson.toJson(result.data), type)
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
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                    }
                } else {
                    ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                }
                // Errors from every online branch show the dialog here, while the offline branch
                // shows its own dialog before this point.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            }

            val result: Resource<Post> = when (responseDto) {
                is BaseResponseDTO.Success -> {
                    // Only the TypeToken branch produces PostDTO items. A null or empty list gives
                    // Resource.success(null).
                    val postList = responseDto.successData as List<PostDTO>?
                    val data = postList?.firstOrNull()?.let {
                        Mappers.toModel(it)
                    }
                    Resource.success(data)
                }

                is BaseResponseDTO.Error -> {
                    // Only the exception's message is kept, and the error data is always null.
                    Resource.error(responseDto.exception?.message ?: "", null)
                }
            }
            result
        }
    }
}
