/*
 * Sends donation requests to the chat-domain API and turns the replies into Resource results for
 * callers. Each public method builds a RequestParam and hands it to doRequest or, for attachments,
 * to doUploadFiles. Both check connectivity first, call the Retrofit service from ServiceBuilderV2
 * and pass the raw Response to parseResponse, which reads the result envelope and yields a
 * BaseResponseDTO Success or Error. The public methods map Success payloads through GMappers and
 * turn anything else into Resource.error carrying the exception message. createDonate also runs
 * local attachments through resizeAttachment before they are uploaded as multipart file parts.
 */
package com.bradenex.ghtk1001.data.repository

import android.net.Uri
import android.os.Build
import com.example.gchat.data.model.donate.CategoryDonate
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.remote.dto.donate.CategoryDonateDto
import com.example.gchat.data.remote.dto.donate.LogDonateDto
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.FileData
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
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
 * Uses baseControllerV2 for the context in the online check, for the error dialogs and for
 * resolving upload paths through getPathFile.
 */
class DonateRepositoryImpl(internal val baseControllerV2: BaseControllerV2) :
    DonateRepository {
    /**
     * Posts param to the donations endpoint and returns only the first converted log entry of the
     * reply.
     */
    override suspend fun sendDonate(
        param: RequestParam
    ): Resource<LogDonate> {
        val response = doRequest<List<LogDonateDto>>(
            BaseControllerV2.TypeRequest.POST_METHOD, "/api/v3/donations", param
        )
        // The cast below assumes every result that is not a Success is a BaseResponseDTO.Error.
        if (response is BaseResponseDTO.Success<*>) {
            val list = (response.successData as List<LogDonateDto>?)?.let {
                GMappers.convertLogDonateListDtoToLogDonateList(it)
            }

            // getOrNull(0) gives null for an empty list or a null payload, so success can carry
            // null; a reply of two entries returns only the first.
            return Resource.success(list?.getOrNull(0))
        }

        // An error with no exception, or an exception with a null message, becomes an empty
        // message string.
        val message = (response as BaseResponseDTO.Error).exception?.message ?: ""

        return Resource.error(message, null)
    }

    /**
     * Requests the category list with an empty RequestParam, so no query values are sent.
     */
    override suspend fun getListDonatedCategory(): Resource<List<CategoryDonate>> {

        val response = doRequest<List<CategoryDonateDto>>(
            BaseControllerV2.TypeRequest.GET_METHOD, "/api/v3/donations/category", RequestParam()
        )

        if (response is BaseResponseDTO.Success<*>) {
            // mapNotNull drops each DTO whose conversion returns null; this local name shadows the
            // outer response.
            val response = (response.successData as List<CategoryDonateDto>?)?.mapNotNull {
                GMappers.convertCategoryDonateDtoToCategoryDonate(it)
            }
            return Resource.success(response)
        }
        val message = (response as BaseResponseDTO.Error).exception?.message ?: ""

        return Resource.error(message, null)
    }

    override suspend fun getLogDonateList(
        id: String, limit: Int, before: String?
    ): Resource<List<LogDonate>> {
        // The whole request and its mapping run on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val param = RequestParam().apply {
                put("id", id)
                put("limit", limit.toString())
                // before is sent only when non-null, so a first page omits it; for id "7" and
                // limit 20 the params are id=7 and limit=20.
                before?.let {
                    put("before", it)
                }
            }
            val response = doRequest<List<LogDonateDto>>(
                BaseControllerV2.TypeRequest.GET_METHOD, "/api/v3/donations", param
            )
            if (response is BaseResponseDTO.Success<*>) {
                Resource.success(
                    (response.successData as List<LogDonateDto>?)?.let {
                        GMappers.convertLogDonateListDtoToLogDonateList(it)
                    }
                )
            } else {
                val message = (response as BaseResponseDTO.Error).exception?.message ?: ""
                Resource.error(message, null)
            }
        }
    }

    override suspend fun createDonate(
        content: String?, attachmentList: List<String>?
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {

            val param = RequestParam().apply {
                content?.let {
                    put("content", content)
                }
                // Entries starting with "http" are treated as already uploaded and each one is put
                // into the params under the key "attachment".
                attachmentList?.filter {
                    it.startsWith("http")
                }?.forEach { path ->
                    put("attachment", path)
                }
            }
            // The remaining entries are treated as local files; resizeAttachment returns null for
            // null or empty input, so files falls back to an empty list.
            val localFilePaths =
                resizeAttachment(attachmentList?.filter { !it.startsWith("http") })
            val files = localFilePaths ?: ArrayList()

            val response = doUploadFiles<Any>(
                BaseControllerV2.TypeRequest.POST_METHOD,
                "/api/v3/donation_contexts",
                param,
                files,
                localFilePaths?.map {
                    "attachment"
                } ?: ArrayList()
            )
            // Success maps to true and the payload, typed as Any, is ignored.
            return@withContext if (response is BaseResponseDTO.Success<*>) {
                Resource.success(true)
            } else {
                val message = (response as BaseResponseDTO.Error).exception?.message ?: ""
                Resource.error(message, null)
            }
        }
    }

    /**
     * Sends a request to the chat domain; offline state and network failures
     * become errors that are also shown in a dialog.
     */
    private suspend inline fun <reified T> doRequest(
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        param: RequestParam
    ): BaseResponseDTO<*> {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // When offline, no call is made and the error returns at once after the dialog is shown.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // Each TypeRequest value picks the matching service method, and the when must cover
            // all of them because its value is used.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
            }
            // Errors from parseResponse are returned here without a dialog, unlike in
            // doUploadFiles.
            parseResponse<T>(response)
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    /**
     * Sends the params and the files as a multipart form; errors are shown in a dialog.
     */
    private suspend inline fun <reified T> doUploadFiles(
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        param: RequestParam,
        paths: List<String>,
        keys: List<String>,
        files: List<File> = ArrayList()
    ): BaseResponseDTO<*> {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE))
            controller.showErrorDialog(error)
            return error
        }
        // partMap turns each param into a form-data body and is used only by the PUT branch below.
        val partMap = HashMap<String, RequestBody>()
        for ((key, value) in param.body) {
            partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        val parts = ArrayList<MultipartBody.Part>()
        val uploadFiles = ArrayList<File>()
        // Explicit files take precedence; otherwise each path is resolved through getPathFile, and
        // paths that resolve to null are skipped.
        if (files.isNotEmpty()) {
            uploadFiles.addAll(files)
        } else {
            for (i in paths.indices) {
                controller.getPathFile(paths[i])?.let {
                    uploadFiles.add(it)
                }
            }
        }
        for (file in uploadFiles) {
            file.length()
        }
        // The form gets each param as a text part, then one file part per upload file under
        // keys[i], so keys must be at least as long as uploadFiles.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in param.body) {
            builder.addFormDataPart(key, value)
        }
        for (i in 0 until uploadFiles.size) {
            val file = uploadFiles[i]
            val key = keys[i]
            // The file name is read on Dispatchers.IO.
            val fileName = withContext(Dispatchers.IO) {
                file.name
            }
            builder.addFormDataPart(key, fileName, file.asRequestBody())
        }
        val body = BodyWithProgress(builder.build(), null)
        val response = try {
            // Every type except PUT_METHOD sends the whole multipart body; PUT sends partMap and
            // parts separately.
            if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(path, body)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(path, partMap, parts)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            return error
        }
        // Unlike doRequest, a parsed error is also shown in a dialog before it is returned.
        val dto = parseResponse<T>(response)
        if (dto is BaseResponseDTO.Error) {
            controller.showErrorDialog(dto)
        }
        return dto
    }

    /**
     * Reads the response as a result envelope. A reified T lets the payload be parsed into its
     * full generic type.
     */
    private inline fun <reified T> parseResponse(response: Response<*>): BaseResponseDTO<*> {
        // Non-2xx responses and, below, a null body are both passed to
        // ServiceUtils.handleApiError.
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        val gson = GsonBuilder().create()
        val body = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)
        // The body is written out and read back through objectMapper as a BaseResultDTO, so the
        // envelope fields can be read whatever the body's runtime type.
        val result = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
        )
        // The envelope is usable when success is true or either shipMoney or fee is present;
        // success=false with a fee set still continues.
        if (result.success != true && result.shipMoney == null && result.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        // The whole body is also kept as a JSONObject and attached to each Success; it is null if
        // Gson throws JsonIOException.
        val json = try {
            JSONObject(gson.toJson(body))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
        // The expired-account text anywhere in the message takes precedence over any data and
        // yields an ExpireAccountException.
        return if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
        } else if (result.data != null) {
            // When data is an org.json JSONObject, it is re-read through Gson as a plain List, and
            // after is not passed along.
            if (result.data is JSONObject) {
                val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
            } else {
                // Otherwise the TypeToken built from the reified T carries the full type, such as
                // List<LogDonateDto>, so Gson builds typed elements; a parse failure becomes an
                // Error with the HTTP status code.
                val type = object : TypeToken<T>() {}.type
                try {
                    val data = Gson().fromJson<T>(gson.toJson(result.data), type)
                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                }
            }
        } else {
            // A null data field still counts as Success, with a null payload.
            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
        }
    }

    /**
     * Turns each local attachment reference into a file path, keeping input order; null or empty
     * input returns null instead of an empty list.
     */
    private fun resizeAttachment(files: List<String>?): List<String>? {

        if (files.isNullOrEmpty()) return null

        val fileChat = FileData(GchatApplicationContext.getInstance().applicationContext)
        val attachmentUrl: ArrayList<String> = ArrayList()
        files.forEach {

            var fileName: String = it
            // A content URI is first resolved to a path so that the extension check below sees a
            // real file name.
            if (it.contains("content://")) {
                val uri = Uri.parse(it)
                fileName = fileChat.getPath(uri)
            }
            // From Android Q on, an .mp4 or .mov content URI (any letter case) is copied through
            // getVideoFileFromUri, and every other entry is replaced by resizeFile's output. On
            // older versions only content URIs are resolved, and plain paths pass unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (fileName.endsWith(".mp4", ignoreCase = true) || fileName.endsWith(".mov", ignoreCase = true)) {
                    if (it.contains("content://")) {
                        fileName =
                            fileChat.getVideoFileFromUri(GchatApplicationContext.getInstance().applicationContext, it).absolutePath

                    }
                } else {
                    fileName = fileChat.resizeFile(it).absolutePath

                }

            } else {
                if (it.contains("content://")) {
                    fileName = fileChat.getPath(Uri.parse(it))
                }

            }
            attachmentUrl.add(fileName)
        }

        return attachmentUrl
    }

    companion object {
        /**
         * The expired-account text is matched as a substring of result.message in parseResponse,
         * and the network text becomes the message of offline errors.
         */
        private const val NO_NETWORK_MESSAGE =
            "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
    }
}
