/*
 * Fetches shipping fees, connection checks, product lists, product creation, coordinates, phone
 * reports, address parsing and a raw-data token over HTTP. It returns the results to callers as
 * Resource or Result values. Most methods pick a domain and path from SharedPrefGChat.isMoShop()
 * and then run the same inline pipeline: an online check, one Retrofit call from ServiceBuilderV2,
 * Jackson conversion of the body into BaseResultDTO, an acceptance test, an expired-account test
 * and Gson decoding of the data part into a BaseResponseDTO. That DTO is then mapped to the
 * caller's type. getKFEnetwork and getTokenRawdata instead go through the callApi extension at the
 * end, and getPhoneColorMoshop goes through the controller's doRequest.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import gchat.ghtk.gservice.service.v2.BaseControllerV2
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
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.FeeShipObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.utils.Utils
import java.lang.reflect.Type
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.utils.MapperUtils
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.toPointOrderObj
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPointResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductDTOAppShop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequestAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint
import android.text.TextUtils
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColor
import gchat.ghtk.gservice.service.APIConstant

/**
 * Keeps no state besides the injected controller, which supplies the Android context for the
 * online check and the error dialog, and the shared request path used by callApi and doRequest.
 * The isMoShop flag is read on every call rather than cached, so a change of account type takes
 * effect on the next request.
 */
class XfastRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : IXfastRepository {

    /**
     * Posts the FeeShipRaw as a JSON body to the fee endpoint and maps the answer to a
     * FeeShipModel. The result is a success only when a Success arrives whose data decoded into a
     * FeeShipDTO. An Error passes on its exception message, or an empty string. A Success with
     * null data matches neither of the first two branches at the end and gets the fixed generic
     * error text.
     */
    override suspend fun getFeeShipXfast(param: FeeShipRaw): Resource<FeeShipModel?> {
        val domain : BaseControllerV2.TypeDomain
        val path : String
        // The flag is read once here, so the domain and the path of this call always come from the
        // same account type; the two branches must be kept in pairs.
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
            // The request kind is fixed, so only the POST_JSON_METHOD branch of the when below
            // ever runs. The other branches keep the generic shape of the request and fall back to
            // the empty params where a kind takes form or query data.
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val rawParam: Any? = param
            val params = RequestParam().body
            // With this false, the dialog step after mapping never fires, so server-side errors
            // reach the caller only as a Resource error. The offline path and the IOException path
            // still show a dialog on their own.
            val showErrorDialog = false
            val offlineMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            // Checked before any Retrofit call. When offline, no request is sent, the dialog is
            // shown at once, and the fixed offline text becomes both the exception message and the
            // error message; only the exception message reaches the Resource.
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val apiResponse: Response<*> = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, params)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, rawParam ?: params)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, params)
                        // rawParam is the non-null FeeShipRaw parameter, so the JSON post here
                        // always carries the fee request as its body.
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
                    // Only a 2xx response with a body is read. Any other status, and a 2xx with an
                    // empty body, is passed to ServiceUtils.handleApiError, and whatever that
                    // returns becomes the DTO.
                    val dto: BaseResponseDTO<*> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is written to a JSON string and read back by Jackson as
                            // BaseResultDTO. This gives access to the envelope fields success,
                            // shipMoney, fee, message, data, after, view and paging, whatever
                            // object type Retrofit produced for the body.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A fee answer counts as valid even without the success flag
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // A JSONObject copy of the whole body is kept on the Success DTO
                                // for callers that read raw fields. If Gson throws
                                // JsonIOException, the copy is null and decoding of the data still
                                // goes on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // The message is tested before the data, so an answer carrying
                                // this text becomes an ExpireAccountException error even when
                                // success is true and data is present.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Both branches turn the data back into JSON with Gson and
                                    // decode it as FeeShipDTO. The first names the class; the
                                    // second uses a TypeToken, also passes result.after on, and
                                    // catches decoding failures, returning an Error with the
                                    // exception text and the HTTP status code.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), FeeShipDTO::class.java)
                                        BaseResponseDTO.Success<FeeShipDTO>(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<FeeShipDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<FeeShipDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success<FeeShipDTO>(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // An accepted envelope with no data is still a Success, but
                                    // its successData is null. Below, that case matches neither
                                    // mapping branch and ends in the generic error.
                                    BaseResponseDTO.Success<FeeShipDTO>(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Example: a Success whose data decoded to a FeeShipDTO becomes
            // Resource.success(dto.toModel()). Success(null) skips this branch and the Error
            // branch, so it ends with the fixed generic message.
            if (response is BaseResponseDTO.Success && (response as? BaseResponseDTO.Success)?.successData != null)
            {
                return@withContext Resource.Companion.success(((response as? BaseResponseDTO.Success)?.successData as FeeShipDTO).toModel())
            }
            else if ((response is BaseResponseDTO.Error)){
                // Only the exception's message is passed on. The Error's own message field and
                // HTTP code are not, and a missing message becomes an empty string rather than
                // null.
                var mess: String? = null
                (response as? BaseResponseDTO.Error)?.exception?.let {
                    mess = it.message
                }
                return@withContext Resource.Companion.error(mess ?: "",null)
            }else{
                return@withContext Resource.Companion.error("Có lỗi xảy ra",null)
            }
        }
    }

    /**
     * Fetches a KFE network list with GET through callApi, which decodes the data part into
     * KFENetworkDTO. isSuccess picks both the path, read from a string resource, and the domain:
     * true uses kfe_success_happycase_api on DOMAIN_RAWDATA, and false uses
     * kfe_unsuccess_happycase_api on DOMAIN_X.
     */
    override suspend fun getKFEnetwork(isSuccess: Boolean): Resource<ArrayList<KfeNetWorkModel?>?> {
        val str: String
        val mDomain: BaseControllerV2.TypeDomain
        if (isSuccess) {
            val domain = Uri.parse( SharedPrefGChat.getCompanyInfoCache()?.api?.rawdata).buildUpon()
            str = baseControllerV2.context.getString(R.string.kfe_success_happycase_api)
            mDomain = BaseControllerV2.TypeDomain.DOMAIN_RAWDATA
        } else {
            var domain = Uri.parse( SharedPrefGChat.getCompanyInfoCache()?.api?.x).buildUpon()
            str = baseControllerV2.context.getString(R.string.kfe_unsuccess_happycase_api)
            mDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        }
        return withContext(Dispatchers.IO)
        {
            var dto: BaseResponseDTO<KFENetworkDTO>? = null
            // dto is assigned only inside this let. If the context is null, no request is sent,
            // dto stays null, and the mapping below returns the fixed generic error.
            baseControllerV2.context?.let {
                // callApi returns BaseResponseDTO<Any?>, so this cast is unchecked. A payload of
                // another type only shows up later, when successData is used.
                dto = baseControllerV2.callApi(
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    null,
                    mDomain,
                    str,
                    params = RequestParam().body
                    , type = object: TypeToken<KFENetworkDTO>(){}.type
                ) as BaseResponseDTO<KFENetworkDTO>
            }

            // The try covers the mapping, not the request. Any exception while converting,
            // including the cast in the success branch, becomes an error Resource holding
            // e.toString().
            try {
                if (dto is BaseResponseDTO.Success && (dto as? BaseResponseDTO.Success<KFENetworkDTO>)?.successData != null)
                {
                    val data = (dto as? BaseResponseDTO.Success<KFENetworkDTO>)?.successData
                    var listKFENetwork = arrayListOf<KfeNetWorkModel?>()
                    // Each network entry becomes one list item through toModel, and null entries
                    // stay null. map builds an ArrayList, so the cast holds. If kfeNetworks is
                    // null, null cannot be cast to the non-null ArrayList type, and the catch
                    // below returns an error Resource.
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

    /**
     * Reads the raw-data token with GET v2/token on DOMAIN_RAWDATA, decoding the data as TokenDTO.
     * Unlike the Resource methods, it returns a BaseResponseDTO: a Success holding only the token
     * string, an Error with the original exception and message, or null when the answer succeeded
     * without a token.
     */
    override suspend fun getTokenRawdata(): BaseResponseDTO<String?>? {
        return withContext(Dispatchers.IO){
            val value =  baseControllerV2.callApi(
                BaseControllerV2.TypeRequest.GET_METHOD,
                null,
                BaseControllerV2.TypeDomain.DOMAIN_RAWDATA,
                "v2/token",
                params = RequestParam().body,
                type = object : TypeToken<TokenDTO>(){}.type,
            ) as? BaseResponseDTO<TokenDTO?>
            // A Success is kept only if it has a token. Example: data {token: "abc"} returns
            // Success("abc"), while data with a null token falls through to null, as an empty or
            // failed answer would.
            if(value is BaseResponseDTO.Success && value.successData?.token != null){
                return@withContext BaseResponseDTO.Success(value.successData?.token)
            }else if (value is BaseResponseDTO.Error){
                return@withContext BaseResponseDTO.Error(value.exception, value.message)
            } else{
                return@withContext null
            }
        }

    }


    /**
     * Computes the ship fee for one package with GET, sending param's data as query params. The
     * result is built from the whole JSON body kept on the Success, not from the decoded
     * FeeShipDTO. It becomes a FeeShipModel holding at most one package entry, filled from id,
     * pickMoney and tags.
     */
    override suspend fun getFeeShipXfastNoX(
        id: String,
        pickMoney: String,
        tags: List<Int>,
        param: RequestParam
    ): Resource<FeeShipModel> {
        val typeDomain: BaseControllerV2.TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/services/tinh-phi-ship-v3"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS_FEE
            url = "api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3"
        }

        return withContext(Dispatchers.IO) {
            // Same online rule as the fee call above. When offline, no request is sent, a dialog
            // is shown at once, and the Error carries the fixed offline text.
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // This call has no switch on the request kind; it always uses doGet with
                    // param.body on the chosen domain.
                    val apiResponse: Response<*> = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doGet(url, param.body)
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val resBody = apiResponse.body()
                        if (resBody != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(resBody),
                                BaseResultDTO::class.java
                            )
                            // Accepted when success is true or the envelope carries shipMoney or
                            // fee. Example: {success: false, fee: 1} is still read as data, while
                            // {success: false} with neither field goes to handleApiError.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(resBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), FeeShipDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            body = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<FeeShipDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<FeeShipDTO>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        body = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            // BaseResponseDTO is matched only as Success or Error here. Only the exception message
            // of an Error is kept, so the HTTP code is dropped.
            when (response) {
                is BaseResponseDTO.Success -> {
                    val mFeeShip = FeeShipModel()
                    // When the Success carries no JSON body, nothing below runs and an empty
                    // FeeShipModel is returned as a success.
                    response.body?.let { res ->
                        val obj: FeeShipObj
                        // The flag is read again here. For isMoShop the whole body goes to
                        // FeeShipObj; otherwise only its "data" object does, so the two account
                        // types expect the fee fields at different depths.
                        if (SharedPrefGChat.isMoShop()) {
                            obj = FeeShipObj(res)
                        } else {
                            val js = BaseObject.getJSONObjectFromJSON("data", res)
                            obj = FeeShipObj(js)
                        }
                        // pickMoney arrives as text and is parsed by Utils.parseLong. The same
                        // number is used as the model's total and as the package value.
                        val mPickMoney = Utils.parseLong(pickMoney)

                        mFeeShip.totalPickMoney = mPickMoney
                        // The package count is fixed at 1, matching the single FeeShipItemModel
                        // added below.
                        mFeeShip.totalPkg = 1
                        mFeeShip.totalOnlyShipFee = obj.shipMoney
                        mFeeShip.totalDistance = Utils.parseDouble(obj.distance)
                        var sum = 0L
                        // The service fee is the sum of the extFees amounts plus the parsed
                        // insurance fee. Example: ext fees of 5000 and 2000 with insurance_fee
                        // "3000" give 5000 + 2000 + 3000 = 10000; with no ext fees, the result is
                        // just 3000.
                        mFeeShip.totalFeeService = if (obj.extFees.isEmpty()) {
                            Utils.parseLong(obj.shipMoneyRawObj.insurance_fee)
                        } else {
                            for (ex in obj.extFees) {
                                sum += ex.amount
                            }
                            sum + Utils.parseLong(obj.shipMoneyRawObj.insurance_fee)
                        }

                        // Each call adds exactly one item to listPackage. Its totalFee repeats the
                        // model's service fee, and extFee copies every ext fee into a new ExtFees,
                        // with the amount widened to Long.
                        val feeItemTemp = FeeShipItemModel()
                        feeItemTemp.id = id
                        feeItemTemp.value = mFeeShip.totalPickMoney
                        feeItemTemp.tags = tags
                        feeItemTemp.onlyShipFee = obj.shipMoney
                        feeItemTemp.totalFee = mFeeShip.totalFeeService
                        // Here the raw fee object is null-checked and a missing insurance_fee is
                        // parsed from an empty string. The sum above reads the same field
                        // directly.
                        feeItemTemp.insurance = Utils.parseLong(obj.shipMoneyRawObj?.insurance_fee ?: "")
                        feeItemTemp.extFee = obj.extFees.map { ExtFees().apply { amount = it.amount.toLong(); display = it.display; title = it.title; type = it.type } }
                        mFeeShip.listPackage.add(feeItemTemp)
                    }

                    Resource.success(mFeeShip)
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
    }


    /**
     * Posts the CheckConnectPointRaw as JSON to the package-connection check and maps the decoded
     * CheckConnectPointDTO with toModel. An accepted answer with no data gives
     * Resource.success(null). Any Error gives its exception message, or an empty string.
     */
    override suspend fun CheckConnectPoint(param: CheckConnectPointRaw): Resource<CheckConnectPointModel> {
        val domain: BaseControllerV2.TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/xfast/check-package-connection"
        }
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            // The request kind is fixed, so only the POST_JSON_METHOD branch below runs. Because
            // body is the non-null param, that branch always posts the check request, never the
            // empty body.
            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val body: Any? = param
            val requestParam = RequestParam()
            // With this false, the dialog step after mapping never fires. Only the offline and
            // IOException paths show a dialog.
            val showError = false
            // The offline error uses a fixed text as both the exception message and the error
            // message. No request is made in that case.
            val result: BaseResponseDTO<CheckConnectPointDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            } else {
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: requestParam.body)
                    }
                    val dto: BaseResponseDTO<CheckConnectPointDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // The same acceptance rule as the fee calls: the envelope is read when
                            // success is true or when shipMoney or fee is present. Otherwise the
                            // response goes to handleApiError.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password: the account is treated as expired
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches decode gson.toJson(data) into
                                    // CheckConnectPointDTO. Only the TypeToken branch catches
                                    // decoding failures, turning them into an Error with the
                                    // exception text and the HTTP code.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), CheckConnectPointDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<CheckConnectPointDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<CheckConnectPointDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Every Success maps here, even one with null data, so callers must expect a null
            // model inside a success Resource.
            return@withContext if (result is BaseResponseDTO.Success) {
                Resource.success(result.successData?.toModel())
            } else {
                val message = (result as BaseResponseDTO.Error).exception?.message
                Resource.error(message ?: "", null)
            }
        }
    }


    /**
     * Loads the product list with GET and turns its products into tag models through
     * MapperUtils.covertProductToListTag. This method is not wrapped in withContext, so the
     * request and parsing run in the caller's coroutine context. Every non-success outcome,
     * including offline, is returned as Resource.success(null), so no error text reaches the
     * caller.
     */
    override suspend fun getListTagProduct(param: RequestParam): Resource<ArrayList<TagProductModel>> {
        var data: BaseResponseDTO<ProductDTOResponse>?
        val isMoshop = SharedPrefGChat.isMoShop()
        // Domain and path are chosen together as a Pair, so the two account types can't be mixed
        // within one call.
        val (typeDomain, path) = if (isMoshop) {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/warehouse-service/products/list")
        } else {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/product/products/list")
        }

        // This endpoint is always requested with GET
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // When offline, the Error is built and a dialog is shown without any request. The result
        // is still reported as success(null) at the end.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = Exception("Không thể kết nối với hệ thống Zentro, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error<ProductDTOResponse>(errorException = ex, message = "Không thể kết nối với hệ thống Zentro, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(error)
            data = error
        } else {
            // With this false, the check after mapping never shows a dialog; only offline and
            // IOException do.
            val shouldShowDialog = false
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val json = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, json)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, param.body)
                }

                data = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val convertedData = response.body()
                    if (convertedData != null) {
                        val responseText = ServiceUtils.objectMapper.writeValueAsString(convertedData)
                        val result = ServiceUtils.objectMapper.readValue(responseText, BaseResultDTO::class.java)

                        // The acceptance rule from the other calls, written the positive way:
                        // success is true, or shipMoney or fee is present. Anything else goes to
                        // handleApiError.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            val jsonObject = try {
                                JSONObject(gson.toJson(convertedData))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The expired-account text is tested before the data, so it wins even
                            // over a valid product payload.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<ProductDTOResponse>(
                                    errorException = ExpireAccountException(result.message)
                                )
                            } else if (result.data != null) {
                                // Both branches decode gson.toJson(data) as ProductDTOResponse.
                                // The TypeToken branch also keeps result.after and returns an
                                // Error with the HTTP code when Gson fails.
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success<ProductDTOResponse>(
                                        successData = gson.fromJson<ProductDTOResponse>(gson.toJson(result.data), ProductDTOResponse::class.java),
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<ProductDTOResponse>() {}.type
                                    try {
                                        BaseResponseDTO.Success<ProductDTOResponse>(
                                            Gson().fromJson<ProductDTOResponse>(gson.toJson(result.data), type),
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        BaseResponseDTO.Error<ProductDTOResponse>(
                                            message = exception.toString(),
                                            errorException = Exception(exception.toString()),
                                            errorCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<ProductDTOResponse>(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<ProductDTOResponse>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<ProductDTOResponse>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<ProductDTOResponse>(response)
                }

                if (shouldShowDialog && data is BaseResponseDTO.Error<ProductDTOResponse>) {
                    baseControllerV2.showErrorDialog(data)
                }
            } catch (clientError: IOException) {
                val error = BaseResponseDTO.Error<ProductDTOResponse>(
                    errorException = Exception(clientError.message)
                )
                baseControllerV2.showErrorDialog(error)
                data = error
            }
        }

        // Only a Success reaches the mapper, and it passes products as they are, null included.
        // Any other result becomes a success with null data, so callers can't tell a failure from
        // an empty answer by the Resource state.
        return when (data) {
            is BaseResponseDTO.Success<ProductDTOResponse> -> {
                Resource.success(MapperUtils.covertProductToListTag(data.successData?.products))
            }
            else -> {
                Resource.success<ArrayList<TagProductModel>>(null)
            }
        }
    }


    /**
     * Looks up coordinates for the address in param with GET and returns the decoded
     * LocationSearchObj, which may be null, as the success value. Domain and path start on the
     * non-flag values and are replaced as a pair only when isMoShop() is true.
     */
    override suspend fun searchLatLong(param: RequestParam): Resource<out LocationSearchObj> {
        var domain = TypeDomain.DOMAIN_NEW
        var address = "api/v1/address/get-coordinate"

        if (SharedPrefGChat.isMoShop()) {
            domain = TypeDomain.DOMAIN_X
            address = "api/fulfilment/v1/wrap-fancy/address/get-coordinate"
        }
        return withContext(Dispatchers.IO) {
            // The request kind is fixed to GET, so only the first branch of the when below runs,
            // sending param.body as query data.
            val typeRequest = TypeRequest.GET_METHOD
            val showError = false
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // When offline, no request is sent, a dialog is shown, and the fixed offline text
            // becomes the Error's exception and message.
            val response: BaseResponseDTO<LocationSearchObj> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val apiResponse: Response<*> = when (typeRequest) {
                        TypeRequest.GET_METHOD -> api.doGet(address, param.body)
                        TypeRequest.PUT_METHOD -> api.doPut(address, param.body)
                        TypeRequest.POST_METHOD -> api.doPost(address, param.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            api.doPost("application/json", address, body)
                        }
                        TypeRequest.DELETE_METHOD -> api.doDelete(address, param.body)
                        TypeRequest.PUT_JSON_METHOD -> api.doPut(address, param.body)
                    }
                    val result: BaseResponseDTO<LocationSearchObj> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The same acceptance rule as the other calls. A rejected envelope is
                            // handed to handleApiError, whose result becomes the DTO.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server reports an account that must change its password through the message text
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches decode gson.toJson(data) as LocationSearchObj.
                                    // The TypeToken branch keeps resultDTO.after and turns a Gson
                                    // failure into an Error carrying the HTTP code.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), LocationSearchObj::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<LocationSearchObj>() {}.type
                                        try {
                                            val data = Gson().fromJson<LocationSearchObj>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    if (showError && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Anything that is not a Success is cast to Error. The message comes from its
            // exception, or is empty when there is none.
            if (response !is BaseResponseDTO.Success) {
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            } else {
                Resource.success(response.successData)
            }
        }
    }


    /**
     * MoShop accounts read a phone's colour report ("colors") from the X domain.
     */
    override suspend fun getPhoneColorMoshop(param: RequestParam): Resource<PhoneColor?> = withContext(Dispatchers.IO) {
        // Uses the controller's doRequest with the APIConstant path and GET. An Error becomes text
        // through getErrorMsg below, which yields the exception message or an empty string.
        when (val result = baseControllerV2.doRequest<PhoneColor>(BaseControllerV2.TypeDomain.DOMAIN_X,
            APIConstant.GET_LIST_PHONE_COLOR, BaseControllerV2.TypeRequest.GET_METHOD, param)) {
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            is BaseResponseDTO.Error -> Resource.error(result.getErrorMsg(), null)
        }
    }

    /**
     * Fetches the phone report from ENDPOINT_PHONE_COLOR_REPORT on DOMAIN_NEW with GET and decodes
     * the data as a list of PhoneColorAppshop. Only the first entry is returned, converted by
     * toPointOrderObj. An empty or missing list gives Resource.success(null).
     */
    override suspend fun getPhoneColorAppShop(param: RequestParam): Resource<out PointOrderObj?> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Request errors are not shown in a dialog for this call
            val showErrorDialog = false

            // result is a var assigned on every path below: the offline error, the mapped
            // response, or the IOException error. The final when reads whichever was set.
            var result: BaseResponseDTO<ArrayList<PhoneColorAppshop>>
            // When offline, the Error is built and shown in a dialog without sending a request.
            if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                result = BaseResponseDTO.Error(Exception(message), message)
                controller.showErrorDialog(result)
            } else {
                try {
                    // The request kind is fixed to GET, so only the first branch runs. The others
                    // send the same param.body, or an empty JSON body for POST_JSON_METHOD.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", ENDPOINT_PHONE_COLOR_REPORT, body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(ENDPOINT_PHONE_COLOR_REPORT, param.body)
                    }

                    result = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // The shared acceptance rule: success true, or shipMoney or fee
                            // present; anything else goes through handleApiError.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                val jsonObject = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    // When data is a JSONObject, it is decoded with the raw
                                    // ArrayList class and cast unchecked. Otherwise
                                    // PhoneColorAppShopTypeToken supplies the full list type, and
                                    // a Gson failure becomes an Error carrying the HTTP code.
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(
                                            gson.toJson(resultDto.data),
                                            ArrayList::class.java
                                        ) as ArrayList<PhoneColorAppshop>
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message,
                                            resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } else {
                                        val type: Type = PhoneColorAppShopTypeToken().type
                                        try {
                                            val data = Gson().fromJson<ArrayList<PhoneColorAppshop>>(
                                                gson.toJson(resultDto.data), type
                                            )
                                            BaseResponseDTO.Success(
                                                data, resultDto.after, resultDto.message,
                                                resultDto.view, resultDto.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()), e.toString(), response.code()
                                            )
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message,
                                        resultDto.view, resultDto.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                } catch (e: IOException) {
                    result = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(result)
                }
            }

            when (result) {
                is BaseResponseDTO.Success -> {
                    // successData is cast back to a list, and its first element is cast to
                    // PhoneColorAppshop; the rest is ignored. Example: a list of three reports
                    // yields a PointOrderObj for the first report only.
                    val list = result.successData as ArrayList<*>?
                    val first = list?.firstOrNull() as PhoneColorAppshop?
                    Resource.success(first?.toPointOrderObj())
                }

                else -> {
                    Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
                }
            }
        }
    }

    /**
     * Runs parseAddressBlock on the IO dispatcher, passing this repository so the block can reach
     * its controller. The Customer passed in is filled in place and returned inside the Resource.
     */
    override suspend fun parseAddress(mCustomers: Customer): Resource<out Customer> =
        withContext(Dispatchers.IO) {
            parseAddressBlock(mCustomers, this@XfastRepositoryImpl)
        }

    /**
     * A named TypeToken subclass keeps the generic ArrayList<PhoneColorAppshop?> type at runtime,
     * which Gson needs because type arguments are erased. The anonymous object tokens elsewhere
     * work the same way.
     */
    private class PhoneColorAppShopTypeToken : TypeToken<ArrayList<PhoneColorAppshop?>?>()

    companion object {
        /**
         * A relative path resolved against the DOMAIN_NEW base; getPhoneColorAppShop uses it for
         * every request kind.
         */
        private const val ENDPOINT_PHONE_COLOR_REPORT = "api/v1/customer/tel-report"
    }


    // Sử dụng withContext để đảm bảo gọi network trên IO dispatcher
    override suspend fun getProductList(params: RequestParam): Result<ProductXfastPointResponse> =
        withContext(Dispatchers.IO) {
            // Returns a kotlin Result instead of a Resource. The outer try catches every
            // Throwable, including the "data null" exception thrown below, so this method reports
            // failures through Result.failure rather than throwing.
            return@withContext try {
                val controller = baseControllerV2
                // The flag is read separately for domain and path. Both reads must give the same
                // answer, or a path would be sent to the other account type's domain.
                val typeDomain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
                val apiPath = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list" else "api/v1/product/products/list"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val isShowDialogError = false
                // When offline, the Error is built and shown through also, so the dialog appears
                // before the value is used.
                val dto: BaseResponseDTO<ProductXfastPointResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                    val noNetworkMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    BaseResponseDTO.Error<ProductXfastPointResponse>(Exception(noNetworkMessage), noNetworkMessage)
                        .also { controller.showErrorDialog(it) }
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiPath, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiPath, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiPath, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiPath, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, params.body)
                        }
                        val result: BaseResponseDTO<ProductXfastPointResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The shared acceptance rule: the envelope is read when success is
                                // true or when shipMoney or fee is present.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The server asks the user to change the password before going on
                                    if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        BaseResponseDTO.Error(ExpireAccountException(message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches decode gson.toJson(data) as
                                        // ProductXfastPointResponse. The TypeToken branch keeps
                                        // after and returns an Error with the HTTP code if Gson
                                        // fails.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), ProductXfastPointResponse::class.java),
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<ProductXfastPointResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<ProductXfastPointResponse>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowDialogError && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        BaseResponseDTO.Error<ProductXfastPointResponse>(Exception(e.message))
                            .also { controller.showErrorDialog(it) }
                    }
                }
                // A Success with data gives Result.success. A Success without data throws, and the
                // outer catch turns that into a failure with the message "data null". An Error
                // becomes a failure carrying its exception message, or empty text.
                when (dto) {
                    is BaseResponseDTO.Success<*> -> Result.success((dto.successData as ProductXfastPointResponse?)
                        ?: throw Exception("data null"))

                    else -> Result.failure(
                        Exception(
                            dto.getErrorMsg()
                        )
                    )
                }
            } catch (err: Throwable) {
                Result.failure(err)
            }
        }

    /**
     * Creates a product with a JSON POST, and isMoShop picks the domain, path and body. The new id
     * is read from the "data" field of the raw JSON body kept on the Success, not from the decoded
     * data, and wrapped in ProductXfastPoint. Every failure, returned or thrown, ends as
     * Result.failure.
     */
    override suspend fun createProduct(
        createProductRequest: CreateProductRequest?,
        createProductRequestAppshop: List<CreateProductRequestAppshop>?
    ): Result<ProductXfastPoint> {
        return withContext(Dispatchers.IO) {
            try {
                val controller = baseControllerV2
                val domain =
                    if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
                val url =
                    if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1.1/warehouse-service/products/create" else "api/v1/product/products/import"
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                // Only one of the two request arguments is sent; the other is ignored. When the
                // chosen one is null, the POST_JSON branch below posts an empty JSON body instead.
                val body: Any? = if (SharedPrefGChat.isMoShop()) createProductRequest else createProductRequestAppshop
                // An empty RequestParam. Its body would be used only by the form- or query-style
                // request kinds, and the fixed POST_JSON kind here doesn't reach them.
                val param = RequestParam()
                // Request errors are not shown as a dialog here; only network failures are
                val showError = false

                // Typed as BaseResponseDTO<Any> because the data is decoded as plain Any. The
                // product id is taken later from the raw body.
                val doRequest: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            } else {
                                // No payload: send an empty JSON body
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                            }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                        }

                        val responseDTO: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // The shared acceptance rule: success true, or shipMoney or fee
                                // present; anything else goes through handleApiError.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before continuing
                                    if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                                paging = resultDTO.paging,
                                                view = resultDTO.view,
                                                message = resultDTO.message,
                                                body = json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<Any>() {}.type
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
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            body = json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (showError && responseDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(responseDTO)
                        }
                        responseDTO
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // An Error, including the offline or IOException one, is thrown with its message,
                // and the outer catch returns it as Result.failure.
                if (doRequest !is BaseResponseDTO.Success) {
                    throw Exception(doRequest.getErrorMsg())
                }
                // The flag is read again and must match the one used for the request, because the
                // two account types answer with different shapes: either an object with
                // product_id, or a list whose first item holds childIds.
                val result = if (SharedPrefGChat.isMoShop()) {
                    val productXfastPoint: CreateProductDTO = Gson().fromJson(
                        doRequest.body?.get("data").toString(),
                        CreateProductDTO::class.java
                    )
                    ProductXfastPoint(productXfastPoint.product_id)
                } else {
                    val productXfastPoint: List<CreateProductDTOAppShop> =
                        Gson().fromJson(
                            doRequest.body?.get("data").toString(),
                            object : TypeToken<List<CreateProductDTOAppShop>>() {}.type
                        )
                    // Takes the first child id of the first created item. An empty list makes
                    // first() throw, which is caught as Result.failure, and a null childIds gives
                    // a ProductXfastPoint built with null.
                    ProductXfastPoint(productXfastPoint.first().childIds?.first())
                }
                Result.success(result)
            } catch (e: Throwable) {
                Result.failure<ProductXfastPoint>(e)
            }
        }
    }

    /**
     * A member extension, so it can be called only where this repository is in scope as a
     * receiver, as in the methods above. An Error gives its exception's message, or an empty
     * string if there is none; any other case gives an empty string.
     */
    fun <T> BaseResponseDTO<T>.getErrorMsg(): String {
        return if (this is BaseResponseDTO.Error) {
            exception?.message.orEmpty()
        } else {
            ""
        }
    }

    /**
     * Parses the customer's address text on the server and copies the returned parts into the same
     * Customer, which is returned as the success value. It takes the repository explicitly and
     * reads the controller from it; parseAddress passes this repository.
     */
    private suspend fun parseAddressBlock(mCustomers : Customer, repository: XfastRepositoryImpl): Resource<Customer> {
        val resource: Resource<Customer>
        val param = gchat.ghtk.gservice.model.RequestParam()
        // If add equals add_first, the address sent is add_first and add_last joined by ", ",
        // leaving out empty parts; otherwise add is sent unchanged. Example: add = add_first = "12
        // Main St" and add_last = "Ward 1" gives "12 Main St, Ward 1". With add_first empty, it
        // gives just "Ward 1". With both empty, it gives an empty string.
        param.addParam("address", if (mCustomers.add == mCustomers.add_first) (if (!TextUtils.isEmpty(mCustomers.add_first)) mCustomers.add_first else "") + (if (!TextUtils.isEmpty(mCustomers.add_last)) (if (!TextUtils.isEmpty(mCustomers.add_first)) ", " else "") + mCustomers.add_last else "") else mCustomers.add)

        val controller = repository.baseControllerV2
        val domain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/parse-dia-chi" else "api/v1/address/parse-address"
        // The request kind is fixed to GET, so only the first branch of the when below runs,
        // sending the address as query data.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng DeliveryCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // When offline, the Error is built and shown without sending a request, and the customer
        // is left unchanged.
        val response: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<AddressDTO>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<AddressDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // A response without success flag still counts when it carries ship money or a fee
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account text is tested before the data, so it turns even
                            // a parsed address into an ExpireAccountException error.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches decode gson.toJson(data) as AddressDTO. The
                                // TypeToken branch keeps after and returns an Error with the HTTP
                                // code if Gson fails.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), AddressDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<AddressDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<AddressDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<AddressDTO>(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<AddressDTO>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // On success, each part present in the answer overwrites its matching name and id fields
        // on the customer. A missing part leaves the old values, so a partial answer mixes new and
        // earlier data. Ids are turned into text, and a null id gives null.
        when(response) {
            is BaseResponseDTO.Success -> {
                val successData = response.successData as AddressDTO?
                successData?.province?.let {
                    mCustomers.prv = it.name
                    mCustomers.prv_id = it.id?.toString()
                }
                successData?.district?.let {
                    mCustomers.dsc = it.name
                    mCustomers.dsc_id = it.id?.toString()
                }
                successData?.ward?.let {
                    mCustomers.wrd = it.name
                    mCustomers.wrd_id = it.id?.toString()
                }
                successData?.street?.let {
                    mCustomers.str = it.name
                    mCustomers.str_id = it.id?.toString()
                }
                successData?.special?.let {
                    mCustomers.hml = it.name
                    mCustomers.hml_id = it.id?.toString()
                }

                successData?.corner?.let{
                    mCustomers.corner = it.name
                    mCustomers.corner_id = it.id?.toString()
                    try {
                        mCustomers.lat = it.lat?.toDouble() ?: 0.0
                    }catch (nfe : NumberFormatException){
                        mCustomers.lat = 0.0
                    }
                    try {
                        mCustomers.lng = it.lng?.toDouble() ?: 0.0
                    }catch (nfe : NumberFormatException){
                        mCustomers.lng = 0.0
                    }
                }
                resource = Resource.success(mCustomers)
            }

            else -> {
                // On error, the customer is left untouched, and only the exception message, or
                // empty text, is returned.
                resource = Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }

        return resource

    }
}

/**
 * BaseControllerV2's request in the form this repository calls it: the method, a body sent as
 * JSON (or none), the domain, the path and the params; the answer's data is read as [type].
 */
internal suspend fun BaseControllerV2.callApi(
    typeRequest: BaseControllerV2.TypeRequest, body: Any?, typeDomain: BaseControllerV2.TypeDomain,
    path: String, params: Map<String, String>?, type: Type
): BaseResponseDTO<Any?> {
    // Each entry of the params map becomes a request parameter; a null map adds none.
    val requestParam = RequestParam().apply { params?.forEach { (k, v) -> addParam(k, v) } }
    // The data is first decoded as Any by doRequest and only then converted to the requested type
    // below.
    val result = doRequest<Any>(typeDomain = typeDomain, path = path, method = typeRequest, param = requestParam, body = body)
    // Non-success results are returned as they are, so an Error keeps its exception, message and
    // code.
    if (result !is BaseResponseDTO.Success) return result
    val gson = Gson()
    // The data is converted to type by a Gson round trip. Example: with the type from
    // TypeToken<TokenDTO>, data shaped like {token: "abc"} becomes a TokenDTO. The envelope fields
    // after, message, view, paging and jsonObject are carried over unchanged.
    return BaseResponseDTO.Success(result.successData?.let { gson.fromJson<Any?>(gson.toJson(it), type) }, result.after, result.message, result.view, result.paging, result.jsonObject)
}
