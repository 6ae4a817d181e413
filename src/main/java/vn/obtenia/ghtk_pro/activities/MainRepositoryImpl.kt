package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO
import com.bradenex.configservice.di.RequestRepositoryImpl
import com.bradenex.orderprocess.common.ProhibitionData
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
import com.bradenex.shopservice.data.mapper.login.convertToModel
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenDTO
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenModel
import com.bradenex.shopservice.data.model.wallet.ConfirmWalletDTO
import com.bradenex.shopservice.data.remote.response.register.EkycProfileDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import vn.obtenia.ghtk_pro.Objects.PickAddress
import vn.obtenia.ghtk_pro.Utils.covertToPickAddressRoom

/**
 * Keeps only the injected BaseControllerV2, which supplies the Android context for
 * NetworkUtils.isOnline and the showErrorDialog call. Nothing else survives between calls: each
 * method creates its own RequestParam, looks up its own Retrofit service and builds its own Gson
 * instances. Several methods switch to Dispatchers.IO with withContext. getConfigShop,
 * getConfigTag, getListPickAddressRoom and checkConfigWeight have no withContext, so they run on
 * the caller's dispatcher.
 */
class MainRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MainRepository {
    /**
     * Posts params to the tracing path on DOMAIN_CWS and reports only whether the envelope came
     * back as a Success. The decoded data is typed Any and never handed to the caller, so the
     * Resource carries either true or an error message. A null params sends a null body to doPost.
     */
    override suspend fun postTracingCWS(params: RequestParam?): Resource<Boolean> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_CWS
        val requestType = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v1/shop/tracing"
        // With this false, errors decoded from a reply reach the caller without a dialog: a bad
        // status, a failed envelope, an expired account or a conversion failure. The offline and
        // IOException branches show their dialog regardless of this flag.
        val shouldShowDialog = false

        // Connectivity is checked before any Retrofit call, so no request is made while offline.
        // The same text goes into the exception and into the error message, and the final mapping
        // reads it back through exception.message.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Any>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            // The offline dialog is raised here directly, not through the shouldShowDialog gate
            // further down.
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // The service is looked up on each call for DOMAIN_CWS. Because requestType is
                // fixed to POST_METHOD, only the doPost(path, params?.body) branch runs. The other
                // branches are there because a when used as a value over the enum must cover every
                // constant.
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<Any> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, params?.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, params?.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, params?.body)
                    // The JSON variant sends an empty body with a JSON content type and does not
                    // read params at all.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                        "application/json",
                        path,
                        "".toRequestBody("application/json; charset=utf-8".toMediaType())
                    )
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, params?.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, params?.body)
                }

                // Three cases all go to ServiceUtils.handleApiError, which builds the Error from
                // the raw response: a non-2xx status, a null body and a failed envelope.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trip the raw body through Jackson to read the common envelope
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The envelope fails only when success is not true and both shipMoney and
                        // fee are null. For example, success=false with fee=0 passes because fee
                        // is non-null. success=null with neither shipMoney nor fee goes to
                        // handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole envelope is also kept as a JSONObject, rebuilt from Gson's
                            // output, and handed to the Success as its last argument. A
                            // JsonIOException during that conversion is logged and leaves it null
                            // instead of failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The expired-account text is checked before data. An otherwise
                            // passing envelope whose message contains it therefore becomes an
                            // Error carrying ExpireAccountException, whatever data it holds.
                            if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches re-encode data with Gson and decode it again. The
                                // JSONObject branch passes null for after and has no catch of its
                                // own. The other branch keeps resultDTO.after and catches
                                // conversion errors.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } else {
                                    // A TypeToken of Any leaves the choice of types to Gson, so
                                    // JSON objects come back as maps and arrays as lists.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A conversion failure becomes an Error whose exception
                                        // text and message are both e.toString(). It is tagged
                                        // with the HTTP status code of the otherwise successful
                                        // reply, for example 200.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An envelope that passes but carries no data is still a Success
                                // with null data, which this method reports as true.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // shouldShowDialog is false, so this dialog never shows for errors decoded from a
                // reply.
                if (shouldShowDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException raised by the call becomes an Error holding only an exception
                // built from its message. The dialog shows even though shouldShowDialog is false.
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Any Success yields Resource.success(true). An Error yields Resource.error with no data
        // and its exception message, or an empty string when that message is null.
        dto.let {
            if (it is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * The shop's service config (the order policies of version 3): the same request as the config
     * service's repository makes, answered in its own Resource.
     */
    override suspend fun getConfigPolicyV3(): Resource<ConfigServiceResponse> {
        // A new RequestRepositoryImpl is built on every call around the same controller and given
        // an empty RequestParam. Its result is copied field by field into a fresh Resource, so
        // status, data, message and code pass through unchanged.
        val resource = RequestRepositoryImpl(baseControllerV2).getConfig(RequestParam())
        return Resource(resource.status, resource.data, resource.message, resource.code)
    }

    /**
     * Fetches the main-account status with a GET on DOMAIN_NEW, sending the caller's params body,
     * and returns the decoded ConfirmWalletDTO. A reply that passes but has no data still yields
     * Resource.success with null data rather than an error.
     */
    override suspend fun getWalletAccountStatus(params: RequestParam): Resource<ConfirmWalletDTO?> {
        return withContext(Dispatchers.IO) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val reqType = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "api/v1/shop/master-shop/main-account/get-status"
            // Being false, this keeps errors decoded from a reply silent. The offline and
            // IOException paths below still show the dialog.
            val isShowErrorDialog = false
            val response: BaseResponseDTO<ConfirmWalletDTO?>
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message =
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                // The offline Error carries the text twice, as exception text and as message. The
                // final Resource.error reads it from the exception.
                val error = BaseResponseDTO.Error<ConfirmWalletDTO?>(Exception(message), message)
                baseControllerV2.showErrorDialog(error)
                response = error
            } else {
                response = try {
                    // Only the GET branch runs because reqType is fixed. Each branch looks up its
                    // own service for DOMAIN_NEW before calling it.
                    val apiResponse: Response<*> = when (reqType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doGet(url, params?.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut(url, params?.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost(url, params?.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaType())
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doDelete(url, params?.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut(url, params?.body)
                        }
                    }
                    // A non-2xx status skips decoding and goes straight to handleApiError.
                    val result: BaseResponseDTO<ConfirmWalletDTO?> = if (apiResponse.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // This is the same envelope rule as the other methods: failure needs
                            // success not true and both shipMoney and fee null. A passing envelope
                            // is then also copied whole into jsonObject.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The expired-account text wins over any data and yields an Error
                                // with ExpireAccountException.
                                if (resultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // In the JSONObject branch, data is decoded straight to
                                    // ConfirmWalletDTO and after is set to null.
                                    if (resultDTO.data is JSONObject) {
                                        val data: ConfirmWalletDTO? =
                                            gson.fromJson(gson.toJson(resultDTO.data), ConfirmWalletDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // This branch decodes through a TypeToken for
                                        // ConfirmWalletDTO and keeps resultDTO.after. A Gson
                                        // failure is caught and turned into an Error with the
                                        // status code.
                                        val type = object : TypeToken<ConfirmWalletDTO>() {}.type
                                        try {
                                            val data: ConfirmWalletDTO? =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()), e.toString(), apiResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // No data still means Success, so the caller receives
                                    // Resource.success(null).
                                    BaseResponseDTO.Success<ConfirmWalletDTO?>(
                                        null, null, resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Network failures are always reported through the dialog
                    val error = BaseResponseDTO.Error<ConfirmWalletDTO?>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Success passes its data through even when it is null. Error maps to its exception
            // message, or an empty string when that is null, with null data.
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(response.successData)
                }
                is BaseResponseDTO.Error -> Resource.error(data = null, message = response.exception?.message.orEmpty())
            }
        }
    }

    /**
     * Reads the feature config for the screen with a GET on DOMAIN_CWS_PROXY and maps the DTO to
     * ConfigScreenModel. Every outcome other than a Success with data ends as Resource.success
     * with a default ConfigScreenModel, so callers never receive an error Resource here. That
     * includes offline, IOException, a failed envelope and an expired account.
     */
    override suspend fun getConfigScreen(): Resource<ConfigScreenModel> {
        return withContext(Dispatchers.IO) {
            // Declared without a value because each path assigns it before it is read: the offline
            // branch, the try body and the IOException catch.
            var responseDto: BaseResponseDTO<ConfigScreenDTO?>
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            val requestParam = RequestParam()
            val isShowDialog = false
            // The offline branch shows the dialog at once. The Error it stores is later replaced
            // by the default model in the returned Resource.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val e =
                    Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                responseDto = BaseResponseDTO.Error(
                    e, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(responseDto)
            } else try {
                val result: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                            // requestType is GET_METHOD, so only this doGet runs, using the body
                            // of a fresh RequestParam with nothing added.
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doGet(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPut(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPost(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPost(
                                    "application/json",
                                    "api/v1/get-config-feature",
                                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doDelete(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CWS_PROXY)
                                .doPut(
                                    "api/v1/get-config-feature",
                                    requestParam.body
                                )
                    }
                }
                responseDto = if (result.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    if (result.body() != null) {
                        // The body is written to a string with Jackson and read back as
                        // BaseResultDTO. result.body() is read again below for the JSONObject
                        // copy.
                        val responseString: String = ServiceUtils.objectMapper.writeValueAsString(result.body())
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            responseString,
                            BaseResultDTO::class.java
                        )
                        when {
                            // The success rule is written positively here: success is true, or
                            // shipMoney or fee is present. Any other envelope takes the else
                            // branch to handleApiError.
                            baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null -> {
                                var jsonResult: JSONObject? = null
                                try {
                                    // A JsonIOException is only logged and leaves jsonResult null,
                                    // which is passed as rawData.
                                    jsonResult = JSONObject(gson.toJson(result.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The expired-account text is checked before data and produces an
                                // ExpireAccountException instead of a model.
                                if (baseResultDTO.message != null
                                    && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    val eAccount =
                                        ExpireAccountException(baseResultDTO.message)
                                    BaseResponseDTO.Error(eAccount)
                                } else {
                                    if (baseResultDTO.data != null) {
                                        // The JSONObject branch decodes ConfigScreenDTO with named
                                        // arguments and leaves after at its default.
                                        if (baseResultDTO.data is JSONObject) {
                                            val modelDTO = gson.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                ConfigScreenDTO::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                successData = modelDTO,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                rawData = jsonResult
                                            )
                                        } else {
                                            // The other branch decodes through a TypeToken for a
                                            // nullable ConfigScreenDTO and passes after. It
                                            // catches decoding failures.
                                            val mType = object :
                                                TypeToken<ConfigScreenDTO?>() {}.type
                                            try {
                                                val successData = Gson().fromJson<ConfigScreenDTO>(
                                                    gson.toJson(baseResultDTO.data),
                                                    mType
                                                )
                                                BaseResponseDTO.Success(
                                                    successData, baseResultDTO.after,
                                                    baseResultDTO.message, baseResultDTO.view,
                                                    baseResultDTO.paging, jsonResult
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A decoding failure becomes an Error with
                                                // e.toString() as text and message plus the status
                                                // code. The final mapping then turns it into the
                                                // default model.
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    result.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data gives a Success with null data, which the
                                        // mapping at the end also turns into the default model.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResultDTO.message, view = baseResultDTO.view,
                                            paging = baseResultDTO.paging, rawData = jsonResult
                                        )
                                    }
                                }
                            }
                            else -> ServiceUtils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
                // isShowDialog is false, so errors decoded from a reply never show a dialog here.
                if (isShowDialog && responseDto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(responseDto)
                }
            } catch (ioException: IOException) {
                val e = Exception(ioException.message)
                val error = BaseResponseDTO.Error<ConfigScreenDTO?>(
                    exception = e
                )
                // An IOException shows the dialog even though isShowDialog is false, then falls
                // through to the default model.
                baseControllerV2.showErrorDialog(error)
                responseDto = error
            }
            // Only a Success with non-null data is converted through toModel and returned early
            // from withContext.
            if (responseDto is BaseResponseDTO.Success) {
                if (responseDto.successData != null) {
                    return@withContext Resource.success(responseDto.successData!!.toModel())
                }
            }
            // This line is reached for every Error and for a Success without data.
            Resource.success(ConfigScreenModel())
        }
    }

    /**
     * Loads the shop profile on the IO dispatcher and maps the reply
     * to a result or an error.
     */
    override suspend fun getProfilesShow(): Result<EkycDataModel> = withContext(Dispatchers.IO){
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        // Locals fix the request: a GET on DOMAIN_NEW at the profiles show path with an empty
        // RequestParam. Because showErrorDialog is false, only offline and IOException failures
        // raise a dialog.
        val showErrorDialog = false
        val url = "api/v1/shop/profiles/show"

        // The offline check runs before any request. The same text is used as exception text and
        // as message, and the final mapping prefers the message.
        val responseDTO: BaseResponseDTO<EkycProfileDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<EkycProfileDTO>(
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // With requestType fixed to GET_METHOD, only the doGet call runs. Every branch
                // looks up the service for the domain itself.
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
                // A non-2xx status or a null body goes to handleApiError without being decoded.
                val dto: BaseResponseDTO<EkycProfileDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The envelope fails only when success is not true and both shipMoney and
                        // fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole envelope is copied into a JSONObject. A JsonIOException is
                            // logged and leaves it null.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired account is told to change its password in the settings
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<EkycProfileDTO>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // The JSONObject branch decodes EkycProfileDTO directly and sets
                                // after to null.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), EkycProfileDTO::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    // The other branch decodes through a TypeToken and keeps
                                    // after. A Gson failure becomes an Error carrying e.toString()
                                    // and the status code.
                                    val type: Type = object : TypeToken<EkycProfileDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<EkycProfileDTO>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<EkycProfileDTO>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An envelope with no data is a Success with null data, which the
                                // mapping below treats as a failure.
                                BaseResponseDTO.Success<EkycProfileDTO>(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false, so this never raises a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException becomes an Error with only an exception built from its message,
                // and the dialog is always shown.
                val error = BaseResponseDTO.Error<EkycProfileDTO>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // A Success with data is converted by convertToModel into Result.success. A Success
        // without data becomes a failure. Anything else is an Error.
        if (responseDTO is BaseResponseDTO.Success<*> && responseDTO.successData != null){
            val data = (responseDTO.successData as EkycProfileDTO).convertToModel()
            Result.success(data)
        }else if (responseDTO is BaseResponseDTO.Success<*>) {
            // The IllegalStateException becomes the cause of a plain Throwable. The top-level
            // message is then the cause's toString, "java.lang.IllegalStateException: Empty
            // profile data".
            Result.failure<EkycDataModel>(Throwable(IllegalStateException("Empty profile data")))
        }else {
            // The cast holds because both Success cases were handled above.
            val error = responseDTO as BaseResponseDTO.Error
            error.run {
                // Without a message the original exception is kept
                val cause = if (message.isNullOrEmpty()) exception else Exception(message)
                // The chosen cause is wrapped in another Throwable, as in the empty-data case. For
                // example, an offline Error, whose message is set, yields
                // Throwable(Exception(message)). The top-level message is then
                // "java.lang.Exception: " followed by that text.
                Result.failure(Throwable(cause))
            }
        }
    }

    // Loads the shop configuration, routes the request by HTTP method and turns the reply into a Resource.
    override suspend fun getConfigShop(): Resource<ShopConfigPolicyResponse> {
        // A fresh RequestParam with nothing added is sent. Domain and path are decided on every
        // call from the stored shop mode, so a change to that flag applies to the next call.
        val param = RequestParam()
        var domainAt: BaseControllerV2.TypeDomain
        var url: String

        // When isMoShop is true the request goes to DOMAIN_X at the fulfilment package config
        // path. Otherwise it goes to DOMAIN_NEW at the shop config path.
        if (SharedPrefGChat.isMoShop()) {
            domainAt = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/services/shops/config"
        } else {
            domainAt = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/shop/config"
        }

        // The method is fixed to GET, and with showErrorDialog false only offline and IOException
        // failures raise a dialog.
        val typeMethodAt = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false

        val result: BaseResponseDTO<ShopConfigPolicyResponse>
        // The offline Error is built and shown through also before it is stored, so the dialog
        // appears before the method returns.
        result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val err = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<ShopConfigPolicyResponse>(Exception(err), err).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response =
                    when (typeMethodAt) {
                        // Only this GET branch runs. Arguments are passed by name to the
                        // ApiServiceV2 calls.
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doGet(
                                    url = url,
                                    mapParams = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPut(
                                    url = url,
                                    mapParams = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPost(
                                    url = url,
                                    mapParams = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val rb = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPost(
                                    contentType = "application/json",
                                    url = url,
                                    jsonBody = rb,
                                )
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doDelete(
                                    url = url,
                                    body = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPut(
                                    url = url,
                                    mapParams = param.body,
                                )
                        }
                    }

                if (response.isSuccessful) {
                    // A null body makes objectResponse null through the safe call. That case goes
                    // to handleApiError, just like a failed envelope.
                    val objectResponse =
                        response.body()?.let {
                            val sResponse = ServiceUtils.objectMapper.writeValueAsString(it)
                            ServiceUtils.objectMapper.readValue(sResponse, BaseResultDTO::class.java)
                        }

                    if (objectResponse == null) {
                        ServiceUtils.handleApiError<ShopConfigPolicyResponse>(response)
                    } else if (objectResponse.success == true ||
                        objectResponse.shipMoney != null || objectResponse.fee != null
                    ) {
                        // A reply carrying ship money or a fee counts as successful even without the success flag
                        val rawBody: JSONObject? =
                            try {
                                val json = GsonBuilder().create()
                                // The whole body is re-encoded with a new Gson and wrapped as a
                                // JSONObject. A JsonIOException is logged and leaves rawBody null.
                                JSONObject(json.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                        if (objectResponse.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                            ) == true
                        ) {
                            // The expired-account text is checked before data and yields
                            // ExpireAccountException with no data.
                            BaseResponseDTO.Error(
                                exception = ExpireAccountException(objectResponse.message),
                            )
                        } else if (objectResponse.data != null) {
                            // The JSONObject branch decodes with a builder-made Gson and sets no
                            // after.
                            if (objectResponse.data is JSONObject) {
                                val json = GsonBuilder().create()
                                BaseResponseDTO.Success(
                                    successData =
                                        json.fromJson(
                                            json.toJson(objectResponse.data),
                                            ShopConfigPolicyResponse::class.java,
                                        ),
                                    view = objectResponse.view,
                                    paging = objectResponse.paging,
                                    body = rawBody,
                                    message = objectResponse.message,
                                )
                            } else {
                                // The other branch decodes through a TypeToken for
                                // ShopConfigPolicyResponse, using fresh Gson instances for both
                                // steps, and keeps after.
                                val listType = object : TypeToken<ShopConfigPolicyResponse>() {}.type

                                try {
                                    val successData: ShopConfigPolicyResponse? =
                                        Gson().fromJson(Gson().toJson(objectResponse.data), listType)
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        after = objectResponse.after,
                                        paging = objectResponse.paging,
                                        message = objectResponse.message,
                                        view = objectResponse.view,
                                        body = rawBody,
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A decoding failure becomes an Error with e.toString() as
                                    // text and message and the reply's status code.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // No data still yields a Success, but the mapping at the end turns a
                            // Success with null data into an error with an empty message.
                            BaseResponseDTO.Success<ShopConfigPolicyResponse>(
                                successData = null,
                                view = objectResponse.view,
                                paging = objectResponse.paging,
                                message = objectResponse.message,
                                body = rawBody,
                            )
                        }
                    } else {
                        ServiceUtils.handleApiError<ShopConfigPolicyResponse>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<ShopConfigPolicyResponse>(response)
                }.also {
                    when {
                        showErrorDialog && it is BaseResponseDTO.Error -> {
                            baseControllerV2.showErrorDialog(it)
                        }
                    }
                }
            } catch (e: IOException) {
                // An IOException builds an Error from its message and shows the dialog through
                // also.
                BaseResponseDTO.Error<ShopConfigPolicyResponse>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // A Success with data returns Resource.success(data) early. A Success with null data falls
        // through: the safe cast to Error gives null, so the result is Resource.error with an
        // empty message.
        if (result is BaseResponseDTO.Success) {
            result.successData?.let { return Resource.success(it) }
        }
        // An Error gives its exception message, or an empty string when that is null, with null
        // data.
        return Resource.error((result as? BaseResponseDTO.Error)?.exception?.message ?: "", null)
    }

    /**
     * Fetches the manual configs and returns the decoded ManualConfigsDTO or an error message. It
     * uses DOMAIN_X with the fulfilment path when isMoShop is true, and DOMAIN_NEW with the
     * package path otherwise. There is no flag for dialogs on decoded errors, so only offline and
     * IOException failures show one.
     */
    override suspend fun getConfigTag(): Resource<ManualConfigsDTO> {
        val param = RequestParam()
        val request: Response<*>
        // Domain and path are built as a Pair and destructured, and read again on every call.
        val (domain, path) = if (SharedPrefGChat.isMoShop()) {
            TypeDomain.DOMAIN_X to "/api/fulfilment/fancy/package/configs/manual-configs"
        } else {
            TypeDomain.DOMAIN_NEW to "/api/v1/package/configs/manual-configs"
        }
        val requestType = TypeRequest.GET_METHOD

        // The connectivity test puts the online case first; the offline Error is built in the
        // final else.
        val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // request is a val assigned once inside the try, before it is read. Only the GET
                // branch runs because requestType is fixed.
                request = when (requestType) {
                    TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                            path,
                            param.body
                        )
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            path,
                            param.body
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                val response = request
                val responseJson: String
                if (response.isSuccessful) {
                    // A null body is checked before Jackson reads the envelope and goes straight
                    // to handleApiError.
                    if (response.body() == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        val result: BaseResultDTO
                        responseJson = ServiceUtils.getObjectMapper().writeValueAsString(response.body())
                        result = ServiceUtils.getObjectMapper().readValue(responseJson, BaseResultDTO::class.java)
                        // Failure needs success not true and both shipMoney and fee null. Any
                        // other envelope is decoded.
                        if (result.success != true
                            && result.shipMoney == null
                            && result.fee == null
                        ) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val gson = GsonBuilder().create()
                            // getMetaData holds the full envelope as a JSONObject, or null if Gson
                            // throws JsonIOException. It is passed as the Success's last argument.
                            var getMetaData: JSONObject?
                            try {
                                getMetaData = JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                getMetaData = null
                            }
                            val valueTag = result?.message
                            // The expired-account text yields an Error with ExpireAccountException
                            // before data is looked at.
                            if (valueTag != null && valueTag.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(
                                        result?.message
                                    )
                                )
                            } else if (result.data == null) {
                                // No data is checked before the JSONObject test. The result is a
                                // Success with null data, which ends as an error with an empty
                                // message.
                                BaseResponseDTO.Success(null, null, result?.message, result?.view, result?.paging, getMetaData)
                            } else {
                                // JSONObject data is decoded with the builder's Gson and passed by
                                // name with no after.
                                if (result?.data is JSONObject) {
                                    val jsonString: String = gson.toJson(result?.data)

                                    // Parse chuỗi JSON thành đối tượng ManualConfigsDTO
                                    val progress = gson.fromJson(jsonString, ManualConfigsDTO::class.java)

                                     BaseResponseDTO.Success(
                                        successData = progress,
                                        message = result?.message,
                                        view = result?.view,
                                        paging = result?.paging,
                                        jsonObject = getMetaData
                                    )
                                }else{
                                    // Other data goes through a TypeToken for ManualConfigsDTO and
                                    // keeps after. A failure becomes an Error with e.toString()
                                    // and the status code.
                                    val type: Type = object : TypeToken<ManualConfigsDTO>() {}.type
                                    try {
                                        val metaData: String = gson.toJson(result?.data)
                                        // This local gson shadows the builder's instance only
                                        // inside the try. The re-encoding above it used the outer
                                        // one.
                                        val gson = Gson()
                                        val secondObject: ManualConfigsDTO = gson.fromJson(metaData, type)

                                         BaseResponseDTO.Success(secondObject, result?.after, result?.message, result?.view, result?.paging, getMetaData)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception = Exception(
                                                e.toString()
                                            ), e.toString(), response.code()
                                        )
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // A non-2xx status goes to handleApiError without being decoded.
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // An IOException builds an Error from its message and shows the dialog through
                // also before it is returned.
                BaseResponseDTO.Error<ManualConfigsDTO>(
                    exception = Exception(
                        e.message
                    )
                ).also { baseControllerV2.showErrorDialog(it) }
            }
        } else {
            // The offline Error carries the text as exception text and message and is shown
            // through also.
            BaseResponseDTO.Error<ManualConfigsDTO>(
                exception = Exception(
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                ),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            ).also { baseControllerV2.showErrorDialog(it) }
        }

        // A Success with data returns early, cast to ManualConfigsDTO.
        if (result is BaseResponseDTO.Success<*>) {
            result.successData?.let {
                return Resource.success(
                    it as ManualConfigsDTO
                )
            }
        }
        // All other outcomes return an error: the Error's exception message, or an empty string
        // when there is none or the Success had no data.
        return Resource.error((result as? BaseResponseDTO.Error)?.exception?.message ?: "", null)
    }

    /**
     * Fetches the shop's pick addresses on DOMAIN_NEW and converts each ShopPickAddress with
     * covertToPickAddressRoom, returning a mutable list of PickAddress.
     */
    override suspend fun getListPickAddressRoom(): Resource<MutableList<PickAddress>> {
        val param = RequestParam()
        // The only parameter added is full with value "1", put in before the request reads
        // param.body.
        param.addParam("full", "1")
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/api/v1/shop/pick-addresses"
        // showError is false, so only offline and IOException failures raise a dialog.
        val showError = false

        // The offline check runs before any request, and its Error is shown at once.
        val dto: BaseResponseDTO<List<ShopPickAddress>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<List<ShopPickAddress>>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // requestType is GET_METHOD, so only the doGet branch runs against the service
                // looked up just above.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                        "application/json",
                        path,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, param.body)
                }

                // A non-2xx status or a null body goes to handleApiError without decoding.
                val result: BaseResponseDTO<List<ShopPickAddress>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val res: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed only if it is not marked successful and carries no money/fee data
                        if (res.success != true && res.shipMoney == null && res.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = res.message
                            // The expired-account text yields ExpireAccountException before data
                            // is looked at.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(res.message))
                            } else if (res.data != null) {
                                // In the JSONObject branch, data is decoded as a raw List and cast
                                // to List<ShopPickAddress> under the unchecked-cast suppression,
                                // with after set to null.
                                if (res.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(res.data), List::class.java) as List<ShopPickAddress>
                                    BaseResponseDTO.Success(data, null, res.message, res.view, res.paging, json)
                                } else {
                                    // The other branch decodes typed ShopPickAddress elements
                                    // through a TypeToken and keeps after. A failure becomes an
                                    // Error with e.toString() and the status code.
                                    val type = object : TypeToken<List<ShopPickAddress>>() {}.type
                                    try {
                                        val data: List<ShopPickAddress> = Gson().fromJson(gson.toJson(res.data), type)
                                        BaseResponseDTO.Success(data, res.after, res.message, res.view, res.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data gives a Success with null data, which the final mapping
                                // reports as an error with an empty message.
                                BaseResponseDTO.Success(null, null, res.message, res.view, res.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showError is false, so this never raises a dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException becomes an Error from its message, and the dialog is always
                // shown.
                val error = BaseResponseDTO.Error<List<ShopPickAddress>>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // A Success with data maps each address in order. For example, two ShopPickAddress items
        // give a list of two PickAddress, and an empty list gives an empty success.
        if (dto is BaseResponseDTO.Success && dto.successData != null) {
            return Resource.success(
                dto.successData?.map { it.covertToPickAddressRoom() }?.toMutableList() ?: ArrayList()
            )
        }

        // Errors and data-less Successes end here. The safe cast gives null for the latter, so the
        // message is empty.
        return Resource.error((dto as? BaseResponseDTO.Error)?.exception?.message ?: "", null)
    }

    /**
     * Reads the shop weight config from DOMAIN_KHACHHANG_SERVICE and returns it as a list of
     * ProhibitionData. The decoded value stays typed Any until the final mapping casts it to the
     * list.
     */
    override suspend fun checkConfigWeight(): Resource<out List<ProhibitionData>> {
        val requestParam = RequestParam()
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG_SERVICE
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val endPoint = "services/shops/config-weight"
        // The offline Error here also carries 0 as its third argument and is shown at once.
        val responseData: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val errorResult =
                BaseResponseDTO.Error<Any>(
                    exception,
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.", 0
                )
            baseControllerV2.showErrorDialog(errorResult)
            errorResult
        } else {
            //có kết nối internet
            try {
                // The service is looked up once before the when, and only the GET branch runs
                // because typeRequest is fixed.
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val responseResult: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> retrofitServiceApi.doGet(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> retrofitServiceApi.doPut(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> retrofitServiceApi.doPost(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> retrofitServiceApi.doDelete(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> retrofitServiceApi.doPut(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> retrofitServiceApi.doPost(
                        "application/json", endPoint,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                }
                // A non-2xx status goes to handleApiError without decoding.
                if (responseResult.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // let runs only for a non-null body. The elvis after the block sends a null
                    // body to handleApiError.
                    responseResult.body()?.let { responseBody ->
                        val baseResult: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // The success rule is written positively: success is true, or shipMoney or
                        // fee is present.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // responseDTO is assigned on every branch below, including the catch,
                            // before it is returned from the let block.
                            var responseDTO: BaseResponseDTO<Any>
                            // The expired-account text yields ExpireAccountException, and no data
                            // is decoded.
                            if (baseResult.message != null && baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(
                                    baseResult.message
                                )
                                responseDTO =
                                    BaseResponseDTO.Error<Any>(
                                        exception
                                    )
                            } else {
                                if (baseResult.data != null) {
                                    // JSONObject data is decoded as a raw List, with after left
                                    // unset.
                                    if (baseResult.data is JSONObject) {
                                        val data: Any = gson.fromJson(
                                            gson.toJson(baseResult.data), List::
                                            class.java
                                        )
                                        responseDTO = BaseResponseDTO.Success(
                                            data, body = jsonObject, paging = baseResult.paging, view = baseResult.view, message = baseResult.message
                                        )
                                    } else {
                                        // Other data goes through a TypeToken for
                                        // List<ProhibitionData> and keeps after.
                                        val type = object : TypeToken<List<ProhibitionData>>() {}.type
                                        try{
                                            val data: Any = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            responseDTO = BaseResponseDTO.Success(
                                                data, body = jsonObject, view = baseResult.view, paging = baseResult.paging, message = baseResult.message,
                                                after = baseResult.after
                                            )
                                        }catch (ex: Exception) {
                                            // A decoding failure becomes an Error with
                                            // e.toString() and the status code.
                                            ex.printStackTrace()
                                            responseDTO = BaseResponseDTO.Error<Any>(
                                                Exception(ex.toString()), ex.toString(), responseResult.code()
                                            )
                                        }
                                    }
                                } else {
                                    // null as Any? fixes the Success type argument for a reply
                                    // without data. The final mapping reports it as an error with
                                    // an empty message.
                                    responseDTO = BaseResponseDTO.Success(null as Any?, body = jsonObject, paging = baseResult.paging, view = baseResult.view, message = baseResult.message)
                                }
                            }
                            responseDTO
                        } else {
                            ServiceUtils.handleApiError<Any>(responseResult)
                        }
                    } ?: ServiceUtils.handleApiError<Any>(responseResult)
                } else {
                    // The non-2xx path also returns handleApiError's result, typed Any.
                    ServiceUtils.handleApiError<Any>(responseResult)
                }
            } catch (e: IOException) {
                val exception =
                    Exception(e.message)
                // An IOException becomes an Error from its message and shows the dialog.
                val errorResult = BaseResponseDTO.Error<Any>(exception)
                baseControllerV2.showErrorDialog(errorResult)
                errorResult
            }
        }
        // Only a Success with data becomes a success Resource, its data cast to
        // List<ProhibitionData>.
        return if (responseData is BaseResponseDTO.Success<*> && responseData.successData != null) {
            Resource.success(responseData.successData as List<ProhibitionData>)
        } else {
            // An Error gives its exception message, or an empty string when that is null. A
            // data-less Success fails the safe cast and also gives an empty string.
            val errorDTO = responseData as? BaseResponseDTO.Error<*>
            Resource.error(
                errorDTO?.exception?.message ?: "",
                null
            )
        }
    }
}
