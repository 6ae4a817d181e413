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
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PostDetailRepositoryImpl (private val baseControllerV2: BaseControllerV2) {

     /**
      * Runs on the IO dispatcher and returns the first comment from the response, or an error
      * Resource.
      */
     suspend fun updateComment (type: String?, content : String?, id: String, imageList : List<String>?  ) : Resource<Comment> = withContext(Dispatchers.IO) {
        val result = baseControllerV2.run {
            val listTmp: MutableList<File> = mutableListOf()
            val listImageFile = imageList ?: mutableListOf()
            // Each image gets the field name "attachment", so names line up by index with
            // imageList.
            val listFileName = imageList?.map { "attachment" } ?: mutableListOf()
            val requestType =
                TypeRequest.PUT_METHOD
            val domain = TypeDomain.DOMAIN_GCHAT
            val URL =
                "/api/v3/comments"
            val params = RequestParam()
            val multiParams: MutableMap<String, RequestBody> =
                HashMap()
            params.apply {
                // type and content are sent only when non-null, while pid is always sent.
                if (type != null) {
                    put("type", type)
                }

                if (content != null) {
                    put("content", content)
                }

                put("pid", id)

            }

            // This return skips the dialog step at the end, so the dialog is shown here before the
            // error is returned.
            if (!NetworkUtils.isOnline(context)) {
                val dto = BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống NorthPost, vui lòng kiểm tra lại kết nối mạng."))
                showErrorDialog(dto)
                return@withContext Resource.error(dto.exception?.message ?: "", null)
            }
            // Each text parameter becomes its own multipart/form-data body for the PUT call.
            for ((key, value) in params.body) {
                multiParams[key] =
                    value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            val imageParts: ArrayList<MultipartBody.Part> = ArrayList()

            val listFilePost: MutableList<File> = mutableListOf()
            if (listTmp.isNotEmpty()) {
                listFilePost.addAll(listTmp)
            } else {
                for (i in listImageFile.indices) {
                    val file = baseControllerV2.getPathFile(listImageFile[i])
                    // Paths that getPathFile cannot resolve are dropped, so listFilePost never has
                    // more entries than listFileName.
                    file?.let { listFilePost.add(it) }
                }
            }

            for (file in listFilePost) {
                val fileSize = file.length()

            }

            val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            // The same parameters are added again as form fields for the body used by non-PUT
            // requests.
            for ((key, value) in params.body) {
                formBody.addFormDataPart(key, value)
            }

            for (i in listFilePost.indices) {
                val file = listFilePost[i]
                val fileName = listFileName[i]

                val capturedImage = withContext(Dispatchers.IO) {
                    uploadFileToString(file)
                }

                formBody.addFormDataPart(
                    fileName,
                    capturedImage,
                    file.asRequestBody()
                )
            }
            val requestBodyProgress = BodyWithProgress(formBody.build(), null)
            // PUT sends multiParams and imageParts. Any other type sends the progress-wrapped form
            // body.
            val response = when (requestType) {

                TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(URL, multiParams, imageParts )
                }
                else -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doUploadMultiFile(URL, requestBodyProgress)
                }
            }

            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                response.body()?.let { body ->
                    val objectMapper = ServiceUtils.getObjectMapper()
                    val json = objectMapper.writeValueAsString(body)
                    // The body is round-tripped through the ObjectMapper so it can be read as
                    // BaseResultDTO whatever its declared type.
                    val baseResult = objectMapper.readValue(json, BaseResultDTO::class.java)
                    baseResult.run {
                        when {
                            // The body counts as a result when success is true, or when shipMoney
                            // or fee is present even if success is not true. Anything else goes to
                            // handleApiError.
                            this.success == true || this.shipMoney != null || this.fee != null -> {
                                // If Gson cannot serialize the body, tmpJson is null and the
                                // response is still handled.
                                val tmpJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This is checked before data, so a matching message gives an
                                // ExpireAccountException error even when success is true and data
                                // is present.
                                if (this.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) { /// hien thi thong bao tai khoan het han
                                    val exception =
                                        ExpireAccountException(this.message)

                                    BaseResponseDTO.Error(exception)
                                } else if (this.data != null) {
                                    // A JSONObject payload is re-read as a raw List. Any other
                                    // payload is parsed as a list of CommentDTO.
                                    if (this.data!! is JSONObject) {
                                        val jsonData = gson.toJson(this.data)
                                        val dataList = gson.fromJson(
                                            jsonData, List::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            successData = dataList,
                                            message = this.message,
                                            view = this.view,
                                            paging = this.paging,
                                            tmpJson = tmpJson
                                        )
                                    } else {

                                        val parameterizedType: java.lang.reflect.Type =
                                            object : TypeToken<List<CommentDTO>>() {}.type

                                        val dataList: List<CommentDTO>

                                        // A parse failure becomes an Error carrying the HTTP code
                                        // and the exception text instead of being thrown.
                                        try {
                                            dataList = Gson().fromJson<List<CommentDTO>>(
                                                gson.toJson(this.data!!),
                                                parameterizedType
                                            )
                                            BaseResponseDTO.Success(
                                                successData = dataList,
                                                after = this.after,
                                                paging = this.paging,
                                                message = this.message,
                                                view = this.view,
                                                tmpJson = tmpJson
                                            )
                                        } catch (e: Exception) {

                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                statusCode = response.code(),
                                                content = e.toString()
                                            )
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = message,
                                        view = this.view,
                                        paging = this.paging,
                                        tmpJson = tmpJson
                                    )
                                }

                            }
                            else -> ServiceUtils.handleApiError(response)
                        }
                    }
                } ?: ServiceUtils.handleApiError(response)
            } else {
                ServiceUtils.handleApiError(response)
            }
        }
        // Errors from handleApiError, the expired-account branch and parse failures all reach this
        // single dialog. Successes show none.
        if (result is BaseResponseDTO.Error) {
            baseControllerV2.showErrorDialog(result)
        }
        when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Only the first comment of the returned list is kept. A null or empty list gives
                // a success with null data. The cast assumes successData holds CommentDTO items.
                val data = (result.successData as List<CommentDTO>?)?.firstOrNull()
                Resource.success(data = data?.let { Mappers.toModel(it) })
            }

            is BaseResponseDTO.Error -> {

                // An empty message is used when the exception or its message is null.
                Resource.error(result.exception?.message ?: "", null)
            }
        }

    }

    private suspend fun uploadFileToString(file: File ) : String{

        var ret = ""

        return ret
    }
}
