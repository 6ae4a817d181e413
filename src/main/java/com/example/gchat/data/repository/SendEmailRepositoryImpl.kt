/*
 * Calls the chat service's mail endpoints to search users, send mail, upload attachments and save
 * drafts. Each public method builds a RequestParam, goes through makeServiceRequest or, for
 * uploads, an inline multipart version of the same steps, and turns the resulting BaseResponseDTO
 * into a Resource. The shared path checks connectivity, sends the call, reads the reply body again
 * as a BaseResultDTO and picks Success or Error. An error carrying an ExpireAccountException also
 * fires a local ACCOUNT_EXPIRE broadcast on the controller's context.
 */
package com.example.gchat.data.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.example.gchat.internalchat.sendemail.model.UserEmail
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.File
import java.lang.reflect.Type
import java.net.URLDecoder
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response

class SendEmailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    val context: Context,
) :
    ISendEmailRepository {

    // Sends the request with the given method and maps the server reply to a BaseResponseDTO
    private suspend inline fun <reified T : Any> makeServiceRequest(
        typeRequest: BaseControllerV2.TypeRequest,
        typeDomain: BaseControllerV2.TypeDomain,
        path: String,
        requestParam: RequestParam
    ): BaseResponseDTO<*> {
        // When offline, no request is sent and the caller gets an Error with the fixed message,
        // which the public methods pass on as the Resource error text.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            return BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."))
        }
        // This when has no else and is used as a value, so it must cover every TypeRequest; a new
        // enum value needs a branch here or the code stops compiling. PUT and PUT_JSON share the
        // same form-style doPut.
        val response: Response<*> = when (typeRequest) {
            BaseControllerV2.TypeRequest.GET_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    .doGet(path, requestParam.body)

            BaseControllerV2.TypeRequest.PUT_METHOD, BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    .doPut(path, requestParam.body)

            BaseControllerV2.TypeRequest.POST_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    .doPost(path, requestParam.body)

            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                // Only POST_JSON encodes the body itself: the params map is wrapped in a
                // JSONObject and sent as a UTF-8 JSON body, so keyword=abc becomes
                // {"keyword":"abc"}. The cast assumes body is a Map.
                val requestBody: RequestBody = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JSONObject(requestParam.body as Map<*, *>).toString()
                )
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    .doPost(path, requestBody)
            }

            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    .doDelete(path, requestParam.body)
        }
        // A Success comes only from an HTTP success with a body whose success flag is true. Even
        // then, a message containing the password-change phrase becomes an ExpireAccountException.
        // Every other case goes to ServiceUtils.handleApiError, including a success flag that is
        // false or null, a null body, or a non-2xx code.
        val result: BaseResponseDTO<*> = if (response.isSuccessful()) {
            val gson = GsonBuilder().create()
            if (response.body() != null) {
                // The body is written to JSON and read back, so any body type can be viewed as a
                // BaseResultDTO; the !! throws if Gson returns null.
                val baseResultDTO: BaseResultDTO =
                    gson.fromJson(gson.toJson(response.body()), BaseResultDTO::class.java)!!
                if (baseResultDTO.success == true) {
                    if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                    } else if (baseResultDTO.data != null) {
                        // Data that is a JSONObject is mapped to the runtime class of T. Anything
                        // else goes through a TypeToken of T, and with T = Any, as every caller
                        // here uses, Gson yields its default maps, lists, strings and numbers.
                        if (baseResultDTO.data is JSONObject) {
                            BaseResponseDTO.Success(
                                gson.fromJson(gson.toJson(baseResultDTO.data), T::class.java)!!
                            )
                        } else {
                            BaseResponseDTO.Success(
                                Gson().fromJson<T>(
                                    gson.toJson(baseResultDTO.data),
                                    object : TypeToken<T>() {}.type
                                )
                            )
                        }
                    } else
                        BaseResponseDTO.Success(null)
                } else
                    ServiceUtils.handleApiError<Nothing>(response)
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            ServiceUtils.handleApiError<Nothing>(response)
        }
        // This check runs after the branch is chosen, so the broadcast fires whichever branch
        // produced the expiry error.
        if (result is BaseResponseDTO.Error && result.exception is ExpireAccountException) {
            LocalBroadcastManager.getInstance(baseControllerV2.context)
                .sendBroadcast(Intent("ACCOUNT_EXPIRE"))
        }
        return result
    }

    override suspend fun search(keySearch: String?): Resource<List<UserEmail>> {
        val requestParam = RequestParam()
        // With a null keySearch no keyword param is added, and the request goes out without it.
        keySearch?.let { requestParam.addParam("keyword", it) }
        return when (val result = makeServiceRequest<Any>(
            BaseControllerV2.TypeRequest.GET_METHOD,
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            "api/mail/v1/users",
            requestParam
        )) {
            is BaseResponseDTO.Success<*> -> {
                if (result.successData == null)
                    Resource.success(null)
                else {
                    // The success data is a generic Gson tree. It is serialised again and walked
                    // through Body, then AutoCompleteResponse, then match, and that array is read
                    // as a list of UserEmail.
                    val json = Gson().toJson(result.successData)
                    val data =
                        JSONUtils.getJSONArrayFromJSON(
                            "match",
                            JSONUtils.getJSONFromJSON(
                                "AutoCompleteResponse",
                                JSONUtils.getJSONFromJSON(
                                    "Body",
                                    JSONObject(json)
                                )
                            ))
                    val listType: Type =
                        object : TypeToken<ArrayList<UserEmail>>() {
                        }.type
                    Resource.success(Gson().fromJson<List<UserEmail>>(data.toString(), listType))
                }
            }

            is BaseResponseDTO.Error -> {
                // A null exception message becomes an empty string, and the data of an error
                // Resource is always null.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Posts the params as a form request and returns the server's data untyped, as
     * makeServiceRequest produced it.
     */
    override suspend fun sendEmail(param: HashMap<String, String>): Resource<Any?> {
        val requestParam = RequestParam()
        requestParam.addParams(param)
        return when (val result = makeServiceRequest<Any>(
            BaseControllerV2.TypeRequest.POST_METHOD,
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            "api/mail/v1/send",
            requestParam
        )) {
            is BaseResponseDTO.Success<*> -> {
                return Resource.success(result.successData)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Uploads the files whose paths are the map values, each under its map key as the form field
     * name, and returns the server's attachment list with decoded filenames. The offline check,
     * result selection and expiry broadcast repeat makeServiceRequest, with the multipart upload
     * call in place of its method branches.
     */
    override suspend fun addAttachment(mapFile: HashMap<String, String>): Resource<List<AttachmentEmail>> {
        val baseControllerV2 = baseControllerV2
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam = RequestParam()

        // Keys and values are listed from the same HashMap with no change in between, so index i
        // in both lists refers to the same entry; the part-building loop relies on this pairing.
        val listPathFile = mapFile.values.toList()
        val listKeyFile = mapFile.keys.toList()

        val result: BaseResponseDTO<*>
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            result = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."))
        } else {
            val response: Response<*>
            val mapNoFile = HashMap<String, RequestBody>()
            for ((key, value) in requestParam.body) {
                val keyName = key
                val keyValue: String = value
                val requestBody: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), keyValue)
                mapNoFile[keyName] = requestBody
            }
            val listFiles: MutableList<MultipartBody.Part> = java.util.ArrayList()
            val files: MutableList<File> = java.util.ArrayList()
            for (path in listPathFile) {
                val file = File(path)
                files.add(file)
                file.length()
            }
            for (i in files.indices) {
                val file = files[i]
                val requestBodyFil: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // The file name is URL-encoded, so "báo cáo.pdf" is sent as b%C3%A1o+c%C3%A1o.pdf;
                // the filenames in the reply are decoded again before returning.
                val part = MultipartBody.Part.createFormData(
                    listKeyFile[i],
                    URLEncoder.encode(file.getName(), "utf-8"),
                    requestBodyFil
                )
                listFiles.add(part)
            }
            val apiService: ApiServiceV2 =
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(typeDomain)
            response = apiService.doUploadMultiFile(
                "api/mail/v1/upload",
                mapNoFile,
                listFiles
            )
            // This follows the same Success, expiry and handleApiError selection as
            // makeServiceRequest.
            result = if (response.isSuccessful()) {
                val gson = GsonBuilder().create()
                val baseResultDTO: BaseResultDTO
                if (response.body() != null) {
                    baseResultDTO =
                        gson.fromJson(gson.toJson(response.body()), BaseResultDTO::class.java)!!
                    if (baseResultDTO.success == true) {
                        if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                        } else if (baseResultDTO.data != null) {
                            if (baseResultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        List::class.java
                                    )!!
                                )
                            } else {
                                // Data that is not a JSONObject is read straight into a typed list
                                // of AttachmentEmail.
                                BaseResponseDTO.Success(
                                    Gson().fromJson<List<AttachmentEmail>>(
                                        gson.toJson(baseResultDTO.data),
                                        object : TypeToken<List<AttachmentEmail>>() {}.type
                                    )
                                )
                            }
                        } else
                            BaseResponseDTO.Success(null)

                    } else
                        ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // The broadcast is sent only on the online path, because the offline Error never
            // carries an ExpireAccountException.
            if (result is BaseResponseDTO.Error) {
                val ex = result.exception
                if (ex is ExpireAccountException) {
                    LocalBroadcastManager.getInstance(baseControllerV2.context)
                        .sendBroadcast(Intent("ACCOUNT_EXPIRE"))
                }
            }
        }

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Decoding reverses the upload encoding, turning '+' back into a space and %C3%A1
                // back into á.
                val list = result.successData as List<AttachmentEmail>?
                list?.forEach { it ->
                    it.filename = URLDecoder.decode(it.filename, "UTF-8")
                }
                return Resource.success(list)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Saves a draft from the given params and returns the first entry of Body, then
     * SaveDraftResponse, then m, parsed as an Email.
     */
    override suspend fun saveDraftMail(param: HashMap<String, String>): Resource<Email?> {
        val requestParam = RequestParam()
        requestParam.addParams(param)
        return when (val result = makeServiceRequest<Any>(
            BaseControllerV2.TypeRequest.POST_METHOD,
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            "api/mail/v1/send/draft",
            requestParam
        )) {
            is BaseResponseDTO.Success<*> -> {
                val json = Gson().toJson(result.successData)
                val data =
                    JSONUtils.getJSONArrayFromJSON("m",
                        JSONUtils.getJSONFromJSON(
                            "SaveDraftResponse",
                            JSONUtils.getJSONFromJSON(
                                "Body",
                                JSONObject(json)
                            )
                        ))
                // Reading element 0 and parsing it are wrapped, so an exception from either comes
                // back as an error Resource with the exception's message instead of propagating.
                return try {
                    val jsonMessage = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, data)
                    Resource.success(Gson().fromJson(jsonMessage.toString(), Email::class.java))
                } catch (e: Exception) {
                    return Resource.error(e.message ?: "", null)
                }
            }

            is BaseResponseDTO.Error -> {
                // Request and connectivity errors keep the message from makeServiceRequest, or an
                // empty string when it has none.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }
}
