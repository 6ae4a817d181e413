/*
 * Sends quick-reply texts and their image or video attachments to the chat service over Retrofit,
 * and turns each reply into a result object. The two public methods follow the same steps: check
 * that the device is online, build the request, send it, and pass the raw Retrofit response to
 * handleResult. handleResult reads the common result envelope and turns it into a success or error
 * value. Every failure path that the methods catch shows an error dialog through baseControllerV2,
 * and then returns an error Resource or an empty list instead of throwing.
 */
package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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
import retrofit2.Response

class CreateNewQuickAnswerRepositoryImpl(private val baseControllerV2: BaseControllerV2) : CreateNewQuickAnswerRepository {
    /**
     * Wraps the outcome in a Resource: success carries the parsed QuickReplyDTO, and error carries
     * the exception message.
     */
    override suspend fun saveQuickReply(bodyRequest: String?): Resource<QuickReplyDTO> {
        val params = RequestParam().apply {
            val timeInMillis = System.currentTimeMillis().toString()
            // The name field is the current epoch time in milliseconds as a string, so each saved
            // reply gets a time-based name, and the caller's text goes in desc.
            addParam("name", timeInMillis)
            addParam("desc", bodyRequest)
        }
        val domain = TypeDomain.DOMAIN_GCHAT
        val typeRequest = TypeRequest.POST_METHOD
        val path = "api/v3/quick_reply"
        // When offline, no request is sent; a fixed localized message becomes both the exception
        // text and the error text shown in the dialog.
        val data: BaseResponseDTO<QuickReplyDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_METHOD above, so only the doPost branch runs here.
                val res = when (typeRequest) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }
                handleResult<QuickReplyDTO>(res)
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        return when (data) {
            is BaseResponseDTO.Success -> Resource.success(data.successData)
            is BaseResponseDTO.Error -> Resource.error(data.exception?.message ?: "", null)
        }
    }

    /**
     * Returns the uploaded attachments, or an empty list when offline, on a network failure, or on
     * any error result; it throws a NullPointerException if imageAndVideoPath is null.
     */
    override suspend fun uploadAttachments(templateAnswer: TemplateAnswer): List<AttachmentDTO> {
        val imagePaths = LinkedHashMap<String, String>()
        // Images contribute their url and other media their thumbnail; a missing thumbnail is
        // stored as an empty path. For example, [image "a.jpg", video with thumbnail "b.jpg"]
        // gives {"0": "a.jpg", "1": "b.jpg"}, and LinkedHashMap keeps that input order.
        templateAnswer.imageAndVideoPath!!.map {
            if (it.mime == "image") it.url else it.thumbnail as? String
        }.forEachIndexed { index, it ->
            imagePaths[index.toString()] = it.orEmpty()
        }
        val domain = TypeDomain.DOMAIN_GCHAT
        val param = RequestParam()
        val dataRequest = imagePaths.values.toList()
        // Every file part is sent under the same form field name, so one key is produced per path,
        // whatever its index.
        val keyRequest = imagePaths.keys.map { "attachment" }
        val typeRequest = TypeRequest.POST_METHOD
        val listFile = ArrayList<File>()
        val path = "api/v3/public/upload"
        val result: BaseResponseDTO<List<AttachmentDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            val mapBody = HashMap<String, RequestBody>()
            for ((key, value) in param.body) {
                mapBody[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts = ArrayList<MultipartBody.Part>()
            val files = ArrayList<File>()
            // listFile is a new, empty list, so files always come from resolving each path through
            // getPathFile; paths that resolve to null are skipped.
            if (listFile.isNotEmpty()) {
                files.addAll(listFile)
            } else {
                for (i in dataRequest.indices) {
                    baseControllerV2.getPathFile(dataRequest[i])?.let { files.add(it) }
                }
            }
            files.forEach { it.length() }
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in param.body) {
                builder.addFormDataPart(key, value)
            }
            for (i in 0 until files.size) {
                val file = files[i]
                val key = keyRequest[i]
                // File names are URL-decoded on the IO dispatcher, so "my%20photo.jpg" is sent as
                // "my photo.jpg". A name with malformed percent escapes throws
                // IllegalArgumentException and is sent unchanged.
                val fileName = withContext(Dispatchers.IO) {
                    try {
                        URLDecoder.decode(file.name, "utf-8")
                    } catch (e: IllegalArgumentException) {
                        file.name
                    }
                }
                builder.addFormDataPart(key, fileName, file.asRequestBody())
            }
            val body = BodyWithProgress(builder.build(), null)
            val res = try {
                // typeRequest is POST_METHOD, so the whole multipart body goes through
                // doUploadMultiFile.
                if (typeRequest != TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(path, body)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(path, mapBody, parts)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                // Returns from the whole method at once and skips the final mapping, after the
                // dialog has been shown.
                return emptyList()
            }
            val dto = handleResult<List<AttachmentDTO>>(res)
            // API and parse errors from handleResult are shown here; the offline branch has
            // already shown its own.
            if (dto is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(dto)
            }
            dto
        }

        // A success with null data is turned into an empty list.
        return if (result is BaseResponseDTO.Success) result.successData.orEmpty() else emptyList()
    }

    /**
     * Being inline with a reified T lets both the Class lookup and the TypeToken see the caller's
     * full type, such as List<AttachmentDTO>, at run time.
     */
    private inline fun <reified T> handleResult(res: Response<*>): BaseResponseDTO<T> {
        if (!res.isSuccessful) {
            return ServiceUtils.handleApiError<T>(res)
        }
        val gson = GsonBuilder().create()
        // A successful HTTP status with a null body is treated as an API error.
        val body = res.body() ?: return ServiceUtils.handleApiError<T>(res)
        val objectMapper = ServiceUtils.objectMapper
        // The body is written out by ServiceUtils.objectMapper and read back as BaseResultDTO, so
        // any response type can be checked through the same envelope fields.
        val response = objectMapper.readValue(objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
        // A response counts as failed only when success is not true and both shipMoney and fee are
        // null, so a response carrying either of those fields passes even without success.
        if (response.success != true && response.shipMoney == null && response.fee == null) {
            return ServiceUtils.handleApiError<T>(res)
        }
        // Keeps the raw body as a JSONObject for callers, which pass it along as jsonObject; a
        // Gson I/O failure leaves it null.
        val json = try {
            JSONObject(gson.toJson(body))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
        // The server reports an expired account through this message text
        if (response.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
            return BaseResponseDTO.Error<Nothing>(ExpireAccountException(response.message))
        }
        val data = response.data
        // Data that is null still counts as success with null successData.
        return if (data != null) {
            if (data is JSONObject) {
                BaseResponseDTO.Success(
                    successData = gson.fromJson(gson.toJson(data), T::class.java),
                    message = response.message,
                    view = response.view,
                    paging = response.paging,
                    jsonObject = json
                )
            } else {
                // Collection or generic payloads are parsed through a TypeToken of T; a parse
                // failure becomes an Error that carries the HTTP status code.
                val type = object : TypeToken<T>() {}.type
                try {
                    val dto: T = Gson().fromJson(gson.toJson(data), type)
                    BaseResponseDTO.Success(dto, response.after, response.message, response.view, response.paging, json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), res.code())
                }
            }
        } else {
            BaseResponseDTO.Success(
                successData = null,
                message = response.message,
                view = response.view,
                paging = response.paging,
                jsonObject = json
            )
        }
    }
}
