/*
 * Implements the eKYC profile repository by calling the shop-profile, image-upload and selfie
 * endpoints through the Retrofit service that ServiceBuilderV2 returns for a domain, and turning
 * each reply into a Kotlin Result. Every method takes the same path: a connectivity check through
 * the injected controller, then the HTTP call, then a Jackson read of the body into BaseResultDTO.
 * Next come an acceptance test on success, shipMoney or fee, a check for the expired-password
 * message, a Gson decode of data, and a mapping from BaseResponseDTO to Result. The controller is
 * the only shared object: it supplies the Android context, shows error dialogs and resolves file
 * paths for the two upload methods. Two methods post JSON built by mapper extensions, two post
 * multipart forms, and one performs a GET.
 */
package com.bradenex.glogin.mm.data.repository

import com.bradenex.glogin.mm.data.mapper.toEkycProfile
import com.bradenex.glogin.mm.data.mapper.toImageData
import com.bradenex.glogin.mm.data.mapper.toCardDataEkycRequest
import com.bradenex.glogin.mm.data.mapper.toConfirmEkycDataRequest
import com.bradenex.glogin.mm.data.reponse.EkycProfileDto
import com.bradenex.glogin.mm.data.reponse.ImageDataDto
import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.glogin.mm.domain.entity.ImageData
import com.bradenex.glogin.mm.domain.entity.request.CardEkycRequest
import com.bradenex.glogin.mm.domain.entity.request.CardUploadRequest
import com.bradenex.glogin.mm.domain.entity.request.ConfirmEkycRequest
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method keeps its endpoint, domain and request kind as local constants, and each carries its
 * own copy of the response handling, so a change to how replies are parsed or errors are shown has
 * to be repeated in every method. The controller arrives through constructor injection and is the
 * only field.
 */
class EkycProfileRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : EkycProfileRepository {

    /**
     * Fetches the shop's eKYC profile with a GET on the DOMAIN_NEW service. It returns
     * Result.success with a mapped EkycProfile only when the reply is accepted and its data
     * decodes as EkycProfileDto. An accepted reply with null data reaches the !! in the final
     * mapping and becomes Result.failure(NullPointerException) through the outer catch. The params
     * argument is never read.
     */
    override suspend fun getEkycProfile(params: Any?): Result<EkycProfile> {
        return try {
            // Path relative to the base URL of the service chosen by typeDomain.
            val doMethod = "api/v1/shop/profiles/show"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // A fresh RequestParam supplies the map passed to the service; nothing is added to it
            // here, so only what RequestParam holds after construction is sent.
            val param = RequestParam()

            // The connectivity check comes before any network work. When offline, no request is
            // made, the user sees a dialog with the fixed connection message, and that same
            // message becomes the failure text returned to the caller.
            val callback: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error<Any>(
                    error,
                    error.message ?: ""
                )
                // In this method a dialog appears only here and for an IOException below; errors
                // from handleApiError, the expired-account error and decode failures reach the
                // caller without one, unlike in the two upload methods.
                controller.showErrorDialog(errorDTO)
                errorDTO
            } else {
                try {
                    // The service instance depends only on typeDomain, so switching the domain
                    // constant above switches the base URL.
                    val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                    // typeRequest is fixed to GET_METHOD above, so doGet is the branch taken.
                    // Because the when is used as a value it must cover every TypeRequest, which
                    // is why all six kinds appear.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            service.doGet(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            service.doPut(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            service.doPost(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // An empty string with a JSON media type gives a zero-length body that
                            // still declares application/json.
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            service.doPost("application/json", doMethod, emptyBody)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            service.doDelete(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            service.doPut(doMethod, param.body)
                        }
                    }

                    // Retrofit's isSuccessful means a status from 200 to 299; any other status
                    // skips body parsing and goes straight to handleApiError.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()

                        val body = response.body()
                        if (body != null) {
                            // The body's runtime type is not known here, so it is written back to
                            // a JSON string with Jackson and read into BaseResultDTO; the reply's
                            // field names must match what that DTO maps.
                            val json = ServiceUtils.objectMapper.writeValueAsString(body)
                            val apiModel: BaseResultDTO =
                                ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                            // A reply is accepted when success is true or when shipMoney or fee is
                            // present. A body such as {"success": false, "message": "x"} with
                            // status 200 skips all data handling and is turned into an error by
                            // handleApiError.
                            if (apiModel.success == true || apiModel.shipMoney != null || apiModel.fee != null) {
                                val jsonObject: JSONObject? = try {
                                    // Gson re-serialises the raw body so a JSONObject copy of the
                                    // whole reply travels with the success DTO; if Gson throws
                                    // JsonIOException the copy is null and handling continues.
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message
                                val isExpired =
                                    apiModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true

                                // The expired check runs before data is looked at, so an accepted
                                // reply still becomes an error when its message contains that
                                // text. The caller never sees ExpireAccountException itself: the
                                // final mapping rebuilds the failure as a plain Exception carrying
                                // only the message.
                                if (isExpired) {
                                    BaseResponseDTO.Error(
                                        exception = ExpireAccountException(
                                            apiModel.message
                                        )
                                    )
                                } else if (apiModel.data != null) {
                                    // dataObj is only a holder for the decoded value; the Success
                                    // DTO built in each branch is the value of the whole if
                                    // expression.
                                    val dataObj: Any?
                                    if (apiModel.data is JSONObject) {
                                        // A JSONObject in data is round-tripped through Gson, to
                                        // JSON text and back, into EkycProfileDto, so its keys are
                                        // matched to the DTO fields by Gson's default naming.
                                        dataObj =
                                            gson.fromJson(gson.toJson(apiModel.data), EkycProfileDto::class.java)

                                        BaseResponseDTO.Success(
                                            successData = dataObj,
                                            message = apiModel.message,
                                            view = apiModel.view,
                                            paging = apiModel.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // Any other non-null data takes this path, decoded with a
                                        // TypeToken of EkycProfileDto. A decode failure here is
                                        // caught and returned as an error DTO with the exception
                                        // text and the HTTP code, not thrown.
                                        val listType: Type =
                                            object : TypeToken<EkycProfileDto>() {}.type
                                        var itemList: EkycProfileDto? = null
                                        try {
                                            // A new default Gson is used, which has the same
                                            // settings as gson above because that one was built by
                                            // a GsonBuilder with nothing configured.
                                            itemList = Gson().fromJson<EkycProfileDto>(gson.toJson(apiModel.data), listType)


                                            // Only this branch passes after into the Success DTO;
                                            // the JSONObject branch leaves it out.
                                            BaseResponseDTO.Success(
                                                successData = itemList,
                                                after = apiModel.after,
                                                paging = apiModel.paging,
                                                message = apiModel.message,
                                                view = apiModel.view,
                                                jsonObject = jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            // The stack trace goes to standard error, and the
                                            // error DTO carries the exception's toString, so the
                                            // failure text includes the exception class name.
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // An accepted reply with no data is still a success with null
                                    // successData; this method then fails at the !! cast, while
                                    // the other methods return Result.success(null).
                                    BaseResponseDTO.Success<Any?>(
                                        successData = null,
                                        message = apiModel.message,
                                        paging = apiModel.paging,
                                        view = apiModel.view,
                                        jsonObject = jsonObject
                                    )
                                }

                            } else {
                                // handleApiError builds the error DTO from the response. It serves
                                // three cases here: a rejected reply, a 2xx reply with no body,
                                // and a non-2xx status.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            // A 2xx response whose body Retrofit left null, for example an empty
                            // reply, ends here.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // An IOException from the call or from reading the reply becomes an error DTO
                    // carrying only its message and is shown in a dialog; any other exception
                    // escapes to the outer catch.
                    val error = Exception(e.message)
                    val errorDTO = BaseResponseDTO.Error<Any>(exception = error)
                    controller.showErrorDialog(errorDTO)
                    errorDTO
                }
            }

            // For an error DTO, the failure is a new Exception built from
            // exception?.message.toString(), so a null exception or a null message turns into the
            // literal text "null".
            when (callback) {
                is BaseResponseDTO.Success<*> -> {
                    val rawData = callback.successData
                    // successData is null when the reply had no data, so !! throws
                    // NullPointerException, and a value of another type throws ClassCastException;
                    // both are caught below and returned as Result.failure.
                    val ekycDto = rawData!! as EkycProfileDto
                    Result.success(ekycDto.toEkycProfile())
                }

                else -> Result.failure(Exception((callback as BaseResponseDTO.Error).exception?.message.toString()))
            }
        } catch (e: Throwable) {
            // Every throwable, including failures from toEkycProfile, is returned as a failure
            // instead of propagating to the caller.
            Result.failure(e)
        }
    }

    /**
     * Uploads card images as a multipart POST to the image-upload endpoint on DOMAIN_NEW and maps
     * the returned list to ImageData. The request must not be null: the !! below throws
     * NullPointerException, which the outer catch returns as Result.failure.
     */
    override suspend fun uploadCardEkyc(request: CardUploadRequest?): Result<List<ImageData>?> {
        return try {
            val doMethod = "api/v1/services/images/upload-censor-gs"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val param = RequestParam()
            // pathsFile and paramFile are paired by position, so the path at index i is sent under
            // the part name at paramFile[i].
            val dataParams = request!!.pathsFile
            val companionDataParams = request.paramFile
            // This list is created empty and nothing is added to it, so the path branch below is
            // the one that runs in this method.
            val files = mutableListOf<File>()
            // POST_METHOD selects doUploadMultiFile with the built multipart body; the PUT branch
            // is not taken.
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

            // Offline handling is the same as in getEkycProfile: no request is made and a dialog
            // shows the fixed connection message.
            val callback: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error<Any>(exception = error)
                controller.showErrorDialog(errorDTO)
                errorDTO
            } else {
                // requestBodyMap and parts are passed only in the PUT_METHOD branch; with
                // POST_METHOD the RequestParam entries reach the server through the multipart
                // builder instead.
                val requestBodyMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    requestBodyMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()
                // Files given directly take precedence over the paths
                val fileList = ArrayList<File>()
                val partIndices = ArrayList<Int>()
                // Because files is empty here, every file comes from resolving a path through the
                // controller.
                if (files.isNotEmpty()) {
                    fileList.addAll(files)
                } else {
                    for (i in dataParams.indices) {
                        // A path that getPathFile cannot resolve is dropped, and the path index
                        // of each kept file is recorded so that later files keep their own part
                        // names: paths [a, b, c] with b unresolved send c under paramFile[2].
                        controller.getPathFile(dataParams[i])?.let { fileList.add(it); partIndices.add(i) }
                    }
                }
                for (file in fileList) {
                    file.length()
                }
                // Builds one FORM multipart body: first each RequestParam entry as a plain text
                // field, then one file part per resolved file, in fileList order.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in param.body) {
                    builder.addFormDataPart(key, value)
                }
                // If no path resolves, fileList is empty and the form is sent with only the
                // RequestParam fields.
                for (i in 0 until fileList.size) {
                    val file = fileList[i]
                    // Files and part names are paired by the index of their path, so paramFile
                    // needs an entry for each such index. A shorter list throws IndexOutOfBoundsException,
                    // which the outer catch returns as Result.failure.
                    val partName = companionDataParams[partIndices.getOrElse(i) { i }]
                    // withContext(Dispatchers.IO) suspends this coroutine while the name is read
                    // on the IO dispatcher, then resumes with the name.
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    // asRequestBody gets no media type, so the file part declares no content type
                    // of its own; the file is streamed from disk when the request is written, not
                    // read into memory here.
                    builder.addFormDataPart(partName, fileName, file.asRequestBody())
                }
                val multipartBody = builder.build()
                // The wrapped body, not multipartBody itself, is what doUploadMultiFile sends.
                val progressBody = BodyWithProgress(multipartBody, null)

                // Unlike the JSON methods, this call has no local IOException catch: a network
                // failure goes to the outer catch and becomes Result.failure without any dialog.
                val response: Response<*> = if (typeRequest == BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPutUploadMultiFile(doMethod, requestBodyMap, parts)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doUploadMultiFile(doMethod, progressBody)
                }

                // Acceptance, the expired-password check and the no-data case follow the same
                // rules as in getEkycProfile; only the target type of data differs.
                val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()

                    val body = response.body()
                    if (body != null) {
                        // The body is serialised to JSON with Jackson and read back as
                        // BaseResultDTO, so reply fields are matched by that DTO's mapping.
                        val json = ServiceUtils.objectMapper.writeValueAsString(body)
                        val apiModel: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                        // A 2xx reply with success not true and neither shipMoney nor fee present
                        // is handed to handleApiError.
                        if (apiModel.success == true || apiModel.shipMoney != null || apiModel.fee != null) {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Same message test as in getEkycProfile; here the resulting error is
                            // also shown in a dialog below.
                            val isExpired =
                                apiModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true

                            if (isExpired) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(
                                        apiModel.message
                                    )
                                )
                            } else if (apiModel.data != null) {
                                val dataObj: Any?
                                if (apiModel.data is JSONObject) {
                                    // A JSONObject in data is decoded with the raw List class, so
                                    // Gson picks the element types itself instead of using
                                    // ImageDataDto.
                                    dataObj = gson.fromJson(
                                        gson.toJson(apiModel.data),
                                        List::class.java
                                    )

                                    BaseResponseDTO.Success(
                                        successData = dataObj,
                                        message = apiModel.message,
                                        view = apiModel.view,
                                        paging = apiModel.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Other data is decoded with a TypeToken for
                                    // List<ImageDataDto>, so each JSON array element becomes an
                                    // ImageDataDto; a decode failure is returned as an error DTO
                                    // with the HTTP code.
                                    val listType: Type =
                                        object : TypeToken<List<ImageDataDto>?>() {}.type
                                    var itemList: List<ImageDataDto>? = null
                                    try {
                                        itemList =
                                            Gson().fromJson<List<ImageDataDto>>(gson.toJson(apiModel.data), listType)

                                        BaseResponseDTO.Success(
                                            successData = itemList,
                                            after = apiModel.after,
                                            paging = apiModel.paging,
                                            message = apiModel.message,
                                            view = apiModel.view,
                                            jsonObject = jsonObject
                                        )
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception = Exception(ex.toString()),
                                            message = ex.toString(),
                                            code = response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data gives a success with null successData, which the final
                                // mapping turns into Result.success(null).
                                BaseResponseDTO.Success<Any?>(
                                    successData = null,
                                    message = apiModel.message,
                                    paging = apiModel.paging,
                                    view = apiModel.view,
                                    jsonObject = jsonObject
                                )
                            }

                        } else {
                            // A rejected reply, an empty body and a non-2xx status all produce
                            // their error DTO through handleApiError.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(response)
                }

                // Every error from this branch, whether expired account, decode failure or
                // handleApiError, is shown in a dialog before it is returned, so callers need not
                // show it again.
                if (responseDTO is BaseResponseDTO.Error) {
                    controller.showErrorDialog(responseDTO)
                }
                responseDTO
            }

            when (callback) {
                is BaseResponseDTO.Success<*> -> {
                    // successData is cast unchecked to List<ImageDataDto>?; null passes through
                    // the safe call as Result.success(null), and otherwise each element is
                    // converted with toImageData, keeping order.
                    val rawData = callback.successData
                    @Suppress("UNCHECKED_CAST")
                    val dtoList = rawData as List<ImageDataDto>?
                    val domainList = dtoList?.map { it.toImageData() }
                    Result.success(domainList)
                }

                else -> Result.failure(Exception((callback as BaseResponseDTO.Error).exception?.message.toString()))
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so the caller's coroutine still stops; the next
            // catch would otherwise turn it into a failure result.
            throw e
        } catch (e: Throwable) {
            // Everything else, including the !! on a null request, an IndexOutOfBoundsException
            // for part names and upload IOExceptions, becomes Result.failure.
            Result.failure(e)
        }
    }

    /**
     * Sends selfie images as a multipart POST to the selfie endpoint on DOMAIN_CWS and returns the
     * decoded data untyped. It differs from uploadCardEkyc in taking request.files, which, when
     * non-empty, are sent in place of resolving pathsFile. A null request fails at the !! and is
     * returned as Result.failure.
     */
    override suspend fun uploadSelfieEkyc(request: CardUploadRequest?): Result<Any?> {
        return try {
            val doMethod = "api/ekyc/v1/shop/selfie-image"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS
            val param = RequestParam()
            val dataParams = request!!.pathsFile
            val companionDataParams = request.paramFile
            // Files handed over directly; when this list has entries, pathsFile is ignored
            // entirely.
            val files = request.files
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

            // When offline, no upload is attempted and the dialog shows the fixed connection
            // message.
            val callback: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error<Any>(exception = error)
                controller.showErrorDialog(errorDTO)
                errorDTO
            } else {
                // As in the card upload, these two collections are used only by the PUT_METHOD
                // branch, which POST_METHOD does not take.
                val requestBodyMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    requestBodyMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()
                // Files given directly take precedence over the paths
                val fileList = ArrayList<File>()
                // partIndices is filled only while resolving paths; with direct files it stays
                // empty.
                val partIndices = ArrayList<Int>()
                if (files.isNotEmpty()) {
                    fileList.addAll(files)
                } else {
                    for (i in dataParams.indices) {
                        // An unresolved path is skipped and its index is not recorded, so the
                        // following files keep the part names of their own paths.
                        controller.getPathFile(dataParams[i])?.let { fileList.add(it); partIndices.add(i) }
                    }
                }
                for (file in fileList) {
                    file.length()
                }
                // The form carries the RequestParam fields first and then one part per file, in
                // fileList order.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in param.body) {
                    builder.addFormDataPart(key, value)
                }
                for (i in 0 until fileList.size) {
                    val file = fileList[i]
                    // With direct files, partIndices is empty and getOrElse falls back to i, so
                    // files [f1, f2] are sent under paramFile[0] and paramFile[1]. paramFile must
                    // therefore be at least as long as the direct file list.
                    val partName = companionDataParams[partIndices.getOrElse(i) { i }]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(partName, fileName, file.asRequestBody())
                }
                val multipartBody = builder.build()
                // The upload sends this wrapper around the multipart body.
                val progressBody = BodyWithProgress(multipartBody, null)

                // POST_METHOD is fixed above, so doUploadMultiFile is called; an IOException here
                // reaches the outer catch with no dialog.
                val response: Response<*> = if (typeRequest == BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPutUploadMultiFile(doMethod, requestBodyMap, parts)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doUploadMultiFile(doMethod, progressBody)
                }

                // A non-2xx status skips the body and goes to handleApiError.
                val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()

                    val body = response.body()
                    if (body != null) {
                        val json = ServiceUtils.objectMapper.writeValueAsString(body)
                        val apiModel: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                        // Same acceptance rule as the other methods: success true, or shipMoney or
                        // fee present.
                        if (apiModel.success == true || apiModel.shipMoney != null || apiModel.fee != null) {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val isExpired =
                                apiModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true

                            // An accepted reply whose message holds the expired-password text
                            // becomes an ExpireAccountException error and is shown in the dialog
                            // below.
                            if (isExpired) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(
                                        apiModel.message
                                    )
                                )
                            } else if (apiModel.data != null) {
                                val dataObj: Any?
                                if (apiModel.data is JSONObject) {
                                    // Decoding to Any gives Gson's generic form: JSON objects
                                    // become maps, arrays become lists and numbers become Double,
                                    // so callers must read the result in that shape.
                                    dataObj = gson.fromJson(
                                        gson.toJson(apiModel.data),
                                        Any::class.java
                                    )

                                    BaseResponseDTO.Success(
                                        successData = dataObj,
                                        message = apiModel.message,
                                        view = apiModel.view,
                                        paging = apiModel.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken of Any? produces the same generic map, list or
                                    // Double values as the branch above; only after is added to
                                    // the DTO here.
                                    val listType: Type = object : TypeToken<Any?>() {}.type
                                    var itemList: Any? = null
                                    try {
                                        itemList =
                                            Gson().fromJson<Any>(gson.toJson(apiModel.data), listType)

                                        BaseResponseDTO.Success(
                                            successData = itemList,
                                            after = apiModel.after,
                                            paging = apiModel.paging,
                                            message = apiModel.message,
                                            view = apiModel.view,
                                            jsonObject = jsonObject
                                        )
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        // A decode failure is kept as an error DTO with the
                                        // exception text and HTTP code rather than thrown.
                                        BaseResponseDTO.Error(
                                            exception = Exception(ex.toString()),
                                            message = ex.toString(),
                                            code = response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data gives a success with null, which is returned to the
                                // caller as Result.success(null).
                                BaseResponseDTO.Success<Any?>(
                                    successData = null,
                                    message = apiModel.message,
                                    paging = apiModel.paging,
                                    view = apiModel.view,
                                    jsonObject = jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(response)
                }

                // Every error DTO from the request branch is shown to the user before the result
                // is mapped.
                if (responseDTO is BaseResponseDTO.Error) {
                    controller.showErrorDialog(responseDTO)
                }
                responseDTO
            }

            when (callback) {
                is BaseResponseDTO.Success<*> -> {
                    // The decoded data is returned as it is, untyped and possibly null.
                    Result.success(callback.successData)
                }
                else -> Result.failure(Exception((callback as BaseResponseDTO.Error).exception?.message.toString()))
            }
        } catch (e: CancellationException) {
            // Cancellation passes through so structured concurrency still stops the caller.
            throw e
        } catch (e: Throwable) {
            // Other throwables become Result.failure without a dialog.
            Result.failure(e)
        }
    }

    /**
     * Posts the card data from CardEkycRequest as JSON to the profile store endpoint on DOMAIN_NEW
     * and returns the decoded data untyped. A null domainRequest does not fail: bodyElement is
     * null and an empty JSON body is posted instead.
     */
    override suspend fun uploadCardId(domainRequest: CardEkycRequest?): Result<Any?> {
        return try {
            val doMethod = "api/v1/shop/profiles/store"
            // The mapper runs only for a non-null request; any exception it throws is caught by
            // the outer catch as Result.failure.
            val bodyElement = domainRequest?.toCardDataEkycRequest()
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            // POST_JSON_METHOD selects the branch that passes an explicit content type along with
            // the body.
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()

            // When offline, nothing is sent and the dialog shows the fixed connection message,
            // which is also the failure text.
            val callback: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error<Any>(
                    error,
                    error.message ?: ""
                )
                controller.showErrorDialog(errorDTO)
                errorDTO
            } else {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                    // The mapped request is sent as the body when present, otherwise the params
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            service.doGet(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            service.doPut(doMethod, bodyElement ?: param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            service.doPost(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            if (bodyElement != null) {
                                // The mapped object goes to doPost with the content-type string;
                                // how it is turned into bytes is decided by that service method
                                // and its converter.
                                service.doPost("application/json", doMethod, bodyElement)
                            } else {
                                // Without a mapped request, a zero-length body declared as JSON is
                                // posted.
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                service.doPost("application/json", doMethod, emptyBody)
                            }
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (bodyElement != null) {
                                service.doDelete(doMethod, bodyElement)
                            } else {
                                service.doDelete(doMethod, param.body)
                            }
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            service.doPut(doMethod, bodyElement ?: param.body)
                        }
                    }

                    // Non-2xx statuses go straight to handleApiError; 2xx bodies follow the same
                    // Jackson read and acceptance test as the other methods.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()

                        val body = response.body()
                        if (body != null) {
                            val json = ServiceUtils.objectMapper.writeValueAsString(body)
                            val apiModel: BaseResultDTO =
                                ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                            // Accepted when success is true or shipMoney or fee is present;
                            // anything else becomes an error through handleApiError.
                            if (apiModel.success == true || apiModel.shipMoney != null || apiModel.fee != null) {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val isExpired =
                                    apiModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true

                                // The expired-password message turns an accepted reply into an
                                // error; this method shows no dialog for it.
                                if (isExpired) {
                                    BaseResponseDTO.Error(
                                        exception = ExpireAccountException(
                                            apiModel.message
                                        )
                                    )
                                } else if (apiModel.data != null) {
                                    val dataObj: Any?
                                    if (apiModel.data is JSONObject) {
                                        // Data is decoded to Any, so an object arrives as a Gson
                                        // map and numbers as Double.
                                        dataObj = gson.fromJson(gson.toJson(apiModel.data), Any::class.java)

                                        BaseResponseDTO.Success(
                                            successData = dataObj,
                                            message = apiModel.message,
                                            view = apiModel.view,
                                            paging = apiModel.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // Non-JSONObject data goes through a TypeToken of Any?,
                                        // giving the same generic values; a decode failure becomes
                                        // an error DTO with the HTTP code.
                                        val listType: Type = object : TypeToken<Any?>() {}.type
                                        var itemList: Any? = null
                                        try {
                                            itemList = Gson().fromJson<Any>(gson.toJson(apiModel.data), listType)

                                            BaseResponseDTO.Success(
                                                successData = itemList,
                                                after = apiModel.after,
                                                paging = apiModel.paging,
                                                message = apiModel.message,
                                                view = apiModel.view,
                                                jsonObject = jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // An accepted reply without data yields Result.success(null).
                                    BaseResponseDTO.Success<Any?>(
                                        successData = null,
                                        message = apiModel.message,
                                        paging = apiModel.paging,
                                        view = apiModel.view,
                                        jsonObject = jsonObject
                                    )
                                }

                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // An IOException during the call becomes an error DTO with its message and is
                    // shown in a dialog; other exceptions reach the outer catch.
                    val error = Exception(e.message)
                    val errorDTO = BaseResponseDTO.Error<Any>(exception = error)
                    controller.showErrorDialog(errorDTO)
                    errorDTO
                }
            }

            // A success returns its data as it is; an error is rebuilt as a plain Exception from
            // its exception's message, with "null" as the text when that is missing.
            when (callback) {
                is BaseResponseDTO.Success<*> -> {
                    Result.success(callback.successData)
                }
                else -> Result.failure(Exception((callback as BaseResponseDTO.Error).exception?.message.toString()))
            }
        } catch (e: Throwable) {
            // Every throwable, cancellation included, is returned as Result.failure here.
            Result.failure(e)
        }
    }

    /**
     * Posts the confirmation built by toConfirmEkycDataRequest to the profile confirm endpoint on
     * DOMAIN_NEW. The request and reply handling matches uploadCardId step for step; only the
     * endpoint and the mapper differ. A null domainRequest posts an empty JSON body rather than
     * failing.
     */
    override suspend fun confirmEkyc(domainRequest: ConfirmEkycRequest?): Result<Any?> {
        return try {
            val doMethod = "api/v1/shop/profiles/confirm"
            // The mapper runs only for a non-null request; its result, or null, decides between
            // the mapped body and the empty JSON body below.
            val bodyElement = domainRequest?.toConfirmEkycDataRequest()
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()

            // When offline, no request is made; the fixed connection message is shown and becomes
            // the failure text.
            val callback: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error<Any>(
                    error,
                    error.message ?: ""
                )
                controller.showErrorDialog(errorDTO)
                errorDTO
            } else {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                    // The mapped request is sent as the body when present, otherwise the params
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            service.doGet(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            service.doPut(doMethod, bodyElement ?: param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            service.doPost(doMethod, param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            if (bodyElement != null) {
                                // The content-type string is passed alongside the mapped object,
                                // which the service method serialises.
                                service.doPost("application/json", doMethod, bodyElement)
                            } else {
                                // No mapped request means a zero-length body with a JSON content
                                // type.
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                service.doPost("application/json", doMethod, emptyBody)
                            }
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (bodyElement != null) {
                                service.doDelete(doMethod, bodyElement)
                            } else {
                                service.doDelete(doMethod, param.body)
                            }
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            service.doPut(doMethod, bodyElement ?: param.body)
                        }
                    }

                    // Non-2xx statuses skip body parsing and become handleApiError results without
                    // a dialog.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()

                        val body = response.body()
                        if (body != null) {
                            val json = ServiceUtils.objectMapper.writeValueAsString(body)
                            val apiModel: BaseResultDTO =
                                ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                            // Same acceptance rule: success true, or shipMoney or fee present;
                            // otherwise handleApiError.
                            if (apiModel.success == true || apiModel.shipMoney != null || apiModel.fee != null) {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val isExpired =
                                    apiModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true

                                // The expired-password message turns an accepted reply into an
                                // ExpireAccountException error, whose message alone reaches the
                                // caller.
                                if (isExpired) {
                                    BaseResponseDTO.Error(
                                        exception = ExpireAccountException(
                                            apiModel.message
                                        )
                                    )
                                } else if (apiModel.data != null) {
                                    val dataObj: Any?
                                    if (apiModel.data is JSONObject) {
                                        // Data decoded to Any arrives in Gson's generic form: maps
                                        // for objects, lists for arrays, Double for numbers.
                                        dataObj = gson.fromJson(gson.toJson(apiModel.data), Any::class.java)

                                        BaseResponseDTO.Success(
                                            successData = dataObj,
                                            message = apiModel.message,
                                            view = apiModel.view,
                                            paging = apiModel.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // Non-JSONObject data is decoded through a TypeToken of
                                        // Any?; a failure becomes an error DTO with the exception
                                        // text and HTTP code.
                                        val listType: Type = object : TypeToken<Any?>() {}.type
                                        var itemList: Any? = null
                                        try {
                                            itemList = Gson().fromJson<Any>(gson.toJson(apiModel.data), listType)

                                            BaseResponseDTO.Success(
                                                successData = itemList,
                                                after = apiModel.after,
                                                paging = apiModel.paging,
                                                message = apiModel.message,
                                                view = apiModel.view,
                                                jsonObject = jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // No data still counts as success and yields
                                    // Result.success(null).
                                    BaseResponseDTO.Success<Any?>(
                                        successData = null,
                                        message = apiModel.message,
                                        paging = apiModel.paging,
                                        view = apiModel.view,
                                        jsonObject = jsonObject
                                    )
                                }

                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Network failures become an error DTO with the IOException message and are
                    // shown in a dialog.
                    val error = Exception(e.message)
                    val errorDTO = BaseResponseDTO.Error<Any>(exception = error)
                    controller.showErrorDialog(errorDTO)
                    errorDTO
                }
            }

            // Success returns the decoded data unchanged; an error becomes a plain Exception
            // holding its message text.
            when (callback) {
                is BaseResponseDTO.Success<*> -> {
                    Result.success(callback.successData)
                }
                else -> Result.failure(Exception((callback as BaseResponseDTO.Error).exception?.message.toString()))
            }
        } catch (e: Throwable) {
            // Any throwable, including mapper failures and cancellation, is returned as
            // Result.failure.
            Result.failure(e)
        }
    }
}
