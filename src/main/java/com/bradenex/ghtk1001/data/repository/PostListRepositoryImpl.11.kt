package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    // Builds the post parameters, uploads local attachment files as multipart data
    // and maps the server reply to a Resource of Post.
    override suspend fun createPost(
        zone: String?,
        content: String?,
        attachmentList: List<String>?,
        src: String?,
        ref: String?,
        anonymousId: String?,
        categoryId: Long?
    ): Resource<Post> {
        return withContext(Dispatchers.IO){
            val param = RequestParam()
            content?.let { param.put("content", it) }
            // Entries starting with "http" go as text "attachment" params; every other entry is
            // treated as a local path and uploaded as a file part under the same key.
            attachmentList?.filter { it.startsWith("http") }?.forEach {
                param.put("attachment", it)
            }
            src?.let { param.put("src", it) }
            // Unlike content and src, which are sent even when empty, ref, zone and anonymousId
            // are dropped when null or empty.
            if (!ref.isNullOrEmpty()) {
                param.put("ref", ref)
            }
            if (!zone.isNullOrEmpty()) {
                param.put("zone", zone)
            }
            if (!anonymousId.isNullOrEmpty()) {
                param.put("anonymous", anonymousId)
            }
            categoryId?.let { param.put("category_id", it.toString()) }
            val filePaths = attachmentList?.filter { !it.startsWith("http") }
            val newFilePaths = resizeAttachment(filePaths)
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val url = "/api/v3/posts"
            val pathList: List<String> = newFilePaths ?: arrayListOf()
            val keyFileList: List<String> = newFilePaths?.map { "attachment" } ?: arrayListOf()
            val request = BaseControllerV2.TypeRequest.POST_METHOD
            val files: List<File> = arrayListOf()
            // Offline means no request is made: the dialog is shown here and the Error flows into
            // Resource.error with this message.
            val response: BaseResponseDTO<List<PostDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống Nova, vui lòng kiểm tra lại kết nối mạng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()
                val fileArray = ArrayList<File>()
                if (files.isNotEmpty()) {
                    fileArray.addAll(files)
                } else {
                    for (i in pathList.indices) {
                        controller.getPathFile(pathList[i])?.let { fileArray.add(it) }
                    }
                }
                fileArray.forEach { it.length() }
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in param.body) {
                    builder.addFormDataPart(key, value)
                }
                // fileArray is filled only from pathList, so it is never longer than keyFileList
                // and keyFileList[i] stays in range even when getPathFile returns null for some
                // paths.
                for (i in 0 until fileArray.size) {
                    val file = fileArray[i]
                    val fileKey = keyFileList[i]
                    val fileName: String = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(fileKey, fileName, file.asRequestBody())
                }
                val progressBody = BodyWithProgress(builder.build(), null)
                // request is fixed to POST above, so the multipart body from builder is what gets
                // sent.
                val apiResponse = if (request != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(url, progressBody)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(url, partMap, parts)
                }
                val dto: BaseResponseDTO<List<PostDTO>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Round-tripping the body through objectMapper reads the shared fields
                        // (success, message, data, paging) whatever type the body was parsed as.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present; any one of them lets it through.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // Raw JSON of the whole body is kept on the result; it becomes null
                            // when Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check wins over data: a reply carrying it becomes
                            // ExpireAccountException even when success is true.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<PostDTO>
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<List<PostDTO>>() {}.type
                                    try {
                                        val data: List<PostDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that does not parse as a PostDTO list
                                        // becomes an Error carrying the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // No data still counts as success; the caller then gets
                                // Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // Server and parse errors show their dialog here; the offline branch shows its own
                // above.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    // Only the first returned post is mapped; an empty or null list gives success
                    // with null data.
                    val data = response.successData?.firstOrNull()?.let {
                        Mappers.toModel(it)
                    }
                    Resource.success(data)
                }
                else -> {
                    // An Error without an exception message is reported as an empty string.
                    Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
        }
    }

}
