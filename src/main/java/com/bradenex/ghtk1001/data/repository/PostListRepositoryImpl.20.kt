package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Author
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
import retrofit2.Response

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): PostListRepository {


    /**
     * Sends a PUT to /api/v3/posts and returns the first post in the reply. Offline, unsuccessful
     * or failed-parse replies become Resource.error.
     */
    override suspend fun updatePost(
        postId: String,
        content: String?,
        jsonObject: String?,
        type: String?
    ): Resource<Post> {
        return withContext(Dispatchers.IO) {
            // post_id is always sent. Null optional fields are left out instead of being sent
            // empty.
            val param = RequestParam()
            param.put("post_id", postId)
            if (content != null) param.put("content", content)
            if (jsonObject != null) param.put("desc", jsonObject)
            if (type != null) param.put("type", type)
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val filePaths: List<String> = ArrayList()
            val fileNames: List<String> = ArrayList()
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val uploadFiles: List<File> = ArrayList()
            val path = "/api/v3/posts"
            val result: BaseResponseDTO<*>
            // When offline, no request is built and the dialog is shown here, so the check at the
            // end of the online branch never shows it a second time.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                )
                baseControllerV2.showErrorDialog(error)
                result = error
            } else {
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    // In the PUT call, every field travels as a text part in partMap.
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts: List<MultipartBody.Part> = ArrayList()
                val files = ArrayList<File>()
                // uploadFiles takes precedence over filePaths. Paths that getPathFile cannot
                // resolve are skipped.
                if (uploadFiles.isNotEmpty()) {
                    files.addAll(uploadFiles)
                } else {
                    for (i in filePaths.indices) {
                        val pathFile = baseControllerV2.getPathFile(filePaths[i])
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
                // fileNames is read by the same index as files, so it must hold at least
                // files.size entries.
                for (i in 0 until files.size) {
                    val file = files[i]
                    val name = fileNames[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(name, fileName, file.asRequestBody())
                }
                val body = builder.build()
                val progress = BodyWithProgress(body, null)
                // typeRequest is fixed to PUT_METHOD, so doPutUploadMultiFile is the call made.
                // The built body and progress wrapper only feed the other branch.
                val response: Response<*> = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doUploadMultiFile(path, progress)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPutUploadMultiFile(path, partMap, parts)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is re-serialised and read back as BaseResultDTO, so the
                        // success, fee and data fields can be read whatever the declared response
                        // type is.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present. A reply with success null but a fee is
                        // still treated as success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            result = ServiceUtils.handleApiError(response)
                        } else {
                            // json keeps the whole raw body for Success. It falls back to null
                            // only on JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Accounts that must change their password are reported as expired
                            val isExpired = resultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                            if (isExpired) {
                                result = BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    result = BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    // A data payload that is not a JSONObject must parse as a list
                                    // of PostDTO. Otherwise the result is an Error carrying the
                                    // HTTP code.
                                    val dataType: Type = object : TypeToken<List<PostDTO>>() {}.type
                                    result = try {
                                        val data = Gson().fromJson<List<PostDTO>>(gson.toJson(resultDTO.data), dataType)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data still counts as success, with a
                                // null list.
                                result = BaseResponseDTO.Success<List<PostDTO>>(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError(response)
                }
                if (result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
            }
            // Only the first PostDTO is mapped. A null or empty list yields
            // Resource.success(null).
            when (result) {
                is BaseResponseDTO.Success -> {
                    val list = result.successData as List<*>?
                    val first = list?.firstOrNull() as PostDTO?
                    if (first != null) {
                        Resource.success(
                            Mappers.toModel(
                                first
                            )
                        )
                    } else {
                        Resource.success(null)
                    }
                }
                else -> {
                    // An Error without an exception message is reported with an empty string.
                    Resource.error(((result as BaseResponseDTO.Error).exception?.message) ?: "", null)
                }
            }
        }
    }


    override suspend fun getUserInfo(
        phone: String
    ): Resource<List<Author>> {
        return withContext(Dispatchers.IO) {
            fetchUserInfo(phone)
        }
    }


}
