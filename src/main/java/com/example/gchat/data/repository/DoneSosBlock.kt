/*
 * Submits one ticket's completion as a multipart POST and reduces the server reply to a Boolean
 * Resource. The invoke operator runs send and turns a BaseResponseDTO Success into
 * Resource.success(true) and any other result into Resource.error. send collects a fixed new_value
 * of 3 plus each non-empty configure value as form fields. It asks the repository to resize every
 * attachment URL, resolves the resulting paths to files through the controller, and uploads them
 * as Image[0], Image[1] and so on. The reply is parsed by the same rules the repository uses for
 * its station list, and Error results are shown in the controller's error dialog before being
 * returned.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.sos.me.model.SosConfigure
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
 * The id is appended to the endpoint path, and configureList supplies both the form values and the
 * attachments.
 */
internal class DoneSosBlock(
    private val configureList : List<SosConfigure>,
    private val repository : DoneSosRepositoryImpl,
    private val id : String
){
    suspend operator fun invoke() : Resource<Boolean> {
        val result = send()
        return  when(result){
            is BaseResponseDTO.Success -> {
                Resource.success(data = true)
            }
            else ->{
                // A missing exception or a missing message gives an empty error string.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    private suspend fun send() : BaseResponseDTO<Boolean> {
        val requestParam = RequestParam()
        requestParam.put("new_value","3")
        // Configures whose value is null or empty add no field, and the others are keyed by their
        // own id.
        configureList.forEach { sosConfigure ->
            if(!sosConfigure.value.isNullOrEmpty()){
                requestParam.put(sosConfigure.id,sosConfigure.value)
            }
        }
        // Flattens every configure's attachments into one list of URL strings in configure order.
        // For example, configures holding 2 and 1 images give 3 URLs, which are later named
        // Image[0] to Image[2].
        val attachmentList = configureList
            .filter { it.attachmentList.isNotEmpty() }
            .map { it.attachmentList }
            .flatMap { attachments ->
                attachments.map { it.url.toString() }
            }
        // resizeFile returns null when there are no URLs, so a form without images yields no names
        // and an empty path list below.
        val responseData = repository.resizeFile(attachmentList)
        val arrayName = arrayListOf<String>()
        // Names depend only on position, with one name for each resized path.
        responseData?.forEachIndexed { index, _ ->
            arrayName.add("Image[$index]")
        }
        val config = repository.baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val endUrl = "erp/sos/apiChangeStatusTicketByCreator/$id"
        val listFilePath = responseData ?: ArrayList()
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val listFile = ArrayList<File>()

        // The network check runs after resizing, so the resize work is already done when an
        // offline send returns early.
        if (!NetworkUtils.isOnline(config.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."))
            config.showErrorDialog(error)
            return error
        }

        val partMap = HashMap<String, RequestBody>()
        for ((key, value) in requestParam.body) {
            partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        val parts = ArrayList<MultipartBody.Part>()

        // Files given directly take precedence over paths that still need resolving
        val files = ArrayList<File>()
        if (listFile.isNotEmpty()) {
            files.addAll(listFile)
        } else {
            for (i in listFilePath.indices) {
                // Paths the controller cannot resolve to a File are skipped, so files can be
                // shorter than arrayName, and the loop below takes names by position in files.
                config.getPathFile(listFilePath[i])?.let { files.add(it) }
            }
        }
        files.forEach { it.length() }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in requestParam.body) {
            builder.addFormDataPart(key, value)
        }
        for (i in 0 until files.size) {
            val file = files[i]
            val name = arrayName[i]
            // Decoding runs on the IO dispatcher. A name with malformed percent escapes throws
            // IllegalArgumentException and is sent unchanged, while a%20b.jpg is sent as "a
            // b.jpg".
            val fileName = withContext(Dispatchers.IO) {
                try {
                    URLDecoder.decode(file.name, "utf-8")
                } catch (e: IllegalArgumentException) {
                    file.name
                }
            }
            builder.addFormDataPart(name, fileName, file.asRequestBody())
        }
        val requestBody = BodyWithProgress(builder.build(), null)

        // typeRequest is fixed to POST here, so the whole built form goes through
        // doUploadMultiFile.
        val response = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doUploadMultiFile(endUrl, requestBody)
        } else {
            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPutUploadMultiFile(endUrl, partMap, parts)
        }

        val result: BaseResponseDTO<Boolean> = if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val body = response.body()
            if (body != null) {
                // Round-trips the body through the shared object mapper to read the common
                // success, shipMoney, fee, message and data fields.
                val resultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body),
                    BaseResultDTO::class.java
                )
                // A reply counts as failed only when success is not true and neither shipMoney nor
                // fee is present. For example, success false together with a fee still reaches the
                // parsing branch.
                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                    ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    val jsonObject = try {
                        // The raw body as a JSONObject is attached to Success results, and it is
                        // null if Gson fails to serialize it.
                        JSONObject(gson.toJson(body))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    // This message means the account has to change its password first
                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                    } else if (resultDTO.data != null) {
                        if (resultDTO.data is JSONObject) {
                            // The data is reserialized and parsed as a boxed Boolean.
                            val data = gson.fromJson(gson.toJson(resultDTO.data), Boolean::class.javaObjectType)
                            BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                        } else {
                            val type = object : TypeToken<Boolean>() {}.type
                            try {
                                // Data that is not a JSONObject is parsed as a Boolean, and a
                                // parse failure becomes an Error carrying the HTTP code instead of
                                // being thrown.
                                val data = Gson().fromJson<Boolean>(gson.toJson(resultDTO.data), type)
                                BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                            }
                        }
                    } else {
                        // A successful reply without data is still a Success, which invoke turns
                        // into true.
                        BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                    }
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            ServiceUtils.handleApiError<Nothing>(response)
        }
        // The offline case returned earlier, so this shows server and parse errors, each once.
        if (result is BaseResponseDTO.Error) {
            config.showErrorDialog(result)
        }
        return result
    }


}
