/*
 * Posts a comment, optionally with image attachments, to the comments endpoint as a multipart
 * form, and returns the first comment in the reply as a Resource. The invoke method builds form
 * fields from the constructor values and asks the repository to resize the attachments. It then
 * checks connectivity before sending anything. When online, it reads the HTTP reply into a generic
 * result, sends failures through ServiceUtils, and parses data as a list of CommentDTO. Each error
 * path shows an error dialog through the repository's controller before returning Resource.error.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Comment
import com.example.gchat.data.remote.dto.CommentDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Implemented as a suspend function type over CoroutineScope so an instance can be passed where a
 * coroutine block is expected; invoke never reads the scope argument.
 */
internal class SendCommentLambda(
    private val type: String?,
    private val content: String?,
    private val id: String,
    private val anonymousId: String?,
    private val repo: PostDetailRepositoryImpl,
    private val imageList: List<String>?,
) : suspend CoroutineScope.() -> Resource<Comment> {
    override suspend fun invoke(scope: CoroutineScope) : Resource<Comment> {
            val param = RequestParam()
            // A null type or content is left out of the form instead of being sent as an empty
            // field, while pid is always sent.
            if( type != null) param.put("type", type)
            if( content != null) param.put("content", content)
            param.put("pid", id) //ID of post want to send an comment to
            // An empty anonymousId is treated like null, so the anonymous field is sent only for a
            // non-empty value.
            if(!anonymousId.isNullOrEmpty()) {
                param.put("anonymous", anonymousId)
            }
            val newImageList = repo.resizeAttachment(imageList)
            val controller = repo.baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val url = "/api/v3/comments"
            // A null result from resizeAttachment means no attachments, and every kept path is
            // sent under the same part name, attachment.
            val paths: List<String> = newImageList ?: arrayListOf()
            val names: List<String> = newImageList?.map { "attachment" } ?: arrayListOf()
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            val fileList: List<File> = arrayListOf()
            val dto: BaseResponseDTO<*>
            // With no network no request is made: dto becomes an Error with a fixed message, the
            // dialog is shown at once, and the code below returns Resource.error.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."))
                dto = error
                controller.showErrorDialog(error)
            } else {
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = arrayListOf<MultipartBody.Part>()
                val files = ArrayList<File>()
                if (fileList.isNotEmpty()) {
                    files.addAll(fileList)
                } else {
                    // Paths that getPathFile cannot resolve are skipped, so files never outgrows
                    // paths, and names can be read by the file index below.
                    for (i in paths.indices) {
                        controller.getPathFile(paths[i])?.let { files.add(it) }
                    }
                }
                for (file in files) {
                    file.length()
                }
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in param.body) {
                    builder.addFormDataPart(key, value)
                }
                for (i in 0 until files.size) {
                    val file = files[i]
                    val name = names[i]
                    // Decode the file name off the main thread
                    val fileName = withContext(Dispatchers.IO) {
                        // Malformed percent escapes make decode throw IllegalArgumentException, so
                        // the raw name is kept; for example a%20b.jpg becomes a b.jpg.
                        try {
                            URLDecoder.decode(file.name, "utf-8")
                        } catch (e: IllegalArgumentException) {
                            file.name
                        }
                    }
                    builder.addFormDataPart(name, fileName, file.asRequestBody())
                }
                val body = builder.build()
                val progress = BodyWithProgress(body, null)
                // An IOException from the call, such as a dropped connection, returns right away
                // with the exception text and skips the reply parsing below.
                val response: Response<*> = try {
                    if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(url, progress)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(url, partMap, parts)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.toString()))
                    controller.showErrorDialog(error)
                    return Resource.error(error.exception?.message ?: "", null)
                }
                dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The reply body is serialized and read back with
                        // ServiceUtils.objectMapper into BaseResultDTO, which gives typed access
                        // to success, message, data and paging whatever the body's runtime type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only if success is not true and both shipMoney
                        // and fee are null; for example, success false with fee 0 is still parsed.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // jsonObject holds the whole reply as org.json; a JsonIOException
                            // leaves it null while parsing goes on.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed text becomes an Error carrying
                            // ExpireAccountException, even when success is true.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(data, message = result.message, view = result.view, paging = result.paging, jsonObject = jsonObject)
                                } else {
                                    // Other data is re-serialized with Gson and parsed as a list
                                    // of CommentDTO; a parse failure becomes an Error holding the
                                    // exception text and the HTTP status code.
                                    val listType = object : TypeToken<List<CommentDTO>>() {}.type
                                    try {
                                        val data: List<CommentDTO> = Gson().fromJson(gson.toJson(result.data), listType)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A success with no data still counts as success and leads to
                                // Resource.success(null) below.
                                BaseResponseDTO.Success(null, message = result.message, view = result.view, paging = result.paging, jsonObject = jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // Only errors from the online branch are shown here, because the offline branch
                // has already shown its dialog.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
            }
            if (dto is BaseResponseDTO.Success) {
                // Only the first CommentDTO is mapped to a Comment; an empty or null list gives a
                // success with null data.
                val data  =  (dto.successData as List<CommentDTO>?)?.firstOrNull()?.let {
                    Mappers.toModel(it)
                }
                return Resource.success(data)
            }
            else {
                // Any dto that is not a Success is treated as an Error, and a null exception
                // message becomes an empty string.
                val message = (dto as BaseResponseDTO.Error).exception?.message
                return Resource.error(message ?: "", null)
            }
    }

}
