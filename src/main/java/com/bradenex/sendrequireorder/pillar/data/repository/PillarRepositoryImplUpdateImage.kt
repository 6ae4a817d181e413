/*
 * Uploads local image files and request fields as one multipart POST to the images upload
 * endpoint, and reduces the reply to a Result<Boolean>. It checks connectivity, builds a form from
 * param.body, and adds files resolved through controller.getPathFile. It sends the form wrapped in
 * BodyWithProgress and maps the Retrofit response to a BaseResponseDTO Success or Error. Errors
 * are shown on the controller's error dialog and then thrown, so runCatching hands the caller a
 * Result.failure carrying the error message.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Uploads the image files as "files[]" parts together with the request params; succeeds only on a Success response
internal suspend fun uploadImageFiles(
    controller: BaseControllerV2,
    param: RequestParam,
    imageFiles: List<File>
): Result<Boolean> = runCatching {
    val paths = imageFiles.map { it.absolutePath }
    // One "files[]" name per path keeps partNames index-aligned with paths. Because uploadFiles
    // can only be shorter than paths, partNames[index] at the later loop stays in range; for
    // example, 3 paths with 1 unresolved give 2 files using partNames[0] and [1].
    val partNames = ArrayList<String>()
    for (path in paths) {
        partNames.add("files[]")
    }
    val url = getNormalDomain()
    val uri = "api/v1/services/images/upload"
    val type = BaseControllerV2.TypeRequest.POST_METHOD
    val files: List<File> = arrayListOf()
    val bodyFile = HashMap<String, RequestBody>()
    // Runs before any request is built: the dialog is shown and the exception becomes the
    // Result.failure.
    if (!NetworkUtils.isOnline(controller.context)) {
        val result = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."))
        controller.showErrorDialog(result)
        throw Exception(result.getErrorMsg())
    }
    val data = param.body
    // Each param entry is encoded as a multipart/form-data RequestBody into bodyFile, the field
    // map used by the PUT call.
    for (entry in data) {
        val keyString = entry.key
        val responseBody =
            entry.value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        bodyFile.put(keyString, responseBody)
    }

    val images = ArrayList<MultipartBody.Part>()
    val uploadFiles: ArrayList<File> = ArrayList()
    if (files.isNotEmpty()) {
        uploadFiles.addAll(files)
    } else {
        for (index in paths.indices) {
            val imagePath = paths[index]
            // Paths for which getPathFile returns null are dropped without an error.
            controller.getPathFile(imagePath)?.let { file ->
                uploadFiles.add(file)
            }
        }
    }
    for (file in uploadFiles) {
        file.length()
    }
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    // Form fields are added before file parts, so the request lists fields first.
    for (entry in data) {
        builder.addFormDataPart(entry.key, entry.value)
    }
    for (index in uploadFiles.indices) {
        val file = uploadFiles[index]
        val fileName = partNames[index]
        // The part's filename is the URL-decoded file name; a malformed escape such as "a%zz.jpg"
        // throws IllegalArgumentException, and the raw name is used instead.
        val name = withContext(Dispatchers.IO) {
            try {
                URLDecoder.decode(file.name, "utf-8")
            } catch (e: IllegalArgumentException) {
                file.name
            }
        }
        val requestBody = file.asRequestBody()
        builder.addFormDataPart(fileName, name, requestBody)
    }
    val bodyRequest = builder.build()
    val requestBody = BodyWithProgress(bodyRequest, null)
    val response = if (type == BaseControllerV2.TypeRequest.PUT_METHOD) {
        ServiceBuilderV2.getRetrofitServiceApi(url).doPutUploadMultiFile(uri, bodyFile, images)
    } else {
        ServiceBuilderV2.getRetrofitServiceApi(url).doUploadMultiFile(
            uri,
            requestBody
        )
    }
    val gson = GsonBuilder().create()
    val item = response.body()
    // A reply counts only when HTTP succeeds and has a body. The body is re-serialized through
    // objectMapper into BaseResultDTO to read the shared fields.
    val resultData = if (response.isSuccessful && (item != null)) {
        val bodyStr = ServiceUtils.objectMapper.writeValueAsString(item)
        val result = ServiceUtils.objectMapper.readValue(bodyStr, BaseResultDTO::class.java)
        // An API error is reported only when success is not true and both shipMoney and fee are
        // null, so a reply with success false but a fee still takes the success path.
        if (result.success != true && result.shipMoney == null && result.fee == null) {
            ServiceUtils.handleApiError<Nothing>(response)
        } else {
            // afterItem is the whole raw body as a JSONObject, passed into every Success. It stays
            // null if Gson throws JsonIOException.
            var afterItem: JSONObject? = null
            try {
                afterItem = JSONObject(gson.toJson(item))
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }
            val isAccountExpired =
                result.message?.contains(
                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                ) == true

            // A message containing this fixed phrase becomes an ExpireAccountException error even
            // though the reply otherwise passed.
            if (isAccountExpired) {
                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
            } else if (result.data != null) {
                // JSONObject data is round-tripped through Gson into a plain object; this branch
                // passes null for after, unlike the branch below.
                if (result.data is JSONObject) {
                    val data = gson.fromJson<Any?>(
                        gson.toJson(result.data),
                        Any::class.java
                    )
                    BaseResponseDTO.Success(
                        data,
                        null,
                        result.message,
                        result.view,
                        result.paging,
                        afterItem
                    )
                } else {
                    val type = object : TypeToken<Any?>() {}.type
                    // A parse failure here is returned as an Error with the HTTP code instead of
                    // propagating.
                    try {
                        val data =
                            Gson().fromJson<Any?>(gson.toJson(result.data), type)
                        BaseResponseDTO.Success(
                            data,
                            result.after,
                            result.message,
                            result.view,
                            result.paging,
                            afterItem
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        val exc = Exception(ex.toString())
                        val errorDto =
                            BaseResponseDTO.Error<Nothing>(exc, ex.toString(), response.code())
                        errorDto
                    }
                }
            } else {
                // Null data still yields Success, so the upload reports true.
                BaseResponseDTO.Success(
                    result.data,
                    null,
                    result.message,
                    result.view,
                    result.paging,
                    afterItem
                )
            }
        }
    } else {
        ServiceUtils.handleApiError<Nothing>(response)
    }

    // Only Error values trigger the dialog, but anything other than Success is thrown with its
    // error message.
    if (resultData is BaseResponseDTO.Error<*>) {
        controller.showErrorDialog(resultData)
    }
    if (resultData is BaseResponseDTO.Success<*>) {
        true
    } else {
        throw Exception(resultData.getErrorMsg())
    }
}
