package com.bradenex.orderprocess.neworderv3.connectpoint

import android.net.Uri
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import retrofit2.Response

/**
 * Fetches shipping fees, KFE networks and the raw-data token, converting the controller's
 * responses into Resource or BaseResponseDTO results off the main thread.
 */
class XfastRepositoryImpl constructor(val baseControllerV2: BaseControllerV2) : IXfastRepository{

    /**
     * MoShop accounts post to the fulfilment fee path on DOMAIN_X; all others post to the package
     * fee path on DOMAIN_NEW.
     */
    override suspend fun getFeeShipXfast(param: FeeShipRaw): Resource<FeeShipModel?> {
        val domain : BaseControllerV2.TypeDomain
        val path : String
        if (SharedPrefGChat.isMoShop())
        {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "/api/fulfilment/fancy/package/fee"

        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "api/v2/package/fee"
        }


        return withContext(Dispatchers.IO)
        {
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val rawParam: Any? = param
            val params = RequestParam().body
            val showErrorDialog = false
            val offlineMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            // Offline requests never reach the network: an Error carrying the Vietnamese offline
            // message is built and its dialog shown, regardless of showErrorDialog.
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val apiResponse: Response<*> = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, params)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, rawParam ?: params)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, params)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (rawParam != null) {
                            api.doPost("application/json", path, rawParam)
                        } else {
                            // No raw body: send an empty JSON request body
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            api.doPost("application/json", path, emptyBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> if (rawParam != null) {
                            api.doDelete(path, rawParam)
                        } else {
                            api.doDelete(path, params)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, rawParam ?: params)
                    }
                    val dto: BaseResponseDTO<*> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A fee answer counts as valid even without the success flag
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The body is serialized twice: once through objectMapper to read
                                // BaseResultDTO, and once through Gson to keep the raw JSONObject.
                                // A JsonIOException here only drops the raw json to null; the
                                // result is still built.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // This account-expiry text is checked before any data is parsed,
                                // so a matching message turns even a flagged-successful reply into
                                // an ExpireAccountException error.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), FeeShipDTO::class.java)
                                        BaseResponseDTO.Success<FeeShipDTO>(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<FeeShipDTO>() {}.type
                                        // A parse failure of the data becomes an Error that
                                        // carries the HTTP status code, not a thrown exception.
                                        try {
                                            val data = Gson().fromJson<FeeShipDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success<FeeShipDTO>(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<FeeShipDTO>(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // A Success whose data is null (see the branch that builds Success with null) is not
            // returned as success; it falls through to the generic "Có lỗi xảy ra" error.
            if (response is BaseResponseDTO.Success && (response as? BaseResponseDTO.Success)?.successData != null)
            {
                // successData is known non-null here and is converted to FeeShipModel.
                return@withContext Resource.Companion.success(((response as? BaseResponseDTO.Success)?.successData as FeeShipDTO).toModel())
            }
            else if ((response is BaseResponseDTO.Error)){
                var mess: String? = null
                (response as? BaseResponseDTO.Error)?.exception?.let {
                    mess = it.message
                }
                // An Error whose exception has no message yields an empty error string, not the
                // generic one.
                return@withContext Resource.Companion.error(mess ?: "",null)
            }else{
                return@withContext Resource.Companion.error("Có lỗi xảy ra",null)
            }
        }
    }

    /**
     * isSuccess picks both the domain (DOMAIN_RAWDATA or DOMAIN_X) and the string resource holding
     * the request path.
     */
    override suspend fun getKFEnetwork(isSuccess: Boolean): Resource<ArrayList<KfeNetWorkModel>?> {
        val str: String
        val mDomain: BaseControllerV2.TypeDomain
        if (isSuccess) {
            val domain = Uri.parse( SharedPrefGChat.getCompanyInfoCache()?.api?.rawdata).buildUpon()
            str = GhtkApplication.componentX.getAppContext().getString(R.string.kfe_success_happycase_api)
            mDomain = BaseControllerV2.TypeDomain.DOMAIN_RAWDATA
        } else {
            var domain = Uri.parse( SharedPrefGChat.getCompanyInfoCache()?.api?.x).buildUpon()
            str = GhtkApplication.componentX.getAppContext().getString(R.string.kfe_unsuccess_happycase_api)
            mDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        }
        return withContext(Dispatchers.IO)
        {
            var dto: BaseResponseDTO<KFENetworkDTO>? = null
            // With a null context no call is made, dto stays null and the result is the generic
            // error.
            baseControllerV2.context?.let {
                dto = baseControllerV2.callApi(
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    null,
                    mDomain,
                    str,
                    params = RequestParam().body
                    , type = object: TypeToken<BaseResultDTO<KFENetworkDTO>>(){}.type
                ) as BaseResponseDTO<KFENetworkDTO>
            }

            // Any exception while mapping the networks, including a failed cast of the mapped
            // list, comes back as an error resource holding the exception text.
            try {
                if (dto is BaseResponseDTO.Success && (dto as? BaseResponseDTO.Success<KFENetworkDTO>)?.successData != null)
                {
                    val data = (dto as? BaseResponseDTO.Success<KFENetworkDTO>)?.successData
                    var listKFENetwork = arrayListOf<KfeNetWorkModel?>()
                    listKFENetwork = data?.kfeNetworks?.map { it?.toModel() } as ArrayList<KfeNetWorkModel?>
                    return@withContext Resource.Companion.success(listKFENetwork)
                }else if (dto is BaseResponseDTO.Error){
                    var mess: String? = null
                    (dto as? BaseResponseDTO.Error)?.exception?.let {
                        mess = it.message
                    }
                    return@withContext  Resource.Companion.error(mess ?: "",null)
                }else{
                    return@withContext  Resource.Companion.error("Có lỗi xảy ra",null)
                }
            } catch (e: Exception) {
                return@withContext Resource.Companion.error(e.toString())
            }
        }
    }

    override suspend fun getTokenRawdata(): BaseResponseDTO<String?>? {
        return withContext(Dispatchers.IO){
            val value =  baseControllerV2.callApi(
                BaseControllerV2.TypeRequest.GET_METHOD,
                null,
                BaseControllerV2.TypeDomain.DOMAIN_RAWDATA,
                "v2/token",
                params = RequestParam().body,
                type = object : TypeToken<BaseResultDTO<TokenDTO>>(){}.type,
            ) as? BaseResponseDTO<TokenDTO?>
            // A Success without a token yields null, the same as an unrecognised response; only
            // Error is passed on as an error.
            if(value is BaseResponseDTO.Success && value.successData?.token != null){
                return@withContext BaseResponseDTO.Success(value.successData?.token)
            }else if (value is BaseResponseDTO.Error){
                // Rewraps the error so the caller sees the same exception and message under the
                // String result type.
                return@withContext BaseResponseDTO.Error(value.exception, value.errorMessage)
            } else{
                return@withContext null
            }
        }

    }

}
