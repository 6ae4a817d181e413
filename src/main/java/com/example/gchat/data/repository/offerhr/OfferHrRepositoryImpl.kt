/*
 * Implements the offer-HR repository against remote /erp/ErpHrOrder endpoints. Each public suspend
 * method moves to the IO dispatcher, fills a RequestParam and sends it through doRequest or
 * doUploadFiles, then turns the returned BaseResponseDTO into a Resource. Both helpers pass the
 * Retrofit Response to parseResponse. parseResponse decides success or error from the body's
 * success, shipMoney and fee fields and reads data into the caller's reified type with Gson.
 * getUserList repeats that request and parse logic inline and maps each UserDTO to an Author.
 * Every path uses baseControllerV2 from the base class for its context, its error dialogs and its
 * file lookup.
 */
package com.example.gchat.data.repository.offerhr

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.example.gchat.data.model.offerhr.CategoryOfferHr
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.remote.mapper.GMappers
import gchat.ghtk.gservice.service.BodyWithProgress
import com.example.gchat.data.remote.dto.offerhr.CategoryOfferHrDto
import java.io.File
import java.lang.reflect.Type
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Holds no state of its own; every call goes through baseControllerV2 inherited from
 * BaseRepositoryV2 and the Retrofit API that ServiceBuilderV2 returns for the chosen domain.
 */
class OfferHrRepositoryImpl: OfferHrRepository, BaseRepositoryV2() {
    /**
     * Fetches one page of users and returns them as Author objects; a null or empty keyword is
     * left out of the query entirely. Request and parsing follow the same steps as doRequest plus
     * parseResponse with showError false, but typed for List<UserDTO>.
     */
    override suspend fun getUserList(
        keyword: String?,
        limit: Int,
        page: Int
    ): Resource<List<Author>?> = withContext(Dispatchers.IO) {
        val requestParam = RequestParam()
        requestParam.addParam("limit", limit)
        requestParam.addParam("page", page)
        if(!keyword.isNullOrEmpty()){
            requestParam.addParam("keyword", keyword)
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val requestMethod = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/erp/ErpHrOrder/getUsersCanOfferQuit"
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false
        // When offline no request is made; the fixed message is shown in a dialog at once and
        // returned as the error, whatever showError says.
        val response: BaseResponseDTO<List<UserDTO>> = if(!NetworkUtils.isOnline(controller.context)){
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // requestMethod is fixed to GET above, so only the first branch runs; the other
                // branches match doRequest.
                val apiResponse = when(requestMethod){
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                }
                // An HTTP failure or a null body goes to ServiceUtils.handleApiError; only a
                // successful response with a body is re-read as BaseResultDTO by writing it out
                // and reading it back with objectMapper.
                val result: BaseResponseDTO<List<UserDTO>> = if(apiResponse.isSuccessful){
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if(body != null){
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body counts as an error only when success is not true and both
                        // shipMoney and fee are null; for example success=false with fee=5 still
                        // goes on to the data parsing below.
                        if(resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null){
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The whole body is also kept as a JSONObject for callers; if Gson
                            // fails to serialize it, the Success carries null there instead.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This text is the same as EXPIRE_ACCOUNT_MESSAGE; a message
                            // containing it turns even a successful body into an
                            // ExpireAccountException error, checked before any data is read.
                            if(resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true){
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if(resultDTO.data != null){
                                if(resultDTO.data is JSONObject){
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<UserDTO>
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    // The TypeToken keeps the element type so Gson builds real
                                    // UserDTO objects; a mismatch is caught and returned as an
                                    // error carrying the HTTP status code.
                                    val type = object : TypeToken<List<UserDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<UserDTO>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A success with no data still yields Success with null data,
                                // which the mapping below turns into a null author list.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                // showError is false, so server-side errors reach the caller without a dialog,
                // while the connection failures handled around it are still shown.
                if(showError && result is BaseResponseDTO.Error){
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        when(response){
            is BaseResponseDTO.Success -> {
                // Keeps only fullname, id and username from each user; null data gives a success
                // with a null list.
                val userList = response.successData as List<UserDTO>?
                val authorList = userList?.map { user ->
                    Author(
                        fullname = user.fullname,
                        id = user.id,
                        username = user.username
                    )
                }
                Resource.success(data = authorList)
            }
            is BaseResponseDTO.Error -> {
                // A null exception or a null message becomes an empty error message.
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Requests the resign reasons with an empty parameter set and returns the data parseResponse
     * read as List<String>.
     */
    override suspend fun getReasonList(): Resource<List<String>> = withContext(Dispatchers.IO) {
        val requestParam = RequestParam()
        val response = doRequest<List<String>>(
            requestParam,
            "/erp/ErpHrOrder/getResignReason",
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            BaseControllerV2.TypeRequest.GET_METHOD
        )
        when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData as List<String>)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Requests the types in the stop_working group and converts the DTO list to the domain model
     * with GMappers.
     */
    override suspend fun getCategoryOfferHrList(): Resource<List<CategoryOfferHr>> = withContext(Dispatchers.IO) {
        val requestParam = RequestParam()
        requestParam.addParam("group", "stop_working")
        val response = doRequest<List<CategoryOfferHrDto>>(
            requestParam,
            "/erp/ErpHrOrder/getType",
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            BaseControllerV2.TypeRequest.GET_METHOD
        )
        when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(GMappers.convertCategoryOfferHrDtoToCategoryOfferHr(response.successData as List<CategoryOfferHrDto>))
            }

            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Builds OfferHrRepositoryImplGetOfferHrList2 from the paging values, the user id and this
     * repository, and invokes it on the IO dispatcher.
     */
    override suspend fun getOfferHrList(userId: String, page: Int, limit: Int): Resource<List<OfferHr>> =
        withContext(Dispatchers.IO) {
            OfferHrRepositoryImplGetOfferHrList2(page, limit, userId, this@OfferHrRepositoryImpl)()
        }

    /**
     * Builds CheckResignDateRequest from the shared controller, the date and the reason, and
     * invokes it on the IO dispatcher.
     */
    override suspend fun checkResignDate(date: String, reason: String): Resource<String?> =
        withContext(Dispatchers.IO) {
            CheckResignDateRequest(baseControllerV2, date, reason)()
        }

    /**
     * Cancels an offer by a PUT to updateOrder with the offer id in the path and an empty
     * cancel_order field; any successful parse yields true, whatever the data holds.
     */
    override suspend fun cancelOfferHr(offerId: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val requestParam = RequestParam().apply {
                addParam("cancel_order", "")
            }
            val response = doRequest<Any>(
                requestParam,
                "/erp/ErpHrOrder/updateOrder/$offerId",
                BaseControllerV2.TypeDomain.DOMAIN_ECOM,
                BaseControllerV2.TypeRequest.PUT_METHOD
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(true)
                }

                is BaseResponseDTO.Error -> {
                    Resource.error(response.exception?.message.orEmpty(), null)
                }
            }
        }

    /**
     * Uploads the request fields and image files as a multipart POST to updateOrder, pairing
     * imageList and keyList by index; any success maps to true.
     */
    override suspend fun createOffer(
        request: RequestParam,
        imageList: List<String>,
        keyList: List<String>
    ): Resource<Any> = withContext(Dispatchers.IO) {
        val result = doUploadFiles<Any>(
            request, "/erp/ErpHrOrder/updateOrder",
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            imageList, keyList
        )
        when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message.orEmpty(), null)
            }
        }
    }

    // Sends a request to the given path; connection and I/O errors are always shown in a dialog,
    // errors returned by the server only when showError is set.
    private suspend inline fun <reified T> doRequest(
        requestParam: RequestParam,
        path: String,
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        showError: Boolean = false
    ): BaseResponseDTO<*> {
        val controller = baseControllerV2
        // Offline calls return at once with NO_NETWORK_MESSAGE as both the exception text and the
        // message, without touching Retrofit.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // Each TypeRequest maps to one Retrofit method on the API for typeDomain;
            // PUT_JSON_METHOD uses the same form PUT as PUT_METHOD, and POST_JSON_METHOD posts an
            // empty JSON body with the content type passed as a separate argument.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                }

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
            }
            // parseResponse is inline and reified as well, so T here is the caller's full type,
            // for example List<String> for getReasonList.
            val result = parseResponse<T>(response)
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            // An IOException during the call is always shown, unlike server errors, and returned
            // with e.message as the exception text.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Uploads the request fields together with the files at the given paths, each file under the key at the same index.
    private suspend inline fun <reified T> doUploadFiles(
        requestParam: RequestParam,
        path: String,
        typeDomain: BaseControllerV2.TypeDomain,
        pathList: List<String>,
        keyList: List<String>,
        typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
        fileList: List<File> = ArrayList()
    ): BaseResponseDTO<*> {
        val controller = baseControllerV2
        // Offline uploads stop before any file is resolved; unlike doRequest, the error carries
        // only the exception and no separate message.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE))
            controller.showErrorDialog(error)
            return error
        }
        // partMap and parts are sent only for PUT, where form fields and files go as separate
        // parts; every other type sends the single body from the builder.
        val partMap = HashMap<String, RequestBody>()
        for ((key, value) in requestParam.body) {
            partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        val parts = ArrayList<MultipartBody.Part>()
        val files = ArrayList<File>()
        // A non-empty fileList wins; otherwise each path is resolved through the controller and
        // paths that yield null are dropped, so files can end up shorter than pathList.
        if (fileList.isNotEmpty()) {
            files.addAll(fileList)
        } else {
            for (i in pathList.indices) {
                val pathFile = controller.getPathFile(pathList[i])
                if (pathFile != null) {
                    files.add(pathFile)
                }
            }
        }
        for (file in files) {
            file.length()
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in requestParam.body) {
            builder.addFormDataPart(key, value)
        }
        // Keys are taken by position in files, so keyList needs at least as many entries as there
        // are files or keyList[i] throws IndexOutOfBoundsException; each file goes both into the
        // builder and into parts.
        for (i in files.indices) {
            val file = files[i]
            val key = keyList[i]
            val fileName = withContext(Dispatchers.IO) { file.name }
            builder.addFormDataPart(key, fileName, file.asRequestBody())
            parts.add(MultipartBody.Part.createFormData(key, fileName, file.asRequestBody()))
        }
        val body = BodyWithProgress(builder.build(), null)
        val response: Response<*> = try {
            // Any type other than PUT_METHOD, including the default POST_METHOD, uploads the
            // builder body wrapped in BodyWithProgress through doUploadMultiFile.
            if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doUploadMultiFile(path, body)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPutUploadMultiFile(path, partMap, parts)
            }
        } catch (e: IOException) {
            // An IOException from the call is shown and returned at once, so parseResponse is
            // skipped.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            return error
        }
        val result = parseResponse<T>(response)
        // Unlike doRequest, every error from parsing, server-side ones included, is shown in a
        // dialog here.
        if (result is BaseResponseDTO.Error) {
            controller.showErrorDialog(result)
        }
        return result
    }

    /**
     * Turns a Retrofit response into Success or Error in a fixed order: HTTP failure or null body,
     * then the success, shipMoney and fee check, then the expire-account message, then absent
     * data, then Gson parsing into T. For example, a 200 body with success=true, data=["a","b"]
     * and T=List<String> returns Success([a, b]) with after, message, view and paging copied from
     * the body.
     */
    private inline fun <reified T> parseResponse(response: Response<*>): BaseResponseDTO<*> {
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
        }
        val gson = GsonBuilder().create()
        val body = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
        // The body arrives as an untyped object, so it is written to JSON and read back as
        // BaseResultDTO to reach the common fields.
        val resultDTO = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(body),
            BaseResultDTO::class.java
        )
        // A non-null shipMoney or fee alone keeps a body without success=true from being treated
        // as an error.
        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
        }
        val jsonObject: JSONObject? = try {
            JSONObject(gson.toJson(body))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
        val message = resultDTO.message
        // Because this check comes before data is read, the message overrides any payload and
        // yields an ExpireAccountException.
        if (message != null && message.contains(EXPIRE_ACCOUNT_MESSAGE)) {
            return BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
        }
        // Missing data is still a success, with null data and no after value.
        val data = resultDTO.data
            ?: return BaseResponseDTO.Success(
                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
            )
        // For a JSONObject the data is read with T::class.java, which drops generic arguments, and
        // the after field is not copied.
        if (data is JSONObject) {
            return BaseResponseDTO.Success(
                gson.fromJson(gson.toJson(data), T::class.java), null,
                resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
            )
        }
        // Because T is reified, the anonymous TypeToken records the full type, element types
        // included, so Gson builds typed elements rather than generic maps.
        val type: Type = object : TypeToken<T>() {}.type
        return try {
            BaseResponseDTO.Success(
                Gson().fromJson<T>(gson.toJson(data), type), resultDTO.after,
                resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse failures become an Error whose exception text and message are both the
            // exception's toString, with the HTTP status code attached.
            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
        }
    }

    /**
     * Holds fixed user-facing texts: NO_NETWORK_MESSAGE is returned for the offline case in
     * doRequest and doUploadFiles, and EXPIRE_ACCOUNT_MESSAGE is matched as a substring of the
     * response message to raise ExpireAccountException.
     */
    companion object {
        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        private const val EXPIRE_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
