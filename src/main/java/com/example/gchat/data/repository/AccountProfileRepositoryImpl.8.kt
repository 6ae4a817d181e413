package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.AccountEcomDto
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

/**
 * Repository over BaseControllerV2. Each call switches to Dispatchers.IO, so callers may invoke it
 * from the main thread.
 */
class AccountProfileRepositoryImpl(
    val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {

    /**
     * Uploads the file at path as the "file" part. Returns the new empProfileDTO.imageProfile, or
     * null when the response lacks it. A failure carries the exception message, or "" when it has
     * none.
     */
    override suspend fun updateProfile(path: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
            val paramList = RequestParam()
            val filePathArray: ArrayList<String> = arrayListOf(path)
            val multiPartNameArray: ArrayList<String> = arrayListOf("file")
            val requestType = BaseControllerV2.TypeRequest.POST_METHOD
            val listFile: ArrayList<File> = arrayListOf()

            // When offline, the error dialog is shown and no request is sent. The Error still
            // flows to the when below.
            val response: BaseResponseDTO<AccountEcomDto> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                val partMap: HashMap<String, RequestBody> = HashMap()
                for ((key, value) in paramList.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val partList: ArrayList<MultipartBody.Part> = ArrayList()
                val files: ArrayList<File> = ArrayList()
                // listFile is empty here, so each path goes through getPathFile. A path that
                // resolves to null is dropped, and the form is then sent with no file part.
                if (listFile.isNotEmpty()) {
                    files.addAll(listFile)
                } else {
                    for (i in 0 until filePathArray.size) {
                        val pathFile = controller.getPathFile(filePathArray[i])
                        if (pathFile != null) {
                            files.add(pathFile)
                        }
                    }
                }
                for (file in files) {
                    file.length()
                }
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in paramList.body) {
                    builder.addFormDataPart(key, value)
                }
                val apiPath = "admin/profile/api/updateprofile/"
                // Part names pair with files by index, so multiPartNameArray needs at least
                // files.size entries.
                for (i in 0 until files.size) {
                    val file = files[i]
                    val partName = multiPartNameArray[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(partName, fileName, file.asRequestBody())
                }
                val body = builder.build()
                val bodyWithProgress = BodyWithProgress(body, null)
                // requestType is POST, so doUploadMultiFile is the call made. partMap and partList
                // only feed the PUT call.
                val apiResponse = if (requestType != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doUploadMultiFile(apiPath, bodyWithProgress)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPutUploadMultiFile(apiPath, partMap, partList)
                }

                val result: BaseResponseDTO<AccountEcomDto> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // Round-trips the body through objectMapper to read it as the generic
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Counts as failure only when success is not true and neither shipMoney
                        // nor fee is set. A body with success false but a fee goes on as success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // Raw copy of the body attached to Success. It is null when Gson
                            // throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before continuing
                            val isExpiredAccount = resultDTO.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                            // Checked before data, so a matching message yields Error even when
                            // data is present.
                            if (isExpiredAccount) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch leaves out resultDTO.after, while the other branch
                                // passes it on.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), AccountEcomDto::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<AccountEcomDto>() {}.type
                                    try {
                                        val data = Gson().fromJson<AccountEcomDto>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // The code here is the successful HTTP code, since only a
                                        // parse failure leads here.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // Success with no data, so updateProfile returns
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // Shows the dialog once for any error from the branches above. The offline branch
                // shows its own dialog instead.
                if (result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    val profile = response.successData
                    Resource.success(profile?.empProfileDTO?.imageProfile)
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Posts type, mode and src. On success the response data is dropped and "" is returned.
     */
    override suspend fun chatSupport(channelMode: String, channelType: String, src: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            val paramList = RequestParam()
            paramList.addParam("type", channelType)
            paramList.addParam("mode", channelMode)
            paramList.addParam("src", src)
            val response = baseControllerV2.callService(
                requestType = BaseControllerV2.TypeRequest.POST_METHOD,
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM,
                path = "notice/api/getLinkSupportDetail",
                paramList = paramList,
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success("")
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(response.exception?.message ?: "")
                }
            }
        }
    }

}
