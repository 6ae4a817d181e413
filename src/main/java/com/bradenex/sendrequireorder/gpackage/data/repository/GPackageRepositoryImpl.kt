package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Inject
import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.Office
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.bradenex.sendrequireorder.gpackage.data.mapper.convertToModelNew
import com.bradenex.sendrequireorder.dto.PostOfficeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.HamletNodeDetailDto
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgResponse
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import java.lang.reflect.Type
import okhttp3.RequestBody
import retrofit2.Response
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.PickAddress
import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.response.hidedata.ViewPkg
import com.bradenex.sendrequireorder.utils.getMSDomain
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgTermStorageResponse
import okhttp3.MediaType.Companion.toMediaType
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableService
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.BatchData
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.Data
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertColorToModel
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.color.ColorResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.color.Colors
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.GGoldDTO
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertShipToModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney.ShipMoneyResponse
import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.CreatePackageMoShopResponse
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.remote.CreateOrderDTO
import gchat.ghtk.gservice.model.BaseObj
import com.bradenex.sendrequireorder.gpackage.data.remote.request.SubmitRoutingBbsRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.Flow
import com.bradenex.orderprocess.neworderv3.connectpoint.FeeShipDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.gorder.data.GFeeShipResponse
import com.bradenex.sendrequireorder.gorder.presentation.mapper.covertShipToModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.model.ImgUploadRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.CreateStoragePackageRequest
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertSessionToModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.session.SessionDraftResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.CheckShiftXRequest
import com.fasterxml.jackson.databind.ObjectMapper
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.CheckDeliveryNowDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverTimeResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeDeliverFlyToModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeDeliverRoadToModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverNormalResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.toDomainModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertProductToModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.ProductParentDTO
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.campaign.CampaignRequest
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertOldPkgToModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.gpackage.data.mapper.toDomainModelLatlng
import java.util.ArrayList
import vn.bradenex.gmap.service.model.location.LatLng
import com.bradenex.sendrequireorder.gpackage.data.model.OldCustomerDTO
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequestAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductRequest as ProductItemRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductDTO as CreatedProductDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.CreateProductDTO
import com.bradenex.sendrequireorder.gpackage.data.constant.APIConstant
import com.bradenex.sendrequireorder.gpackage.data.model.ProductType
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.AreaDTO

class GPackageRepositoryImpl @Inject constructor(
    internal val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Runs on the IO dispatcher. Failures come back as Result.failure rather than being thrown to
     * the caller.
     */
    override suspend fun getPostOffices(params: RequestParam): Result<ArrayList<Office>> = withContext(Dispatchers.IO) {
        runCatching {
            val apiName = if (SharedPrefGChat.isMoShop())
                "/api/fulfilment/v1/package/services/list-buu-cuc-district"
            else "api/v1/address/get-near-offices"
            // When offline, no request is made. The error dialog is shown here, and the error is
            // then rethrown at the end.
            val result: BaseResponseDTO<ArrayList<Office>> = if (!NetworkUtils.isOnline(controller.context)) {
                BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                ).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                        .doGet(apiName, params.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-trips the body through the object mapper to read the shared
                            // envelope fields (success, message, data, paging).
                            val dto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A response counts as failed only if success is not true and neither
                            // shipMoney nor fee is present. Either field alone lets it through.
                            if (dto.success != true && dto.shipMoney == null && dto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole raw body goes into the result. If Gson fails here,
                                // json is null and the call still succeeds.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = dto.message
                                // The server asks the user to change the password before going on
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java) as ArrayList<Office>
                                        BaseResponseDTO.Success(data, null, dto.message, dto.view, dto.paging, json)
                                    } else {
                                        val type = object : TypeToken<ArrayList<Office>>() {}.type
                                        try {
                                            val data = Gson().fromJson<ArrayList<Office>>(gson.toJson(dto.data), type)
                                            // Only this branch passes dto.after along.
                                            BaseResponseDTO.Success(data, dto.after, dto.message, dto.view, dto.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error carrying the HTTP
                                            // code, which is then thrown below.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, dto.message, dto.view, dto.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here and shown in a dialog. Other exceptions
                    // reach runCatching directly.
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }
            // Every non-Success result becomes an exception, so callers see only the message from
            // getErrorMsg.
            if (result !is BaseResponseDTO.Success<*>) throw Exception(result.getErrorMsg())
            // If data was null, this cast throws, and runCatching reports it as a failure.
            result.successData as ArrayList<Office>
        }
    }

    /**
     * Get postoffice popup
     */
    override suspend fun getPostOfficesPopup(params: RequestParam): Result<ArrayList<PostOfficeModel>> {
        // All work runs on the IO dispatcher, so the caller may suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val domain = getNormalDomain()
                // The endpoint depends on the isMoShop preference.
                val url = if (SharedPrefGChat.isMoShop()) {
                    "/api/fulfilment/v1/package/services/list-buu-cuc-district"
                } else {
                    "api/v1/address/get-near-offices"
                }
                // typeRequest is fixed to GET, so only that branch runs; the other branches keep
                // the when exhaustive over TypeRequest.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Failed responses are not shown in a dialog for this request
                val showErrorDialog = false
                // Offline is checked first, so no request is sent, and its dialog is shown
                // regardless of showErrorDialog.
                val responseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }

                        // A non-2xx status, a null body, or a body failing the check below all go
                        // through handleApiError.
                        val resultDTO = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back so it maps onto
                                // BaseResultDTO whatever its runtime type.
                                val dto =
                                    ServiceUtils.getObjectMapper().readValue(
                                        ServiceUtils.getObjectMapper().writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )

                                // A body counts as usable if success is true or if shipMoney or
                                // fee is present, even when success is false or absent.
                                if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                                    var objectJson: JSONObject? = null
                                    // objectJson stays null only on JsonIOException; a
                                    // JSONException from parsing reaches the outer catch and
                                    // becomes Result.failure.
                                    try {
                                        val rsStr = gson.toJson(body)
                                        objectJson = JSONObject(rsStr)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // A message containing this text is turned into an
                                    // ExpireAccountException, even though the response otherwise
                                    // passed as successful.
                                    if (dto.message != null && dto.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        val err = ExpireAccountException(dto.message!!)
                                        BaseResponseDTO.Error<Nothing>(err)
                                    } else {
                                        if (dto.data != null) {
                                            // JSONObject data is read as an untyped ArrayList and
                                            // carries no after; other data is parsed as a list of
                                            // PostOfficeModel.
                                            if (dto.data is JSONObject) {
                                                val dataType = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java)
                                                BaseResponseDTO.Success(
                                                    dataType,
                                                    message = dto.message,
                                                    view = dto.view,
                                                    paging = dto.paging,
                                                    jsonObject = objectJson
                                                )
                                            } else {
                                                val listType = object : TypeToken<ArrayList<PostOfficeDTO>>() {}.type
                                                try {
                                                    val dataType = Gson().fromJson<ArrayList<PostOfficeDTO>>(gson.toJson(dto.data), listType)
                                                    BaseResponseDTO.Success(
                                                        dataType,
                                                        after = dto.after,
                                                        message = dto.message,
                                                        view = dto.view,
                                                        paging = dto.paging,
                                                        jsonObject = objectJson
                                                    )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    // A parse failure becomes an Error carrying the HTTP
                                                    // status code.
                                                    BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            // A null data field still counts as success here, but
                                            // the cast at the end then throws, so the caller gets
                                            // Result.failure.
                                            BaseResponseDTO.Success(
                                                null,
                                                message = dto.message,
                                                view = dto.view,
                                                paging = dto.paging,
                                                jsonObject = objectJson
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // showErrorDialog is false, so API errors never show a dialog here; only
                        // the offline and IOException paths do.
                        if (showErrorDialog && resultDTO is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(resultDTO)
                        }
                        resultDTO
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // successData must be an ArrayList; anything else fails the cast and ends up in
                // the catch below.
                if (responseDTO is BaseResponseDTO.Success<*>) {
                    Result.success(
                        (responseDTO.successData as ArrayList<PostOfficeDTO>).convertToModelNew()
                    )
                } else {
                    Result.failure(
                        Exception(responseDTO.getErrorMsg())
                    )
                }
            } catch (throwable: Throwable) {
                // Every Throwable raised above, including failed casts and parse errors, is
                // returned as a failure rather than thrown.
                Result.failure(throwable)
            }
        }
    }

    /**
     * Lấy thông tin chi tiết từ nháp đơn
     * */
    override suspend fun getPkgDraftDetail(params: RequestParam): Result<PackageModel> =
        withContext(Dispatchers.IO) {
            // Any exception thrown below, including the one built from an Error response, becomes
            // Result.failure instead of escaping to the caller.
            runCatching {
                val baseDomain = getNormalDomain()
                SharedPrefGChat.isMoShop()
                //check internet
                val responseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val errorMsg =
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    // The dialog is shown here, and the same message becomes the failure text at
                    // the end.
                    BaseResponseDTO.Error<Nothing>(Exception(errorMsg), errorMsg).apply {
                        controller.showErrorDialog(this)
                    }
                } else {
                    try {
                        val response = when (TypeRequest.GET_METHOD) {
                            TypeRequest.GET_METHOD -> {
                                // The service is built from the domain read at the start of each
                                // call.
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doGet("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.POST_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPost("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPost("application/json", "/api/fulfilment/v1/package-draft-detail", body)
                            }
                            TypeRequest.PUT_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPut("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.DELETE_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doDelete("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPut("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                        }

                        val gson = GsonBuilder().create()

                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val objectMapper = ServiceUtils.objectMapper
                                // The body is written out and read back through the shared Jackson
                                // mapper so its envelope fields (success, message, data, paging,
                                // view) can be read as BaseResultDTO.
                                val bodyString = objectMapper.writeValueAsString(body)
                                val result: BaseResultDTO =
                                    objectMapper.readValue(bodyString, BaseResultDTO::class.java)

                                // Only counts as an API error when success is not true and both
                                // shipMoney and fee are null, so a response with success=false but
                                // a fee or shipMoney still goes on to be parsed.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body is kept as successJson. Only Gson's
                                    // JsonIOException falls back to null; a JSONException from the
                                    // constructor propagates to runCatching.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (exception: JsonIOException) {
                                        exception.printStackTrace()
                                        null
                                    }

                                    // The expired-account text is checked before data is parsed,
                                    // so such a response is an Error even when it also carries
                                    // data.
                                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(result.message)
                                        )
                                    } else {
                                        if (result.data != null) {
                                            // Data that is not a JSONObject is turned back into
                                            // JSON and parsed as PkgResponse; a parse failure
                                            // becomes an Error carrying the HTTP code instead of
                                            // throwing out of this block.
                                            if (result.data !is JSONObject) {
                                                //data là object or array
                                                try {
                                                    val class_ = Gson().fromJson<Any>(
                                                        gson.toJson(result.data),
                                                        object : TypeToken<PkgResponse>() {}.type
                                                    )

                                                    BaseResponseDTO.Success(
                                                        successData = class_,
                                                        after = result.after,
                                                        message = result.message,
                                                        view = result.view,
                                                        paging = result.paging,
                                                        jsonObject = jsonObject
                                                    )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        exception = Exception(ex.toString()),
                                                        errorMessage = ex.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            } else {
                                                //data là object (PkgResponse)
                                                val obj = gson.fromJson(
                                                    gson.toJson(result.data),
                                                    PkgResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    successData = obj,
                                                    message = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    jsonObject = jsonObject
                                                )
                                            }
                                        } else {
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                jsonObject = jsonObject
                                            )
                                        }
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } catch (ex: IOException) {
                        // Only IOException is handled here and shows the dialog; any other
                        // exception thrown in this block goes straight to runCatching with no
                        // dialog.
                        BaseResponseDTO.Error<Nothing>(Exception(ex.message)).apply {
                            controller.showErrorDialog(this)
                        }
                    }
                }
                if (responseDTO is BaseResponseDTO.Success<*>) {
                    // Null data reaches here as a Success with null successData; the cast to
                    // non-null PkgResponse then throws, and runCatching turns that into a failed
                    // Result.
                    covertToModel((responseDTO.successData as PkgResponse).pkg)
                } else {
                    // Only the text from getErrorMsg survives, so callers cannot tell an
                    // ExpireAccountException or IOException from any other failure by type.
                    throw Exception(responseDTO.getErrorMsg())
                }
            }
        }

    // Loads the draft package of a channel on the IO dispatcher and maps the first item to a model.
    override suspend fun getDraftPkgByChannelId(params: RequestParam): Result<PackageModel> = withContext(Dispatchers.IO) {
        runCatching {
            val controllerV2 = controller

            var response: BaseResponseDTO<*>? = null

            val baseUrl = TypeDomain.DOMAIN_X_NEW

            val typeMethod: TypeRequest = TypeRequest.GET_METHOD

            val isConnected = NetworkUtils.isOnline(controllerV2.context)

            // When offline, the dialog is shown and the null-free Error then reaches the final
            // else, so the Result fails with that message.
            if (!isConnected) {
                val errorMsg =  "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                response = BaseResponseDTO.Error<Nothing>(Exception(errorMsg), errorMsg)

                controllerV2.showErrorDialog(response)

            } else {

                // Only IOException shows a dialog; any other exception skips the dialog and
                // becomes a failed Result through runCatching.
                try {
                    val service: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(baseUrl)

                    val partBody = params.body

                    // typeMethod is always GET_METHOD here, so only doGet is called and
                    // params.body is sent as the GET parameters.
                    val callback: Response<*> = when (typeMethod) {
                        TypeRequest.GET_METHOD -> {
                            service.doGet("/v1/package-temp", partBody)
                        }
                        TypeRequest.PUT_METHOD -> {
                            service.doPut("/v1/package-temp", partBody)
                        }
                        TypeRequest.POST_METHOD -> {
                            service.doPost("/v1/package-temp", partBody)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            service.doPost("application/json", "/v1/package-temp", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            service.doDelete("/v1/package-temp", partBody)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            service.doPut("/v1/package-temp", partBody)
                        }
                    }

                    response = parseDraftResponse(callback)

                } catch (e: IOException) {
                    response = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controllerV2.showErrorDialog(response)
                }
            }

            // A Success whose data is null or empty is turned into a failure, so callers never get
            // a model from an empty list.
            if (response is BaseResponseDTO.Success<*>) {
                val dataList = response.successData as Collection<*>?

                if (dataList.isNullOrEmpty()) {
                    throw Exception(response.getErrorMsg())
                }

                val packageItem = response.successData as List<PkgDTO>?

                val pkgModel = packageItem?.firstOrNull().covertToModel()
                return@runCatching pkgModel

            } else {
                throw Exception(response?.getErrorMsg())
            }
        }
    }

    private fun parseDraftResponse(response: Response<*>): BaseResponseDTO<*>? {
        if (!response.isSuccessful) return ServiceUtils.handleApiError<Nothing>(response)
        val gson = GsonBuilder().create()
        val body = response.body()
        if (body != null) {
            // Writing the body out and reading it back lets it be read as BaseResultDTO whatever
            // type Retrofit produced.
            val baseResultDTO =
                ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
            // A body counts as a success when success is true, or when shipMoney or fee is present
            // even if success is false.
            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                // The whole body goes along as the header JSON; it is null if Gson fails to
                // serialize it.
                val bodyJson = try {
                    val jsonInString = gson.toJson(body)
                    JSONObject(jsonInString)
                } catch (ex: JsonIOException) {
                    ex.printStackTrace()
                    null
                }
                when {
                    // The expired-password message is checked before data, so it wins even when
                    // data is present.
                    baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                        return BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                    }
                    baseResultDTO.data != null -> {
                        if (baseResultDTO.data is JSONObject) {
                            val json = gson.toJson(baseResultDTO.data)
                            val data = gson.fromJson(json, List::class.java)
                            return BaseResponseDTO.Success(
                                data,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                paging = baseResultDTO.paging,
                                jsonObject = bodyJson
                            )
                        } else {
                            // The TypeToken keeps the PkgDTO element type, so Gson builds PkgDTO
                            // objects rather than generic maps.
                            val type: Type = object : TypeToken<List<PkgDTO>>() {}.getType()
                            return try {
                                val json = gson.toJson(baseResultDTO.data)
                                val data: List<PkgDTO>? = Gson().fromJson(json, type)
                                BaseResponseDTO.Success(
                                    data,
                                    baseResultDTO.after,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    bodyJson
                                )
                            } catch (e: Exception) {
                                // A mapping failure becomes an Error carrying the HTTP status
                                // code.
                                e.printStackTrace()
                                BaseResponseDTO.Error<Nothing>(
                                    Exception(e.toString()),
                                    e.toString(),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> {
                        // Without data this is Success<*>(null), which getDraftPkgByChannelId treats
                        // as empty and turns into a failure.
                        return BaseResponseDTO.Success(
                            null,
                            message = baseResultDTO.message,
                            view = baseResultDTO.view,
                            paging = baseResultDTO.paging,
                            jsonObject = bodyJson
                        )
                    }
                }
            } else {
                return ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
    }

    /**
     * Never throws: every error, including cast and parse failures, is caught at the end and
     * returned as Result.failure. The work runs on Dispatchers.IO.
     */
    override suspend fun getPickAddress(params: RequestParam): Result<List<PickAddressModel>> {
        return withContext(Dispatchers.IO) {
            try {
                // MoShop accounts list hubs; all other accounts list their pick addresses.
                val endPoint = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/v1/package/services/list-hub"
                else "/api/v1/shop/pick-addresses"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Stays false, so API errors from the server never show a dialog here. The offline
                // and IOException paths still always show one.
                val showError = false
                // Skips the request entirely when offline and returns an Error with a fixed
                // message.
                val resultResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                        // typeRequest is fixed to GET above, so only doGet runs. The other
                        // branches keep the when expression exhaustive.
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(endPoint, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(endPoint, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(endPoint, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> apiService.doPost(
                                "application/json",
                                endPoint,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(endPoint, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(endPoint, params.body)
                        }
                        val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Serialising and reading back turns whatever type the body has
                                // into a BaseResultDTO, so the envelope fields can be read.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as an API error only when success is not true
                                // and both shipMoney and fee are null. A body with success false
                                // but a fee still goes on to be parsed.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                                } else {
                                    // Null when Gson cannot write the body. Other exceptions from
                                    // JSONObject go to the outer catch.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Only this branch leaves "after" null. The other branch
                                        // passes resultDTO.after through.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), PickAddress::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PickAddress>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PickAddress>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that cannot be read as PickAddress
                                                // becomes an Error carrying the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // With no data, successData is null. The cast at the end
                                        // then throws, so this case still ends as Result.failure.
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
                                ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                        }
                        if (showError && responseDTO is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(responseDTO)
                        }
                        responseDTO
                    } catch (e: IOException) {
                        // Only IOException is handled here, with a dialog. Other exceptions reach
                        // the outer catch without one.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                when (resultResponse) {
                    is BaseResponseDTO.Success<*> -> {
                        // Throws when successData is null or not a PickAddress. The outer catch
                        // turns that into Result.failure.
                        Result.success((resultResponse.successData as PickAddress).covertToModel())
                    }
                    else -> throw Exception(resultResponse.getErrorMsg())
                }
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
        }
    }

    override suspend fun getPickAddressShop(
        params: RequestParam
    ): Result<List<PickAddressModel>> {
        // The Retrofit call and JSON conversion run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            // Any exception thrown inside, including the one built from a non-Success result at
            // the end, is returned as Result.failure instead of reaching the caller.
            runCatching {
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val endPoint = "/api/v1/shop/pick-addresses"
                var data: BaseResponseDTO<*>? = null
                // Stays false, so API errors here never open a dialog. Only the offline case and
                // an IOException show one.
                var showErrorDialog = false

                // When offline, no request is sent. The error dialog is shown and the Error result
                // is thrown below.
                if (!NetworkUtils.isOnline(controller.context)) {
                        val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                        data = BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                        controller.showErrorDialog(data as BaseResponseDTO.Error<*>)
                } else {
                    try {
                        // The when is an expression over TypeRequest, so it must list every
                        // request type even though only GET is chosen here.
                        val response: Response<*> =
                            when (request) {
                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endPoint, body)
                                }
                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.POST_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.GET_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, params.getBody())
                                }
                            }
                        if (response.isSuccessful) {
                            val body = response.body()
                            val gson: Gson = GsonBuilder().create()
                            if (body != null) {
                                // The body is written back to JSON and read as BaseResultDTO, so
                                // its success, fee and data fields can be checked whatever type
                                // Retrofit produced.
                                val jsonBody = ServiceUtils.objectMapper.writeValueAsString(body)
                                val dto = ServiceUtils.objectMapper.readValue(jsonBody, BaseResultDTO::class.java)
                                // A response counts as usable when success is true, or when
                                // shipMoney or fee is present even if success is not true.
                                if (dto?.success == true || dto?.shipMoney != null ||
                                    dto?.fee != null
                                ) {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        // If Gson fails here, jsonObject stays null and is passed
                                        // on as null.
                                        jsonObject = JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // This message marks an account that must change its password.
                                    // It becomes an ExpireAccountException error even on a
                                    // successful response.
                                    if (dto?.message != null &&
                                        dto?.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                                    ) {
                                        val exception = ExpireAccountException(dto?.message)
                                        data = BaseResponseDTO.Error<Nothing>(exception)
                                    } else if (dto?.data != null) {
                                        if (dto?.data is JSONObject) {
                                            data = BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(dto?.data), List::class.java),
                                                null,
                                                dto?.message,
                                                dto?.view,
                                                dto?.paging,
                                                jsonObject
                                            )
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // ShopPickAddress objects rather than generic maps.
                                            val type = object : TypeToken<MutableList<ShopPickAddress>>() {}.type
                                            try {
                                                data = BaseResponseDTO.Success(
                                                    Gson().fromJson<MutableList<ShopPickAddress>>(gson.toJson(dto?.data), type), dto?.after,
                                                    dto?.message, dto?.view, dto?.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val exception = Exception(e.toString())
                                                data = BaseResponseDTO.Error<Nothing>(
                                                    exception, e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A usable response with no data is still Success. It
                                        // yields an empty list below.
                                        data = BaseResponseDTO.Success(null, null, dto?.message,
                                            dto?.view, dto?.paging, jsonObject)
                                    }
                                } else {
                                    data = ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                data = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            data = ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (showErrorDialog && data is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(data as BaseResponseDTO.Error<*>)
                        }
                    } catch (e: IOException) {
                        val exception = Exception(e.message)
                        data = BaseResponseDTO.Error<Nothing>(exception)
                        controller.showErrorDialog(data as BaseResponseDTO.Error<*>)
                    }
                }
                // Every non-Success outcome is thrown, so the caller sees only a list or a failure
                // carrying the error message.
                if (data !is BaseResponseDTO.Success<*>) {
                    throw Exception(data?.getErrorMsg())
                } else {
                    // Null success data gives an empty list. Each entry is mapped with
                    // covertToModel.
                    data?.successData as List<ShopPickAddress>?
                        ?: mutableListOf<ShopPickAddress>()
                }.map {
                    it.covertToModel()
                }.toMutableList()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and wraps every outcome in a Result. Any response that is not
     * Success ends as a failure carrying its error message. Null params send an empty JSON body.
     */
    override suspend fun getHideDataPkg(params: Map<String, String>): Result<ViewPkg> {
        return withContext(Dispatchers.IO){
            runCatching {
                val script = "api/fulfilment/v3/package/get-hide-data"
                val msDomain = getMSDomain()
                val methodApiGw = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // Kept false, so server-side failures open no dialog here. Only the offline and
                // IOException paths call showErrorDialog.
                val isShowDialogError = false
                // The connectivity check runs before any request is built, so no call is made
                // while offline.
                val responseresult: BaseResponseDTO<ViewPkg> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (methodApiGw) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doGet(script, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(script, params ?: requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPost(script, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doPost("application/json", script, params)
                                } else {
                                    // Without params an empty JSON body is sent
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doPost("application/json", script, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doDelete(script, params)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doDelete(script, requestParam.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(script, params ?: requestParam.body)
                        }
                        val dto: BaseResponseDTO<ViewPkg> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as a failure only when success is not true and
                                // neither shipMoney nor fee is present. Either of those fields
                                // lets the body through without the flag.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // A JSON copy of the whole body goes into every Success built
                                    // below. It is null when Gson throws JsonIOException.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The server sends this message when the account must change its password
                                    if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // Both branches round-trip data through Gson JSON into
                                        // ViewPkg. Only the second passes result.after, and only
                                        // it turns a conversion failure into an Error with the
                                        // HTTP code.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), ViewPkg::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view, result.paging, json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<ViewPkg>() {}.type
                                            try {
                                                val data = Gson().fromJson<ViewPkg>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view, result.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // With null data this is still a Success, but the cast at
                                        // the end then throws and the Result fails.
                                        BaseResponseDTO.Success(
                                            null, null, result.message, result.view, result.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (isShowDialogError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Throwing inside runCatching turns every Error into Result.failure carrying
                // getErrorMsg().
                if (responseresult !is BaseResponseDTO.Success<*>) {
                    throw Exception(responseresult.getErrorMsg())
                }
                // successData is cast to the non-null ViewPkg, so a null payload also fails the
                // Result.
                responseresult.successData as ViewPkg
            }
        }
    }

    companion object {
        const val TERM_STORAGE_PKG_API = "api/fulfilment/v1/package/storage/get"

        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        private const val EXPIRE_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }

    // Loads the term storage package; returns its version and the first package mapped to a model.
    override suspend fun getTermStoragePkg(): Result<Pair<Int?, PackageModel>> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val msDomain = getMSDomain()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // With this false, HTTP and parse errors get no dialog. The offline path and the
            // IOException path always show one.
            val isShowErrorDialog = false
            val baseResponseDTO: BaseResponseDTO<PkgTermStorageResponse> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is used as an expression, so it must cover every TypeRequest
                        // value. typeRequest is GET_METHOD, so doGet runs.
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doGet(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPost(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaType())
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPost("application/json", TERM_STORAGE_PKG_API, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doDelete(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(TERM_STORAGE_PKG_API, param.body)
                        }
                        val result: BaseResponseDTO<PkgTermStorageResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is serialized and read back as BaseResultDTO to reach
                                // the shared envelope fields: success, message, data and paging.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as failed only when success is not true and
                                // neither shipMoney nor fee is present. If either field is set,
                                // the body is processed even without success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body is also kept as a JSONObject for the Success.
                                    // It is null if Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The account-expiry text is checked before data. A matching
                                    // message becomes an ExpireAccountException error even when
                                    // data is present.
                                    if (message != null && message.contains(EXPIRE_ACCOUNT_MESSAGE)) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // The JSONObject branch passes null for after, while the
                                        // other branch forwards resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                PkgTermStorageResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PkgTermStorageResponse>() {}.type
                                            // Parse failures here become an Error carrying the
                                            // HTTP code instead of propagating out of the call.
                                            try {
                                                val data = Gson().fromJson<PkgTermStorageResponse>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message,
                                                    resultDTO.view, resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // Success with null data is still rejected further down,
                                        // because pkg is then empty.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (isShowErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
            // Only a Success whose pkg list is non-empty yields a value. Any Error, a Success with
            // null data, or an empty pkg list ends up in the throw below.
            if (baseResponseDTO is BaseResponseDTO.Success<*> && !(baseResponseDTO.successData as? PkgTermStorageResponse)?.pkg .isNullOrEmpty()) {
                val detailRsp: PkgTermStorageResponse? = (baseResponseDTO.successData as? PkgTermStorageResponse)
                val version = detailRsp?.version
                // Only the first package is mapped. The version may be null.
                val pkgModel = covertToModel(detailRsp?.pkg?.firstOrNull())
                Pair(version, pkgModel)
            } else {
                // Throwing inside runCatching turns every non-usable response into Result.failure
                // carrying the error text from getErrorMsg.
                val errorMsg = baseResponseDTO.getErrorMsg()
                throw Exception(errorMsg)
            }
        }
    }

    // Sends the DELETE request on the IO dispatcher and returns the success data,
    // or a failure carrying the error message of the reply.
    override suspend fun removeStoragePKg(): Result<Any?> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val domain = getMSDomain()
            val param = RequestParam()
            // The error dialog is shown only when offline or on IOException; every other failure
            // is left to handleApiError.
            val response: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doDelete("api/fulfilment/v1/package/storage/remove", param.body)
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is written out and read back so it can be read as
                            // BaseResultDTO whatever type Retrofit produced.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Only a reply with success not true and neither shipMoney nor fee set
                            // counts as an API error, so a reply with success false but a
                            // shipMoney or fee still reaches the success branches.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A message containing this text becomes an ExpireAccountException
                                // error even when success is true, so this check must stay ahead
                                // of the data branches.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // This branch passes null for after, while the other branch
                                    // forwards result.after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<Any?>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any?>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view,
                                                result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()), e.toString(), apiResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply without data still succeeds, so the caller gets a
                                    // successful Result holding null.
                                    BaseResponseDTO.Success(
                                        null, null, result.message, result.view, result.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; any other exception skips the dialog and is
                    // caught by runCatching.
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }
            // Every non-Success response is turned into a thrown exception, so runCatching returns
            // a failure carrying the getErrorMsg text.
            if (response is BaseResponseDTO.Success<*>) {
                response.successData
            } else {
                throw Exception(response.getErrorMsg())
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Success carries enableXFast, or null when the body has no data;
     * every error path ends as a failure.
     */
    override suspend fun checkShopAutoEnableXFast(): Result<Boolean?> =
        withContext(Dispatchers.IO) {
            return@withContext runCatching {
                val domain = getNormalDomain()
                // Shops flagged by isMoShop use the fulfilment path. All others use the v1 shop
                // path.
                val apiPath = if (SharedPrefGChat.isMoShop()) {
                    "/api/fulfilment/fancy/shop/check-enable-service"
                } else {
                    "/api/v1/shop/check-enable-service"
                }
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val param = RequestParam()
                // With this false, server-side errors reach the caller without a dialog. The
                // offline and IOException paths below still always show one.
                val showError = false
                // When offline, no request is made. The dialog is shown and the Error is returned
                // directly.
                val responseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiPath, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiPath, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", apiPath, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiPath, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, param.body)
                        }
                        val dto = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the raw body through objectMapper so the generic
                                // success, fee, message and data fields can be read whatever shape
                                // the body has.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only if success is not true and
                                // neither shipMoney nor fee is set. So a body with a fee still
                                // counts as data even when success is false.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The raw body as JSON is attached to the Success. It is null
                                    // if Gson fails with JsonIOException.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password: the account is expired
                                    if (result.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // This branch passes null for after, while the TypeToken
                                        // branch below forwards result.after.
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success<EnableService>(
                                                gson.fromJson(gson.toJson(result.data), EnableService::class.java),
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<EnableService>() {}.type
                                            try {
                                                BaseResponseDTO.Success<EnableService>(
                                                    Gson().fromJson(gson.toJson(result.data), type),
                                                    result.after,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A body that cannot map to EnableService becomes an
                                                // Error carrying the HTTP code rather than an
                                                // exception.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // With no data, Success holds null, so the caller gets
                                        // success(null) and not a failure.
                                        BaseResponseDTO.Success<EnableService>(
                                            null,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success unwraps to enableXFast. Any Error is rethrown with its message, and
                // runCatching turns it into Result.failure.
                if (responseDTO is BaseResponseDTO.Success<*>) {
                    (responseDTO.successData as EnableService?)?.enableXFast
                } else {
                    throw Exception(responseDTO.getErrorMsg())
                }
            }
        }

    // Requests the batch id; any error response is turned into a failed Result.
    override suspend fun getBatchId(): Result<String?> =
        withContext(Dispatchers.IO) {
            // Exceptions thrown anywhere in this block, including the one raised below, end up as
            // Result.failure.
            kotlin.runCatching {
                val typeDomain = getNormalDomain()
                // The request path depends on the shop type stored in preferences.
                val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/wrap-fancy/package/get-batch-id" else "/api/v1/package/get-batch-id"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val param = RequestParam()
                // With this false, errors from the processed response are returned without a
                // dialog. Offline and IOException failures still show one.
                val isShowError = false
                // The connectivity check runs before any request is built. Offline, the error
                // dialog is always shown, regardless of isShowError.
                val result: BaseResponseDTO<BatchData> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, jsonBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                        }
                        val processed: BaseResponseDTO<BatchData> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is serialized and then read back so that its common
                                // fields can be read as a BaseResultDTO, whatever concrete type
                                // the response carried.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as a failure only when success is not true and
                                // both shipMoney and fee are null. A body with either field set is
                                // processed as data even if success is false.
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // If the JSON copy of the body cannot be built, it is set to
                                    // null and the call continues.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The expired-password message is checked before data. A
                                    // response that matches it fails even when it also carries
                                    // data.
                                    if (baseResult.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // The account must change its password before it can be used
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(baseResult.data), BatchData::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, baseResult.message, baseResult.view, baseResult.paging, json
                                            )
                                        } else {
                                            val type = object : TypeToken<BatchData>() {}.type
                                            // Failure to map the data into BatchData becomes an
                                            // Error carrying the HTTP status code, and does not
                                            // throw.
                                            try {
                                                val data: BatchData = Gson().fromJson(gson.toJson(baseResult.data), type)
                                                BaseResponseDTO.Success(
                                                    data, baseResult.after, baseResult.message, baseResult.view,
                                                    baseResult.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // Success with no data leads to a null batch id rather
                                        // than a failure.
                                        BaseResponseDTO.Success(
                                            null, null, baseResult.message, baseResult.view, baseResult.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // Only errors from the processed response pass through this flag.
                        if (isShowError && processed is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(processed)
                        }
                        processed
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any result other than Success is rethrown so that runCatching turns it into a
                // failed Result. A Success with no data still yields a successful Result holding
                // null.
                if (result !is BaseResponseDTO.Success<*>) {
                    throw Exception(result.getErrorMsg())
                }
                (result.successData as BatchData?)?.batchId
            }
        }

    override suspend fun getPickAddressDetail(
        requestParam: RequestParam
    ): Result<PickAddressModel> {
        // runCatching turns every exception thrown below, including the one built from a
        // non-success reply, into Result.failure, so callers never see a throw.
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                val path = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/shops/pick-address/get" else "APIConstant.AppShop.GET_BATCH_ID"
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val param = requestParam
                val showErrorDialog = false

                // The offline check runs before any request. Its dialog is always shown, whatever
                // showErrorDialog says.
                val responseDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val noNetworkMessage = "Không thể kết nối với hệ thống Shipnet, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage).also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = when (request) {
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

                        val parsed: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back with objectMapper so the
                                // common envelope fields can be read whatever the body's runtime
                                // type is.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present. A reply carrying a fee is
                                // handled as a result even if success is false.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // rawJson is null when Gson fails. It is only passed along on
                                    // Success.
                                    val rawJson = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The account-expiry message is checked before the data, so it
                                    // turns the reply into an error even when data is present.
                                    if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            // The data goes through a Gson JSON round trip to
                                            // become a typed Data.
                                            val data = gson.fromJson(gson.toJson(resultDto.data), Data::class.java)
                                            BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, rawJson)
                                        } else {
                                            val type = object : TypeToken<Data>() {}.type
                                            try {
                                                val data = Gson().fromJson<Data>(gson.toJson(resultDto.data), type)
                                                BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, rawJson)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A Success with null data still ends as a failure below,
                                        // because the cast to Data rejects
                                        // null.
                                        BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, rawJson)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // showErrorDialog is false, so errors from parsing or handleApiError show
                        // no dialog here. Only the offline and IOException paths show one.
                        if (showErrorDialog && parsed is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(parsed)
                        }
                        parsed
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any non-Success result is raised with its message, which runCatching turns into
                // the failure Result.
                if (responseDto !is BaseResponseDTO.Success<*>) {
                    throw Exception(responseDto.getErrorMsg())
                }
                (responseDto.successData as Data).covertToModel()
            }
        }
    }

    override suspend fun getColor(requestParam: RequestParam): Result<ColorModel> {
        return withContext(Dispatchers.IO) {
            try {
                // The flag picks both the endpoint and the reply shape: a single ColorResponse for
                // MoShop, a list of Colors for tel-report.
                val colorModel = if (SharedPrefGChat.isMoShop()) {
                    getColorFromMoShop(requestParam)
                } else {
                    getColorFromTelReport(requestParam)
                }
                Result.success(colorModel)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    private suspend fun getColorFromMoShop(requestParam: RequestParam): ColorModel {
        val responseDTO = doRequest<ColorResponse>(
            getNormalDomain(),
            BaseControllerV2.TypeRequest.GET_METHOD,
            "api/fulfilment/v1/customer/colors",
            requestParam.body
        )
        // Any non-success response is thrown as an exception carrying the getErrorMsg text, which
        // getColor turns into a failure.
        return if (responseDTO is BaseResponseDTO.Success<*>) {
            covertColorToModel(responseDTO.successData as ColorResponse)
        } else {
            throw Exception(responseDTO.getErrorMsg())
        }
    }

    private suspend fun getColorFromTelReport(requestParam: RequestParam): ColorModel {
        val responseDTO = doRequest<List<Colors>>(
            getNormalDomain(),
            BaseControllerV2.TypeRequest.GET_METHOD,
            "api/v1/customer/tel-report",
            requestParam.body
        )
        // A null or empty list is treated as an error, and only the first element is mapped.
        return if (responseDTO is BaseResponseDTO.Success<*> &&
            !(responseDTO.successData as Collection<*>?).isNullOrEmpty()
        ) {
            covertColorToModel((responseDTO.successData as List<*>)[0] as Colors)
        } else {
            throw Exception(responseDTO.getErrorMsg())
        }
    }

    /**
     * Sends the request through the retrofit service and converts the reply into a
     * [BaseResponseDTO]. Offline and I/O failures always show the error dialog; other
     * errors only when [isShowError] is set.
     */
    private suspend inline fun <reified T> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        params: Map<String, String>,
        isShowError: Boolean = false
    ): BaseResponseDTO<*> {
        // The connectivity check comes before any request, and its dialog is shown whatever
        // isShowError says.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, params)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, params)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, params)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params)
            }
            val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Re-serialising the body through the object mapper reads the common envelope
                    // fields without knowing the body's concrete type.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as an API error only when success is not true and neither
                    // shipMoney nor fee is set, so a reply carrying either field is parsed even
                    // without success = true.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is kept as a JSONObject in the result; only
                        // JsonIOException is caught here, and then the JSONObject is null.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // The expired-account check runs before any data parsing, so a reply whose
                        // message holds the marker becomes an Error even when it also carries
                        // data.
                        if (message != null && message.contains(EXPIRED_ACCOUNT_MESSAGE)) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                // This branch uses T::class.java, which drops generic arguments,
                                // and passes null for after.
                                val data = gson.fromJson(gson.toJson(resultDTO.data), T::class.java)
                                BaseResponseDTO.Success(
                                    data, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            } else {
                                // Because T is reified, this token holds the full type, so
                                // List<Colors> keeps its element type when parsed.
                                val type: Type = object : TypeToken<T>() {}.type
                                try {
                                    val data: T = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A data parse failure is returned as an Error with the HTTP
                                    // status code rather than thrown.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply with no data still yields Success, with null
                            // data.
                            BaseResponseDTO.Success<T>(
                                null, null, resultDTO.message,
                                resultDTO.view, resultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Other errors reach the dialog only when isShowError is set; both callers leave it at
            // false.
            if (isShowError && responseDTO is BaseResponseDTO.Error<*>) {
                controller.showErrorDialog(responseDTO)
            }
            responseDTO
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    override suspend fun checkAreaXFast(params: RequestParam): Result<EnableXFast> =
        withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                // MoShop accounts use the fulfilment endpoint; all others use the package
                // endpoint.
                val serviceType = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/xfast/check-area-v3"
                } else "api/v1/package/xfast/check-area-v3"
                val requestType = BaseControllerV2.TypeRequest.GET_METHOD
                // When offline, no request is made: the user sees a dialog and the call fails with
                // the connection message.
                val baseResponse: BaseResponseDTO<EnableXFast> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is used as an expression, so it must list every TypeRequest
                        // value.
                        val response: Response<*> = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(serviceType, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(serviceType, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(serviceType, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", serviceType, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(serviceType, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(serviceType, params.body)
                        }
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the untyped body through the mapper so the envelope
                                // fields can be read whatever the body's runtime type is.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The body counts as an API error only when success is not true
                                // and neither shipMoney nor fee is present; a body carrying a fee
                                // passes even without success.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole raw body is kept next to the parsed data; if Gson
                                    // cannot write it, null is passed instead.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The server asks the user to change the password: the account is treated as expired
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // This check runs before the data check, so even a
                                        // response carrying data fails as an expired account.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            // This branch passes null for the after value; the
                                            // TypeToken branch below passes result.after.
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(result.data), EnableXFast::class.java),
                                                null, result.message, result.view, result.paging, jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<EnableXFast>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<EnableXFast>(gson.toJson(result.data), type),
                                                    result.after, result.message, result.view, result.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not parse into
                                                // EnableXFast becomes an Error with the HTTP status
                                                // code, not an exception.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success<EnableXFast>(
                                            null, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any non-Success outcome becomes a thrown exception, which runCatching turns into
                // Result.failure carrying the error message.
                if (baseResponse !is BaseResponseDTO.Success<*>) throw Exception(baseResponse.getErrorMsg())
                // A Success whose data is null also ends as a failure here, because casting null
                // to the non-null EnableXFast throws.
                baseResponse.successData as EnableXFast
            }
        }

    override suspend fun checkValidGGold(param: RequestParam): Result<Boolean> {
        // The domain is picked from the shop preference before switching to the IO dispatcher, so
        // the preference is read on the caller's thread.
        val typeDomain =
            if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_IGHTK
        return withContext(Dispatchers.IO) {
            // Every exception thrown inside, including the one raised for a non-success response,
            // comes back to the caller as Result.failure instead of propagating.
            runCatching {
                val endPoint = "/api/fulfilment/v1/shops/points/validate"
                val request = BaseControllerV2.TypeRequest.POST_METHOD
                val showErrorDialog = false
                // Offline, no request is sent, and the error dialog is shown here whatever
                // showErrorDialog says.
                val response: BaseResponseDTO<GGoldDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    // Offline: report the connection error without calling the service
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiResponse = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endPoint, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, param.body)
                        }

                        val result: BaseResponseDTO<GGoldDTO> = if (apiResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = apiResponse.body()
                            if (body != null) {
                                // The body is serialised and read back as BaseResultDTO to get the
                                // common envelope fields (success, shipMoney, fee, message, data).
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present, so a response carrying a
                                // fee is handled as data even without success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                                } else {
                                    // The raw body is kept as a JSONObject for the Success result;
                                    // it stays null when Gson throws JsonIOException.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The service asks the user to change the password before continuing
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // When data is already a JSONObject, the Success carries
                                        // no "after" value; the other branch passes
                                        // resultDTO.after through.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), GGoldDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<GGoldDTO>() {}.type
                                            // If data does not parse as GGoldDTO, the failure
                                            // becomes an Error carrying the HTTP status code.
                                            try {
                                                val data: GGoldDTO = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                            }
                                        }
                                    } else {
                                        // A response with no data still counts as Success<*>, with
                                        // null successData.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                        // With showErrorDialog false, this check never shows a dialog; dialogs
                        // come only from the offline and IOException paths.
                        if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Every non-Success response is turned into an exception so that runCatching
                // reports it as Result.failure with the text from getErrorMsg().
                if (response !is BaseResponseDTO.Success<*>) {
                    throw Exception(response.getErrorMsg())
                }
                (response.successData as GGoldDTO?).covertToModel()
            }
        }
    }

    // Looks up the shipping fee of a package and maps the server response into a ShipMoneyModel.
    override suspend fun getShipMoneyNormal(params: RequestParam): Result<ShipMoneyModel> {
        // Errors from HTTP status or parsing get no dialog here. Only the offline and IOException
        // paths show one, and every failure still reaches the caller as Result.failure.
        val autoShowError = false
        // The domain and the apiUrl below both depend on isMoShop(), so they must change together.
        // Each domain is paired with its own path.
        val typeDomain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_CWS_FEE
        }
        return withContext(Dispatchers.IO) {
            try {
                val apiUrl = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/tinh-phi-ship-v3"
                } else {
                    "api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3"
                }
                // Fixed to GET, so only the GET branch of the when below ever runs.
                val requestType = BaseControllerV2.TypeRequest.GET_METHOD
                val callApiResult = if (!NetworkUtils.isOnline(controller.context)) {
                    // Offline: the error dialog is always shown
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    // Offline returns an Error without attempting any request.
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiUrl, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, params.body)
                        }
                        val result: BaseResponseDTO<ShipMoneyResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is round-tripped through objectMapper so that any body
                                // shape can be read as a BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This counts as an API error only when all three are missing. A
                                // body with shipMoney or fee is parsed even if success is not
                                // true.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // If this fails, jsonObject is null and a Success is still
                                    // built, just without the raw JSON.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // A message containing this text becomes an
                                    // ExpireAccountException, even when data is present.
                                    if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            // This path passes null for after. Only the TypeToken
                                            // path below carries resultDTO.after.
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), ShipMoneyResponse::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<ShipMoneyResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<ShipMoneyResponse>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data shape that does not parse becomes an Error
                                                // that carries the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // Success with null data. The cast in the final step then
                                        // fails, so this also ends as Result.failure.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (autoShowError && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // IOException covers network failures during the call, and it always shows
                        // the dialog.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Every non-Success result is turned into an exception carrying its error message.
                // The outer catch converts it to Result.failure, so this method returns failures
                // instead of throwing them.
                if (callApiResult !is BaseResponseDTO.Success<*>) {
                    throw Exception(callApiResult.getErrorMsg())
                }
                // Only a non-null ShipMoneyResponse reaches covertShipToModel. A null or wrongly
                // typed successData throws here and is caught below.
                return@withContext Result.success((callApiResult.successData as ShipMoneyResponse).covertShipToModel())
            } catch (e: Throwable) {
                return@withContext Result.failure(e)
            }
        }
    }

    /**
     * Fetches the ship money on the IO dispatcher; fills in the display text
     * when the server left it empty and maps the reply to a model.
     */
    override suspend fun getShipMoneyBBS(params: RequestParam): Result<ShipMoneyModel> {
        // The MoShop check picks the domain here and the path below, so the two always come from
        // the same branch.
        val domain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X
        else BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD

        return withContext(Dispatchers.IO) {
            // Any exception, including the one thrown for a non-success reply, comes back as
            // Result.failure instead of reaching the caller.
            runCatching {
                controller.doRequest<ShipMoneyResponse>(
                    path = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/services/3pl/fee"
                       else ConstantData.getUrlGHTK("khach-hang/services/tinh-phi-ship-3pl"),
                    param = params,
                    typeDomain = domain
                ).let {
                    if (it is BaseResponseDTO.Success<*>) {
                        val ship = (it.successData as ShipMoneyResponse?)
                        // The display text is only filled in when an amount exists; otherwise the
                        // server's text is kept as is.
                        if (ship?.shipMoney != null) {
                            val shipMoneyText = (it.successData as ShipMoneyResponse?)?.shipMoneyText

                            // The fallback is the formatted amount followed by " đ".
                            if (shipMoneyText.isNullOrEmpty()) {
                                (it.successData as ShipMoneyResponse?)?.shipMoneyText =
                                    (it.successData as ShipMoneyResponse?)?.shipMoney.toLongDefault().formatMoney(true) +" đ"
                            }
                        }
                        // A null body is still passed to covertShipToModel, which takes a nullable
                        // receiver.
                        return@let (it.successData as ShipMoneyResponse?).covertShipToModel()
                    } else
                        throw Exception(it.getErrorMsg())
                }
            }
        }
    }

    /**
     * Sends a normal package-creation request and maps the server reply to a [ResultPackageModel].
     */
    override suspend fun createPackageNormal(packageRequest: PackageRequest): Result<ResultPackageModel> {
        val (typeDomain, url) = Pair(
            BaseControllerV2.TypeDomain.DOMAIN_X,
            "api/fulfilment/v2/package/draft/save/multiple"
        )
        // The package is sent as a JSON string in the single form field "packages[0]", so the body
        // holds exactly one package, at index 0.
        val requestParam = RequestParam().apply {
            addParam(
                "packages[0]",
                Gson().toJson(packageRequest)
            )
        }

        // The network call and the JSON conversion run on Dispatchers.IO. runCatching also turns
        // exceptions other than IOException, such as parsing errors thrown outside the inner
        // catch, into a failed Result.
        return withContext(Dispatchers.IO) {
            runCatching {
                val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
                val showErrorDialog = false
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."

                // The online check comes first: when offline, no request is made, the error dialog
                // is shown and an Error response is used.
                val response: BaseResponseDTO<CreatePackageMoShopResponse> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val httpResponse = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doGet(url, requestParam.body)
                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(url, requestParam.body)
                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost(url, requestParam.body)
                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", url, body)
                                }
                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(url, requestParam.body)
                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(url, requestParam.body)
                            }

                            val dto: BaseResponseDTO<CreatePackageMoShopResponse> = if (httpResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = httpResponse.body()
                                if (body != null) {
                                    // The body is written out and read back through the object
                                    // mapper so it can be read as a BaseResultDTO, whatever type
                                    // Retrofit produced.
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as failed only when it has no success flag and no money fields
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                                    } else {
                                        // The raw body is also kept as a JSONObject and handed to
                                        // the Success result; if the conversion throws the caught
                                        // exception, the value is null instead of failing the
                                        // call.
                                        val json: JSONObject? = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // This is checked before the data: a reply whose message
                                        // contains this phrase becomes an ExpireAccountException
                                        // error even if it also carries data.
                                        if (result.message?.contains(
                                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                            ) == true
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            // Both branches decode result.data the same way, by
                                            // serialising it back to JSON and parsing it as
                                            // CreatePackageMoShopResponse. Only the second branch
                                            // passes result.after on, and only it turns a parse
                                            // failure into an Error carrying the HTTP status code.
                                            if (result.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(result.data),
                                                    CreatePackageMoShopResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, result.message, result.view, result.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<CreatePackageMoShopResponse>() {}.type
                                                try {
                                                    val data = Gson().fromJson<CreatePackageMoShopResponse>(
                                                        gson.toJson(result.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data, result.after, result.message, result.view,
                                                        result.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        httpResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A reply without data is still treated as a success,
                                            // with a null payload plus the message, view and
                                            // paging from the reply.
                                            BaseResponseDTO.Success(
                                                null, null, result.message, result.view, result.paging, json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            }

                            if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }

                // Any reply that is not a Success, including the offline and IOException errors,
                // is thrown here so that runCatching turns it into Result.failure carrying the
                // error message.
                if (response !is BaseResponseDTO.Success<*>) {
                    throw Exception(response.getErrorMsg())
                }
                // The status is always set to SUCCESS and the message is replaced with the
                // server's message, whatever the mapper put in those fields.
                (response.successData as CreatePackageMoShopResponse?).covertToModel().copy(
                    message = response.message,
                    status = ResultPackageModel.STATUS.SUCCESS
                )
            }
        }
    }

    override suspend fun createPackageAppShopNormal(packageRequest: CreatePackageAppShopRequest): Result<ResultPackageModel> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url = "api/v1/package/create"
        // Runs on the IO dispatcher. Any exception not handled inside, including ones from mapping
        // the result, comes back as a failed Result instead of being thrown to the caller.
        return withContext(Dispatchers.IO) {
            return@withContext runCatching {
                // Fixed to POST_JSON_METHOD, so the request is posted as JSON with packageRequest
                // as the body.
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                // With this false, server errors are never shown in a dialog here. Only the
                // offline and IOException paths show one.
                val showError = false
                // When offline, the request is never sent. An Error is built and shown to the user
                // straight away.
                val result: BaseResponseDTO<CreateOrderDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, packageRequest ?: param.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                if (packageRequest != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, packageRequest)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, emptyBody)
                                }
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                if (packageRequest != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, packageRequest)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                                }
                            }

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, packageRequest ?: param.body)
                        }

                        val dto: BaseResponseDTO<CreateOrderDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Writes the body out and reads it back as BaseResultDTO, so the
                                // flags can be read whatever type Retrofit produced.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as failed unless it succeeds or quotes a fee
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // jsonBody stays null if the body cannot be turned into JSON.
                                    // The warning lookup below is then skipped.
                                    val jsonBody = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change an expired password
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches convert data to CreateOrderDTO through a
                                        // Gson JSON round trip.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), CreateOrderDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                body = jsonBody
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<CreateOrderDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<CreateOrderDTO>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonBody
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not map to CreateOrderDTO
                                                // becomes an Error that keeps the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful reply without data still counts as success,
                                        // so covertToModel receives null data.
                                        BaseResponseDTO.Success<CreateOrderDTO>(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            body = jsonBody
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Success maps to STATUS.SUCCESS and Error maps to STATUS.FAIL. Both carry the
                // request's uId and tel.
                val successData = when (result) {
                    is BaseResponseDTO.Success<*> -> {
                        val bodyWarning = result.body
                        // The warning stays empty when there is no JSON body. Otherwise it is the
                        // reply's "warning_message" field.
                        var baseWarningMessage = ""
                        if (bodyWarning != null) {
                            baseWarningMessage = BaseObj.getStringFromJSON("warning_message", bodyWarning)
                        }
                        val res = covertToModel(result.successData as CreateOrderDTO?)
                        // The model built from the response is kept, and message, uId, status, tel
                        // and warning are overwritten.
                        res.copy(
                            message = result.message,
                            uId = packageRequest.uId,
                            status = ResultPackageModel.STATUS.SUCCESS,
                            tel = packageRequest.packageObj.tel,
                            warning_message_appshop = baseWarningMessage
                        )
                    }

                    is BaseResponseDTO.Error<*> -> {

                        // A failed result takes orderNumber from the request, because there is no
                        // response model to copy it from.
                        ResultPackageModel(
                            message = result.message,
                            uId = packageRequest.uId,
                            status = ResultPackageModel.STATUS.FAIL,
                            order = packageRequest.packageObj.orderNumber,
                            tel = packageRequest.packageObj.tel
                        )
                    }

                    else -> {
                        // Any other BaseResponseDTO subtype is also treated as a failure, with its
                        // message from getErrorMsg.
                        ResultPackageModel(
                            message = "${result.getErrorMsg()} * *",
                            uId = packageRequest.uId,
                            status = ResultPackageModel.STATUS.FAIL,
                            order = packageRequest.packageObj.orderNumber,
                            tel = packageRequest.packageObj.tel
                        )
                    }
                }

                // Server-side and network failures still return Result.success with STATUS.FAIL.
                // Result.failure only carries exceptions that escaped the handling above.
                return@runCatching successData
            }
        }
    }

    // Posts the current and previous routing keys; succeeds only when the API answers with a Success.
    override suspend fun submitRoutingBbs(keyId: String, oldKeyId: String): Result<Boolean> {
        // The domain is picked on the calling thread, before the switch to IO, from the shop flag
        // in shared preferences.
        val type = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
        return withContext(Dispatchers.IO) {
            // Any exception thrown below, including the one built from a non-Success result,
            // becomes Result.failure instead of reaching the caller.
            kotlin.runCatching {
                val path = "api/v1/package/bbs/realtime/submit"
                val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val request = SubmitRoutingBbsRequest(keyId, oldKeyId)
                val param = RequestParam()
                val showError = false
                // When offline, no request is sent and the result is always an Error, so the call
                // fails.
                val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                    // The offline dialog is shown regardless of showError
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // requestType is fixed to POST_JSON_METHOD, so only the JSON POST branch
                        // runs here.
                        val response = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, request)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", path, request)
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(path, request)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, request)
                        }
                        val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is converted to BaseResultDTO through the object mapper
                                // to read the shared envelope fields (success, message, data,
                                // paging).
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as usable when success is true, or when shipMoney
                                // or fee is present even without success.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message check runs before the data check, so a matching
                                    // message gives an ExpireAccountException error even when
                                    // success is true.
                                    if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        // This branch passes null for after, while the other
                                        // branch passes resultDto.after.
                                        if (resultDto.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                                null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                            )
                                        } else {
                                            val dataType: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(gson.toJson(resultDto.data), dataType),
                                                    resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data parse failure becomes an Error carrying the
                                                // HTTP status code, so the submit fails.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A success with no data still counts as Success<*>, so the
                                        // submit returns true.
                                        BaseResponseDTO.Success(
                                            null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // showError is false, so API errors show no dialog and only surface
                        // through the Result.
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        // Network IO failures show the dialog whatever showError says.
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any Error becomes an exception with its message, so the Result value is true on
                // success and is never false.
                if (result !is BaseResponseDTO.Success<*>) throw Exception(result.getErrorMsg())
                true
            }
        }
    }

     override suspend fun checkConnectPoint(param: CheckConnectPointRaw): Flow<Result<CheckConnectPointModel>> = flowFromSuspend {
         return@flowFromSuspend runCatching {
             // Mo-shop accounts reach the same check through a different domain and path. The flag
             // is read again on every call.
             val (domain, path) = if (SharedPrefGChat.isMoShop()) {
                 BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
             } else {
                 BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/package/xfast/check-package-connection"
             }
             val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
             val requestParam = RequestParam()
             val body: Any? = param
             val showError = false
             // The online check runs before any request is built. When offline, the dialog is
             // shown whatever showError says, and no request is made.
             val dto: BaseResponseDTO<CheckConnectPointDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                 val error = BaseResponseDTO.Error<Nothing>(
                     Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                     "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                 )
                 controller.showErrorDialog(error)
                 error
             } else {
                 try {
                     val response: Response<*> = when (request) {
                         BaseControllerV2.TypeRequest.GET_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                         BaseControllerV2.TypeRequest.PUT_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body ?: requestParam.body)
                         BaseControllerV2.TypeRequest.POST_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                         BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                         } else {
                             // An empty JSON body is sent when there is nothing to post
                             val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, emptyBody)
                         }
                         BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, body)
                         } else {
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                         }
                         BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body ?: requestParam.body)
                     }
                     val result: BaseResponseDTO<CheckConnectPointDTO> = if (response.isSuccessful) {
                         val gson = GsonBuilder().create()
                         val responseBody = response.body()
                         if (responseBody != null) {
                             // The body goes through the shared objectMapper and back, so success,
                             // message, data and paging can be read as one BaseResultDTO whatever
                             // the body's runtime type is.
                             val resultDTO = ServiceUtils.objectMapper.readValue(
                                 ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                 BaseResultDTO::class.java,
                             )
                             // A reply counts as failed only when it has neither success nor shipping data
                             if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                 ServiceUtils.handleApiError<Nothing>(response)
                             } else {
                                 // The whole reply is attached to the Success result as a
                                 // JSONObject. If Gson fails here, only that attachment becomes
                                 // null and the call still succeeds.
                                 val json: JSONObject? = try {
                                     JSONObject(gson.toJson(responseBody))
                                 } catch (e: JsonIOException) {
                                     e.printStackTrace()
                                     null
                                 }
                                 val message = resultDTO.message
                                 // A message containing this text becomes an
                                 // ExpireAccountException even when success is true. It is checked
                                 // before any data is parsed, so expiry always wins.
                                 if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                     BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                 } else if (resultDTO.data != null) {
                                     if (resultDTO.data is JSONObject) {
                                         val data = gson.fromJson(gson.toJson(resultDTO.data), CheckConnectPointDTO::class.java)
                                         BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                     } else {
                                         val type = object : TypeToken<CheckConnectPointDTO>() {}.type
                                         // If the data cannot be parsed, the result is an Error
                                         // that keeps the HTTP status code, so the caller gets a
                                         // failed Result instead of a crash.
                                         try {
                                             val data = Gson().fromJson<CheckConnectPointDTO>(gson.toJson(resultDTO.data), type)
                                             BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                         } catch (e: Exception) {
                                             e.printStackTrace()
                                             BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                         }
                                     }
                                 } else {
                                     BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                 }
                             }
                         } else {
                             ServiceUtils.handleApiError<Nothing>(response)
                         }
                     } else {
                         ServiceUtils.handleApiError<Nothing>(response)
                     }
                     // With showError false, server-side errors never open a dialog here. Only the
                     // offline and I/O paths show one.
                     if (showError && result is BaseResponseDTO.Error<*>) {
                         controller.showErrorDialog(result)
                     }
                     result
                 } catch (e: IOException) {
                     val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                     controller.showErrorDialog(error)
                     error
                 }
             }
             // Every non-Success outcome becomes an exception here, including offline, I/O, expiry
             // and parse errors. runCatching then returns it as a failed Result whose message
             // comes from getErrorMsg.
             if (dto !is BaseResponseDTO.Success<*>) throw Exception(dto.getErrorMsg())
             // A Success with no data, such as a reply whose data field is null, makes this throw
             // too. runCatching reports that as a failure rather than an empty model.
             (dto.successData as CheckConnectPointDTO).toModel()
         }
    }

    // Requests the package shipping fee and maps the fee response to a model.
    override fun getFeeShipXfast(param: FeeShipRaw): Flow<Result<FeeShipModel>> {
        // runCatching turns every exception thrown inside, including the one raised after the
        // call, into a failed Result instead of letting the flow throw.
        return flowFromSuspend {
            runCatching {
                val domain: BaseControllerV2.TypeDomain
                val url: String
                if (SharedPrefGChat.isMoShop()) {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_X
                    url = "/api/fulfilment/fancy/package/fee"
                } else {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                    url = "api/v2/package/fee"
                }
                val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // With this false, errors returned by the server come back without a dialog. The
                // offline and IOException paths below still show one.
                val showError = false

                // The connectivity check runs before any request is built. When offline, the user
                // sees a dialog and the flow then yields a failure at the response check.
                val response: BaseResponseDTO<FeeShipDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val result: Response<*> = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param ?: requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (param != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, param)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (param != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param ?: requestParam.body)
                        }

                        val dto: BaseResponseDTO<FeeShipDTO> = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = result.body()
                            if (body != null) {
                                // The body is serialized and read back as BaseResultDTO so that
                                // its envelope fields (success, message, data and so on) can be
                                // checked whatever the raw body type is.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as an API error only when success is not true
                                // and it carries neither shipMoney nor fee. A body with success
                                // false but a fee present still goes on to be parsed.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(result)
                                } else {
                                    // This raw JSON copy is passed along with the result. A
                                    // serialization failure leaves it null rather than failing the
                                    // request.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server reports an account that must change its password through this message.
                                    if (resultDto.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // This message takes precedence over any data in the body,
                                        // so such an account always gets an
                                        // ExpireAccountException.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            // Unlike the other branch, this one passes null for
                                            // after.
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), FeeShipDTO::class.java),
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } else {
                                            val type = object : TypeToken<FeeShipDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<FeeShipDTO>(gson.toJson(resultDto.data), type),
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not parse as FeeShipDTO
                                                // becomes an Error carrying the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                            }
                                        }
                                    } else {
                                        // A success without data still ends as a failure at the
                                        // check after the request, because successData is null.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(result)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Both an Error and a Success without data become a failed Result carrying the
                // response's error message.
                if (response !is BaseResponseDTO.Success<*> || response.successData == null) {
                    throw Exception(response.getErrorMsg())
                }
                // successData was checked non-null on the line above.
                (response.successData as FeeShipDTO).toModel()
            }
        }
    }

    override fun getBatchIdXfastConnectPoint(): Flow<Result<String>> = flowFromSuspend {
        // This runs only after the check below has confirmed a Success with non-null data, and a
        // null batchId still gives an empty string instead of a failure.
        val returnString: (BaseResponseDTO<*>) -> String = { resultAPI ->
            ((resultAPI as BaseResponseDTO.Success<*>).successData as BatchData).batchId ?: ""
        }
        return@flowFromSuspend runCatching {
            val typeDomain: TypeDomain
            val endpoint: String
            // Mo shop accounts call the DOMAIN_X fulfilment path, while all others call
            // DOMAIN_NEW.
            if (SharedPrefGChat.isMoShop()) {
                typeDomain = TypeDomain.DOMAIN_X
                endpoint = "api/fulfilment/v1/wrap-fancy/package/get-batch-id"
            } else {
                typeDomain = TypeDomain.DOMAIN_NEW
                endpoint = "/api/v1/package/get-batch-id"

            }
            val typeRequest = TypeRequest.GET_METHOD
            val requestParam = RequestParam()
            val showErrorDialog = false
            // When offline, no request is sent, and this path shows the dialog unconditionally.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val noNetworkMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so only doGet runs; the other branches
                    // keep the when exhaustive.
                    val response: Response<*> = when (typeRequest) {
                        TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endpoint, requestParam.body)
                        TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endpoint, requestParam.body)
                        TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endpoint, requestParam.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endpoint, body)
                        }
                        TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endpoint, requestParam.body)
                        TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endpoint, requestParam.body)
                    }
                    val parsed: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so the
                            // common envelope fields can be read whatever concrete type Retrofit
                            // returned.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The body counts as an error only when success is not true and
                            // neither shipMoney nor fee is present; any one of the three lets
                            // parsing go on.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw JSON travels with the parsed result; if Gson cannot
                                // serialize the body it becomes null and parsing continues.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an account that must change its password through this message
                                if (baseResult.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    // Both branches re-serialize data and parse it as BatchData,
                                    // but only this one passes after on and turns parse errors
                                    // into an Error carrying the HTTP code.
                                    if (baseResult.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResult.data), BatchData::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<BatchData>() {}.type
                                        try {
                                            val data: BatchData = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A response without data still builds a Success, but its null
                                    // successData is turned into a failure by the later check.
                                    BaseResponseDTO.Success<BatchData>(
                                        null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showErrorDialog && parsed is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every failure, including a Success whose data is null, is thrown here so that
            // runCatching delivers it as Result.failure carrying the message from getErrorMsg.
            if (result !is BaseResponseDTO.Success<*> || result.successData == null) {
                throw Exception(result.getErrorMsg())
            }
            returnString(result)
        }
    }

    /**
     * Posts the fee request to "api/v1/package/fee" and returns the parsed fee, or a failed Result
     * carrying the error message.
     */
    override suspend fun getFeeShipNormal(params: FeeShipRaw): Result<FeeShipItemModel> {
        // The domain is picked from the shop type before switching to the IO dispatcher, and the
        // same domain is used for the request.
        val domain =  if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        return withContext(Dispatchers.IO) {
            // Every exception thrown inside becomes Result.failure, including the one thrown for
            // an error DTO at the end.
            return@withContext kotlin.runCatching {
                // Maps a successful HTTP response to a BaseResponseDTO
                val  closure = { response: Response<*> ->
                    val gson = GsonBuilder().create()
                    val body = response.body()?.let { body ->
                        val baseResultDTO =ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an error only when success is not true and both
                        // shipMoney and fee are null, so a body with success false but a fee is
                        // still handled as a success.
                        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                            val errorRet = ServiceUtils.handleApiError<Nothing>(response)
                            errorRet
                        } else {
                            // The whole response body is kept as a JSONObject
                            val header = try {
                                // If the conversion fails, header is null and the Success carries
                                // no body to read the fee from.
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message is matched case-sensitively and turns an otherwise
                            // successful body into an ExpireAccountException error.
                            if (baseResultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                    false
                                ) == true
                            ) {
                                val baseResultDTO =
                                    BaseResponseDTO.Error<Nothing>(
                                        error = ExpireAccountException(baseResultDTO.message)
                                    )
                                baseResultDTO
                            } else {

                                val baseResponseDTOSuccess =
                                    if (baseResultDTO.data != null) {
                                        if (baseResultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    (gson.toJson(baseResultDTO.data)),
                                                    Any::class.java
                                                ),
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                body = header
                                            )
                                        } else {

                                            // The data is parsed as Any, so Gson produces untyped
                                            // maps and lists rather than a typed model.
                                            val listType =
                                                object :
                                                    TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(
                                                        gson.toJson(baseResultDTO.data),
                                                        listType
                                                    ), after = baseResultDTO.after,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    paging = baseResultDTO.paging,
                                                    body = header
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A failure to re-parse data becomes an Error that
                                                // keeps the HTTP status code.
                                                val baseResponseDTOError =
                                                    BaseResponseDTO.Error<Nothing>(
                                                        error = Exception(e.toString()),
                                                        errorMessage =
                                                        e.toString(),
                                                        code = response.code(),

                                                    )

                                                baseResponseDTOError
                                            }

                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            message = baseResultDTO.message,paging = baseResultDTO.paging ,
                                            view = baseResultDTO.view,
                                            body = header
                                        )

                                    }

                                baseResponseDTOSuccess
                            }
                        }
                    } ?: ServiceUtils.handleApiError<Nothing>(response)
                    body
                }

                val controller =controller
                // Both branches give POST_JSON_METHOD, so the when below always sends a JSON POST.
                val typeRequest = if (SharedPrefGChat.isMoShop()) {
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD
                } else {
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD
                }
                val url = "api/v1/package/fee"
                // params has a non-null type, so jsonParam is never null here and the empty-body
                // fallback is not reached.
                val jsonParam: FeeShipRaw? = params
                val requestParam = RequestParam()
                // API errors are not shown here; only connection errors open the dialog
                val isShowErrorDialog = false
                // When offline, no request is made: the dialog is shown and the error is returned
                // at once.
                val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(
                        error = Exception(message),
                        errorMessage = message
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                api.doGet(url, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                api.doPut(url, jsonParam ?: requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                api.doPost(url, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (jsonParam != null) {
                                    api.doPost("application/json", url, jsonParam)
                                } else {
                                    api.doPost(
                                        "application/json",
                                        url,
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    )
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (jsonParam != null) {
                                    api.doDelete(url, jsonParam)
                                } else {
                                    api.doDelete(url, requestParam.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                api.doPut(url, jsonParam ?: requestParam.body)
                        }
                        // Only 2xx responses go through the closure, and the others go straight to
                        // handleApiError.
                        val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                            closure(response)
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (isShowErrorDialog && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(error = Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success is parsed into the fee model, and an Error is thrown so that
                // runCatching reports it as a failure.
                return@runCatching when (result) {
                    is BaseResponseDTO.Success<*> -> {
                        // Express packages carry the fee under "fee", the others under "data"
                        val data = if(params.package_type == "xfast" || params.package_type == "express") "fee" else "data"
                        // JSONObject.get throws JSONException when the key is absent, so a body
                        // without "fee" or "data" ends as a failed Result.
                        Gson().fromJson(
                            result.body?.get(data).toString(),
                            GFeeShipResponse::class.java
                        ).covertShipToModel()

                    }
                    else -> {
                        // The thrown exception carries only the message from getErrorMsg, not the
                        // original error or status code.
                        val errorMsg = result.getErrorMsg()

                        val throwable = Exception(errorMsg)
                        throw throwable
                    }
                }

            }
        }
    }

    // Deletes the temporary xfast point booking; any non-success reply becomes a failed Result.
    override suspend fun removeTempBookingXfastPoint(params: UpdateBookingXfastPointRequest): Result<Boolean> = withContext(Dispatchers.IO) {
        // The same isMoShop flag also picks the URL below; domain and path must stay paired, or
        // the call goes to a host that lacks that path.
        val type = if (SharedPrefGChat.isMoShop()) {
            TypeDomain.DOMAIN_X
        } else {
            TypeDomain.DOMAIN_NEW
        }
        // Because this is false, server-side and parse errors show no dialog here. Offline and
        // IOException failures still do.
        val isShowError = false

        try {
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/fancy/package/xfast/delete-temp-booking"
            } else {
                "/api/v1/package/xfast/delete-temp-booking"
            }
            val typeRequestMethod = TypeRequest.POST_JSON_METHOD

            val requestParam = RequestParam()
            val reValue: BaseResponseDTO<*> = when {
                // The connection is checked before any request is built, so an offline device
                // never reaches Retrofit.
                !NetworkUtils.isOnline(controller.context) -> {
                    val ex = Exception("Không thể kết nối với hệ thống NorthParcel, vui lòng kiểm tra lại kết nối mạng.")
                    val error = BaseResponseDTO.Error<Nothing>(ex, "Không thể kết nối với hệ thống NorthParcel, vui lòng kiểm tra lại kết nối mạng.")
                    controller.showErrorDialog(error)
                    error
                }

                else -> {
                    try {
                        val responseRes: Response<*> = when (typeRequestMethod) {
                            TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doGet(url, requestParam.getBody())
                            TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(url, params ?: requestParam.getBody())
                            TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(url, requestParam.getBody())
                            TypeRequest.POST_JSON_METHOD -> {
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", url, params)
                                } else {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", url, body)
                                }
                            }

                            TypeRequest.DELETE_METHOD -> {
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(url, params)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(url, requestParam.getBody())
                                }
                            }

                            TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(url, params ?: requestParam.getBody())
                        }
                        val result: BaseResponseDTO<*> = if (responseRes.isSuccessful) {
                            val gson = GsonBuilder().create()
                            responseRes.body()?.let { bodyObject ->
                                val json = ServiceUtils.objectMapper.writeValueAsString(bodyObject)
                                val userData = ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                                // A reply counts as accepted if success is true or if shipMoney or
                                // fee is present, even when success is false or absent.
                                if (userData.success == true || userData.shipMoney != null || userData.fee != null) {
                                    var jsonObjectUrl: JSONObject? = null
                                    try {
                                        // If Gson throws JsonIOException, jsonObjectUrl stays null
                                        // and the Success still carries that null.
                                        jsonObjectUrl = JSONObject(gson.toJson(bodyObject))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    when {
                                        // This message check runs before the data check, so an
                                        // accepted reply with this text still becomes an Error
                                        // wrapping ExpireAccountException.
                                        userData.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            val expireAccountException = ExpireAccountException(userData.message)
                                            BaseResponseDTO.Error<Nothing>(expireAccountException)
                                        }

                                        userData.data != null -> {
                                            if (userData.data is JSONObject) {
                                                BaseResponseDTO.Success(gson.fromJson(gson.toJson(userData.data), Any::class.java), null, userData.message, userData.view, userData.paging, jsonObjectUrl)
                                            } else {
                                                // Parsing into Any? yields generic maps, lists and
                                                // primitives rather than a typed model. A parse
                                                // failure becomes an Error carrying the HTTP status
                                                // code.
                                                val token = object : TypeToken<Any?>() {}
                                                val tokenType = token.type
                                                try {
                                                    BaseResponseDTO.Success(Gson().fromJson(gson.toJson(userData.data), tokenType), userData.after, userData.message, userData.view, userData.paging, jsonObjectUrl)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(java.lang.Exception(e.toString()), e.toString(), responseRes.code())
                                                }
                                            }
                                        }

                                        else -> BaseResponseDTO.Success(null, null, userData.message, userData.view, userData.paging, jsonObjectUrl)
                                    }
                                } else {
                                    // Trường hợp trả về responseDto không có success -> Báo lỗi
                                    ServiceUtils.handleApiError<Nothing>(responseRes) as BaseResponseDTO<*>
                                }
                            }
                                ?: ServiceUtils.handleApiError<Nothing>(responseRes) as BaseResponseDTO<*>
                        } else {
                            ServiceUtils.handleApiError<Nothing>(responseRes) as BaseResponseDTO<*>
                        }
                        // When isShowError is true, only an Error result opens a dialog. A Success
                        // never does.
                        if (isShowError && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val ex = Exception(e.message)
                        val error = BaseResponseDTO.Error<Nothing>(ex)
                        controller.showErrorDialog(error)
                        error
                    }
                }
            }
            // Every non-Success result, including the expired-account Error, is rethrown here so
            // the outer catch turns it into Result.failure with the text from getErrorMsg.
            if (reValue !is BaseResponseDTO.Success<*>) {
                val msg = reValue.getErrorMsg()
                throw Exception(msg)
            }
            // Only success or failure reaches the caller. Any data in the reply is dropped.
            Result.success(true)
        } catch (e: Throwable) {
            // Everything thrown above, including the rethrown error message, ends up here as a
            // failed Result instead of propagating.
            Result.failure(e)
        }
    }

    // Updates a temporary xfast point booking: picks the domain, sends the request on
    // the IO dispatcher, maps the reply to a result, and wraps any failure in a Result.
    override suspend fun updateTempBookingXfastPoint(
        params: UpdateBookingXfastPointRequest
    ): Result<Boolean> {
        // The domain and the path below both depend on isMoShop and must stay paired, because each
        // path only exists on its own domain.
        val domain = (if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else
            BaseControllerV2.TypeDomain.DOMAIN_NEW)
        // The network call and the JSON mapping block, so they run on the IO dispatcher instead of
        // the caller's thread.
        return withContext(Dispatchers.IO) {
            // Everything inside runCatching, including the throw on a non-Success result, ends up
            // as Result.failure instead of escaping to the caller.
            runCatching {
                val path = (if (SharedPrefGChat.isMoShop()) "api/fulfilment/fancy/package/xfast/update-temp-booking" else
                    "/api/v1/package/xfast/update-temp-booking")
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val requestBody: Any? = params
                // Error replies from the server are not shown as a dialog for this call
                val showErrorDialog = false

                // The offline error and the IOException error always show a dialog. Only
                // server-side errors are governed by showErrorDialog.
                val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống NorthPost, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống NorthPost, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is used as an expression, so every TypeRequest needs a branch.
                        // Since typeRequest is fixed, only the POST_JSON_METHOD branch runs here.
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestBody ?: param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", path, requestBody)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", path, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestBody)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestBody ?: param.body)
                        }

                        val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            // A successful HTTP status with an empty body is treated the same as
                            // an API error.
                            response.body()?.let { body ->
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply without the success flag still counts when it carries a fee or ship money
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The raw JSON copy is optional: if Gson fails while writing
                                    // it, rawJson is null and the reply is still mapped.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The expired-account message is checked before data. Such a
                                    // reply becomes an Error wrapping ExpireAccountException even
                                    // when it carries data.
                                    if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Data that Gson cannot re-parse becomes an Error
                                            // carrying the HTTP status code rather than an
                                            // exception.
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data: Any = Gson().fromJson(gson.toJson(resultDto.data), type)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A reply with no data still counts as Success<*>, which this
                                        // call reports as true.
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } ?: ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // This is false here, so server errors reach the caller only through the
                        // failed Result.
                        if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any non-Success result is thrown here so that runCatching turns it into a failed
                // Result carrying the error text. A Success of any shape, even with null data,
                // yields true.
                if (result !is BaseResponseDTO.Success<*>) {
                    throw Exception(result.getErrorMsg())
                }
                true
            }
        }
    }

    /**
     * Runs on the IO dispatcher and reports the outcome as a Result: any non-Success response or
     * thrown exception becomes a failure, so the caller never sees a false value.
     */
    override suspend fun saveImageOrder(params: ImgUploadRequest): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val responseDto = with(controller) {
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParams = RequestParam()
                val body: Any? = params
                val path = "api/v1/services/images/save"
                // API errors are handed back to the caller instead of being shown in a dialog
                val isShowError = false
                // The offline branch shows its dialog whatever isShowError says, and no request is
                // sent.
                if (!NetworkUtils.isOnline(context)) {
                    val networkErrorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error<Nothing>(
                        error = Exception(networkErrorMessage),
                        message = networkErrorMessage
                    ).also {
                        showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParams.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body ?: requestParams.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParams.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (body != null) {
                                    // params is non-null, so body is always set here and is posted
                                    // as JSON.
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (body != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, body)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParams.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body ?: requestParams.body)
                        }
                        val dto = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            // A successful HTTP status with a null body is still routed to
                            // handleApiError.
                            response.body()?.let { responseBody ->
                                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )

                                // A body counts as an API error only when success is not true and
                                // neither shipMoney nor fee is set, so a body carrying either
                                // field is handled as a success even if success is false or null.
                                if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // If the body cannot be serialised, header is passed as null
                                    // rather than failing the call.
                                    val bodyJson = try {
                                        val json = gson.toJson(responseBody)
                                        JSONObject(json)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This fixed message text maps to ExpireAccountException and
                                    // takes precedence over any data in the body, so the call
                                    // fails even when data is present.
                                    if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                                    } else if (baseResultDTO.data != null) {
                                        if (baseResultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = bodyJson)
                                        } else {
                                            // If data cannot be re-read, the result is an Error
                                            // carrying the HTTP status code, which fails the
                                            // upload.
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    successData = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type),
                                                    after = baseResultDTO.after,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    paging = baseResultDTO.paging,
                                                    jsonObject = bodyJson)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    error = Exception(ex.toString()),
                                                    message = ex.toString(),
                                                    statusCode = response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A body with no data still counts as a success, so the
                                        // upload returns true.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = bodyJson)
                                    }
                                }
                            } ?: ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // isShowError is false, so errors built above reach the caller without a
                        // dialog.
                        if (isShowError && dto is BaseResponseDTO.Error<*>) {
                            showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                            showErrorDialog(it)
                        }
                    }
                }
            }

            // Any Error response is turned into an exception whose message comes from getErrorMsg.
            if (responseDto !is BaseResponseDTO.Success<*>) {
                throw Exception(responseDto.getErrorMsg())
            }
            // The response data is discarded; success is reported as true only.
            true
        }
    }

    override suspend fun saveStoragePackage(request: CreateStoragePackageRequest): Result<ResultPackageModel> {
        // The request and all parsing run on the IO dispatcher, so the caller's thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                val path = "api/fulfilment/v1/package/storage/save"
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val any: Any? = request
                val isShowDialogError = false

                val responseDTO: BaseResponseDTO<*>
                // When offline, no request is sent. The dialog is always shown on this path, and
                // the result ends as a failure.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    responseDTO = error
                } else {
                    responseDTO = try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                // request is a non-null parameter, so it is posted as the JSON
                                // body.
                                if (any != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                                        "application/json",
                                        path,
                                        any
                                    )
                                } else {
                                    // An empty body still declares the JSON media type, so the
                                    // POST carries a Content-Type.
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                                        "application/json",
                                        path,
                                        body
                                    )
                                }
                            }
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, any ?: param.body)
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                if (any != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                        path,
                                        any
                                    )
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                        path,
                                        param.body
                                    )
                                }
                            }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, any ?: param.body)
                        }

                        val handledDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            // A 2xx reply with an empty body is handled by handleApiError, the
                            // same as an HTTP error.
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back through objectMapper, so
                                // any body type can be read as BaseResultDTO fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // a reply counts as failed unless it is marked successful or carries a fee
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    // A reply with HTTP success but none of these markers is
                                    // passed to handleApiError, like a non-2xx reply.
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body is kept as a JSONObject for the Success
                                    // result. If Gson fails, json is null but the result is still
                                    // a success.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (exception: JsonIOException) {
                                        exception.printStackTrace()
                                        null
                                    }
                                    // check message contains string
                                    val message = resultDTO.message
                                    // This message check runs before the data check, so a reply
                                    // with this phrase becomes an ExpireAccountException error
                                    // even when it is marked successful or carries data.
                                    if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                json = jsonObject
                                            )
                                        } else {
                                            // Data that is not a JSONObject is rebuilt as a plain
                                            // Any through a Gson round trip. If that fails, the
                                            // result is an Error carrying the HTTP status code.
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (exception: Exception) {
                                                exception.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(exception.toString()),
                                                    exception.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A successful reply with no data is still a Success, with
                                        // null as its data.
                                        BaseResponseDTO.Success<Any?>(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            json = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // isShowDialogError is false here, so server-side errors reach the caller
                        // without a dialog. Only the offline and IOException paths show one.
                        if (isShowDialogError && handledDTO is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(handledDTO)
                        }
                        handledDTO
                    } catch (exception: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(exception.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any result other than Success is thrown here, so runCatching returns it as a
                // failure with the getErrorMsg text. A Success keeps none of the reply data, only
                // the SUCCESS status.
                when (responseDTO) {
                    is BaseResponseDTO.Success<*> -> ResultPackageModel(status = ResultPackageModel.STATUS.SUCCESS)
                    else -> throw Exception(responseDTO.getErrorMsg())
                }
            }
        }
    }

    /**
     * Sends the package to the temporary package endpoint on the IO dispatcher and
     * succeeds only when the server answers with a successful response.
     */
    override suspend fun saveTermChannelPackage(
        request: PackageRequest,
        id: String
    ): Result<ResultPackageModel> {
        // The connectivity check, the request and the body parsing all run on the IO dispatcher.
        // runCatching turns the exception thrown at the end into Result.failure.
        return withContext(Dispatchers.IO) {
            runCatching {
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                val endPoint = "/v1/package-temp/${id}"
                val requestType = BaseControllerV2.TypeRequest.PUT_JSON_METHOD
                val param = RequestParam()
                val showError = false
                // Every branch below assigns this before it is read at the end. An exception other
                // than IOException skips the assignment and goes straight to runCatching.
                lateinit var mResponse: BaseResponseDTO<*>

                // When offline, no request is sent. The dialog is shown here even though showError
                // is false.
                if (!NetworkUtils.isOnline(controller.context)) {
                    mResponse = BaseResponseDTO.Error<Nothing>(
                        exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(mResponse as BaseResponseDTO.Error<*>)
                } else {
                    try {
                        val response: Response<*> = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(endPoint, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(endPoint, request ?: param.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(endPoint, param.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (request != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", endPoint, request)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", endPoint, emptyBody)
                                }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (request != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(endPoint, request)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(endPoint, param.body)
                                }

                            // This is the branch taken, because requestType is fixed to
                            // PUT_JSON_METHOD. The request object itself becomes the PUT body.
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(endPoint, request ?: param.body)
                        }

                        // An HTTP 2xx status is not enough on its own. The body must also be
                        // present and pass the checks below.
                        if (response.isSuccessful) {
                            val gson: Gson = GsonBuilder().create()
                            val body = response.body()
                            if (body == null)
                                mResponse = ServiceUtils.handleApiError<Nothing>(response)
                            else {
                                // Serialising the body and reading it back maps any response shape
                                // onto BaseResultDTO.
                                val doFilterNULLandSOAPData =
                                    ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                // A body counts as a success when success is true or when
                                // shipMoney or fee is present, even if success is false or
                                // missing.
                                if (doFilterNULLandSOAPData.success == true || doFilterNULLandSOAPData.shipMoney != null || doFilterNULLandSOAPData.fee != null) {
                                    // The whole body is kept as a JSONObject for the Success
                                    // result. It stays null if Gson throws JsonIOException.
                                    var _messages: JSONObject? = null
                                    try {
                                        _messages = JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // This message means the account must change its password. It
                                    // becomes an ExpireAccountException error even when success is
                                    // true.
                                    if (doFilterNULLandSOAPData.message.toString().contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        mResponse = BaseResponseDTO.Error<Nothing>(
                                            exception = ExpireAccountException(
                                                doFilterNULLandSOAPData.message
                                            )
                                        )
                                    } else if (doFilterNULLandSOAPData.data != null) {
                                        if (doFilterNULLandSOAPData.data is JSONObject)
                                            mResponse = BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    gson.toJson(doFilterNULLandSOAPData.data),
                                                    Any::class.java
                                                ),
                                                message = doFilterNULLandSOAPData.message,
                                                view = doFilterNULLandSOAPData.view,
                                                paging = doFilterNULLandSOAPData.paging,
                                                jsonObject = _messages
                                            )
                                        else {
                                            val type: Type = object :
                                                TypeToken<Any>() {}.type
                                            try {

                                                mResponse = BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(
                                                        gson.toJson(doFilterNULLandSOAPData.data),
                                                        type
                                                    ),
                                                    after = doFilterNULLandSOAPData.after,
                                                    message = doFilterNULLandSOAPData.message,
                                                    paging = doFilterNULLandSOAPData.paging,
                                                    view = doFilterNULLandSOAPData.view,
                                                    jsonObject = _messages

                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                // If the data cannot be converted, the result
                                                // becomes an error that carries the HTTP status
                                                // code.
                                                mResponse = BaseResponseDTO.Error<Nothing>(
                                                    exception = Exception(ex.toString()),
                                                    message = ex.toString(),
                                                    code = response.code()
                                                )
                                            }

                                        }
                                    } else {
                                        // A success with no data still counts as success, with a
                                        // null payload.
                                        mResponse = BaseResponseDTO.Success(
                                            null,
                                            message = doFilterNULLandSOAPData.message,
                                            paging = doFilterNULLandSOAPData.paging,
                                            view = doFilterNULLandSOAPData.view,
                                            jsonObject = _messages
                                        )
                                    }
                                } else
                                    mResponse = ServiceUtils.handleApiError<Nothing>(response)
                            }

                        } else {
                            mResponse = ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // Because showError is false, API errors reach the caller only through
                        // Result.failure, with no dialog. The offline and IOException paths show
                        // their dialog regardless.
                        if (showError && mResponse is BaseResponseDTO.Error<*>) {

                            controller.showErrorDialog(mResponse as BaseResponseDTO.Error<*>)
                        }
                    } catch (e: IOException) {

                        // A network failure keeps only the IOException message. It also always
                        // shows the dialog.
                        mResponse = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                        controller.showErrorDialog(mResponse as BaseResponseDTO.Error<*>)
                    }
                }

                // Only a Success result lets the call succeed. Any Error is rethrown with the text
                // from getErrorMsg, so it ends up as the message of Result.failure.
                mResponse.let {
                    (it as? BaseResponseDTO.Success<*>)
                        ?: run { throw Exception(it.getErrorMsg()) }
                }

                // The response payload is discarded. A successful call always yields
                // STATUS.SUCCESS and nothing else.
                ResultPackageModel(status = ResultPackageModel.STATUS.SUCCESS)
            }
        }
    }

    // Saves the packages as drafts: picks the endpoint by shop type, posts the request,
    // maps the reply to a result model and reports errors to the controller.
    override suspend fun createDraftNormal(listPackageRequest: List<PackageRequest>): Result<ResultPackageModel> {

        // Xác định API dựa trên loại cửa hàng
        val domain: BaseControllerV2.TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/draft/save/multiple-v3"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/draft"
        }

        // Each request is serialized to its own JSON string, so "packages" holds a list of
        // strings, not nested objects. Two requests give two strings.
        val requestParam = RequestParam().apply {
            addParam("packages", listPackageRequest.map { Gson().toJson(it) })
        }
        return withContext(Dispatchers.IO) {
            // Anything thrown inside this block, including the deliberate throw for errors with no
            // draft index, becomes Result.failure instead of reaching the caller.
            runCatching {
                val itemDTO: BaseResponseDTO<*>
                // The controller supplies the context for the connectivity check and shows the
                // error dialog.
                controller.run {
                    // When offline, no request is built and the dialog is shown once. itemDTO is
                    // assigned on every path, so it can stay a val.
                    if (!NetworkUtils.isOnline(context)) {
                        itemDTO = BaseResponseDTO.Error<Nothing>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        )
                        showErrorDialog(itemDTO)
                    } else {
                        itemDTO = try {
                            val call = when (BaseControllerV2.TypeRequest.POST_METHOD) {
                                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doGet(url, requestParam.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPut(url, requestParam.body)

                                // This is the branch taken, since the when subject is POST_METHOD.
                                // The draft list goes out as a form body.
                                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPost(url, requestParam.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPost("application/json", url, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

                                BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doDelete(url, requestParam.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                    domain
                                ).doPut(url, requestParam.body)
                            }

                            val response = call

                            // A non-2xx status, a null body, or a body that fails the success test
                            // below all go to handleApiError.
                            val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                if (response.body() != null) {
                                    // The body is written out and read back through objectMapper
                                    // so that any body shape maps onto BaseResultDTO's fields.
                                    val strResponse =
                                        ServiceUtils.objectMapper.writeValueAsString(response.body())
                                    val baseResponse = ServiceUtils.objectMapper.readValue(
                                        strResponse,
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as handled if it has success == true, or if
                                    // it carries shipMoney or fee even without the success flag.
                                    if (baseResponse.success == true
                                        || baseResponse.shipMoney != null || baseResponse.fee != null
                                    ) {
                                        // The whole body is kept as meta. It becomes null only
                                        // when Gson throws JsonIOException.
                                        val jObject = try {
                                            JSONObject(gson.toJson(response.body()))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }

                                        // This phrase in the message marks an expired account. It
                                        // is checked before data, so such a reply becomes an Error
                                        // even when it carries data.
                                        if (baseResponse.message!=null && baseResponse.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",false)) {
                                            val expiredAccountException = ExpireAccountException(baseResponse.message!!)
                                            BaseResponseDTO.Error<Nothing>(
                                                expiredAccountException
                                            )
                                        } else if (baseResponse.data != null) {
                                            if(baseResponse.data is JSONObject){
                                                // data is turned back into JSON and parsed into the
                                                // typed response. Unknown fields are ignored by
                                                // Gson.
                                                val data = gson.fromJson(gson.toJson(baseResponse.data),CreatePackageMoShopResponse::class.java)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = baseResponse.message,
                                                    paging = baseResponse.paging,
                                                    view = baseResponse.view,
                                                    jsonObject = jObject
                                                )
                                            }else{
                                                val type =
                                                    object : TypeToken<CreatePackageMoShopResponse?>() {}.type
                                                try {
                                                    // Unlike the branch above, a parse failure here
                                                    // becomes an Error carrying the HTTP code, and
                                                    // `after` is also passed on.
                                                    val data = Gson().fromJson<CreatePackageMoShopResponse?>(
                                                        gson.toJson(baseResponse.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        after = baseResponse.after,
                                                        paging = baseResponse.paging,
                                                        message = baseResponse.message,
                                                        view = baseResponse.view,
                                                        jsonObject = jObject
                                                    )
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(), response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A handled reply with no data is a Success with null
                                            // data. The cast below then throws, and runCatching
                                            // returns a failure.
                                            BaseResponseDTO.Success<CreatePackageMoShopResponse?>(
                                                null,
                                                message = baseResponse.message,
                                                paging = baseResponse.paging,
                                                view = baseResponse.view,
                                                jsonObject = jObject
                                            )
                                        }
                                    } else {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }

                            false.let {
                                if (it && responseDTO is BaseResponseDTO.Error<*>) {
                                    this.showErrorDialog(responseDTO)
                                }
                            }
                            responseDTO
                        } catch (e: IOException) {
                            // Only IOException is turned into an Error here, with a dialog. Other
                            // exceptions go straight to runCatching.
                            val errorDTO =
                                BaseResponseDTO.Error<Nothing>(Exception(e.message))
                            this.showErrorDialog(errorDTO)
                            errorDTO
                        }
                    }
                }

                val resultPackageModel = when (itemDTO) {
                    is BaseResponseDTO.Success<*> -> {
                        // The status is forced to SUCCESS and the server message is kept as the
                        // user-facing message.
                        (itemDTO.successData as CreatePackageMoShopResponse).covertToModel().copy(
                            status = ResultPackageModel.STATUS.SUCCESS,
                            message = itemDTO.message
                        )
                    }

                    else -> {
                        itemDTO as BaseResponseDTO.Error<*>
                        // An Error without a non-negative pkg_draft_index fails the whole Result
                        // with the text from getErrorMsg.
                        if (itemDTO.pkg_draft_index == null || itemDTO.pkg_draft_index!! < 0) throw Exception(
                            itemDTO.getErrorMsg()
                        )
                        // An index of 0 or more reports which draft was rejected. For example,
                        // index 2 gives a FAIL model with pkg_draft_index = 2 inside a successful
                        // Result.
                        ResultPackageModel(
                            status = ResultPackageModel.STATUS.FAIL,
                            message = itemDTO.getErrorMsg(),
                            indexError = itemDTO.pkg_draft_index
                        )
                    }
                }
                resultPackageModel
            }
        }
    }

    override suspend fun updateDraftNormal(id: String, listPackageRequest: List<PackageRequest>): Result<ResultPackageModel> {
        // MoShop accounts update drafts through the fulfilment update-v2 path on DOMAIN_X. All
        // other accounts use the v1 draft path on DOMAIN_NEW.
        val typeDomain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/v1/package/draft/update-v2/$id"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/package/draft/update/$id"
        }
        val requestParam = RequestParam().apply {
            // Only the first package in the list is sent. This runs outside runCatching, so an
            // empty list throws here and the exception reaches the caller instead of becoming a
            // failed Result.
            addParam("package", Gson().toJson(listPackageRequest.elementAt(0)))
        }
        return withContext(Dispatchers.IO) {
            runCatching {
                // When offline, no request is made. The dialog is shown here and the Error flows
                // into the same mapping below as a server error.
                val response = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(typeDomain.first)
                            .doPost(typeDomain.second, requestParam.body)
                        if (apiResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = apiResponse.body()
                            if (body != null) {
                                // The body is round-tripped through Jackson so that the common
                                // envelope fields can be read whatever type the body was parsed
                                // into.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only if success is not true and
                                // neither shipMoney nor fee is present. A body carrying a fee is
                                // handled as a success even when success is false.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                                } else {
                                    // A JsonIOException leaves jsonObject null rather than failing
                                    // the whole response.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The server asks the user to change the password before going on
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                CreatePackageMoShopResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<CreatePackageMoShopResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<CreatePackageMoShopResponse>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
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
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    apiResponse.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data still counts as a success, with null payload
                                        // data.
                                        BaseResponseDTO.Success<CreatePackageMoShopResponse>(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any exception thrown from here on, including the casts and the throw below, is
                // turned into Result.failure by runCatching.
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        val data = response.successData as CreatePackageMoShopResponse?
                        val model = data.covertToModel()
                        // The server message and SUCCESS status replace whatever the mapped model
                        // carried.
                        model.copy(
                            message = response.message,
                            status = ResultPackageModel.STATUS.SUCCESS
                        )
                    }

                    else -> {
                        // Every non-Success response is assumed to be an Error. Any other type
                        // throws ClassCastException, which becomes a failed Result.
                        val error = response as BaseResponseDTO.Error<*>
                        val pkgDraftIndex = error.pkg_draft_index
                        // Without a usable draft index (null or negative), the error is returned
                        // as Result.failure. With an index of 0 or more, it is returned as a
                        // successful Result with FAIL status, so the caller can tell which draft
                        // failed.
                        if (pkgDraftIndex == null || pkgDraftIndex < 0) throw Exception(
                            error.getErrorMsg()
                        )
                        ResultPackageModel(
                            indexError = pkgDraftIndex,
                            message = error.getErrorMsg(),
                            status = ResultPackageModel.STATUS.FAIL
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks up whether the given session has a pending draft package and maps the session data to
     * a ResultPackageModel. Errors come back as a failure Result whose message comes from
     * getErrorMsg.
     */
    override suspend fun checkPendingPackageNormal(sessionId: String): Result<ResultPackageModel> {
        // The network call and parsing run on the IO dispatcher so the caller's thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            // runCatching turns every exception thrown below into a failure Result, including the
            // one thrown for an Error response and any that escapes the IOException handler.
            runCatching {
                val domain = getNormalDomain()
                val url = "/api/fulfilment/v1/package/draft/pending/sessions/check-v3/$sessionId"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val param = RequestParam()
                // This flag only governs HTTP and API errors. The offline branch and the
                // IOException handler show a dialog regardless of it.
                val showErrorDialog = false

                // When the device is offline, no request is sent and an Error is built directly.
                val response: BaseResponseDTO<SessionDraftResponse> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            // typeRequest is fixed to GET above, so only the GET branch runs. The
                            // when still has to list every TypeRequest value because it is used as
                            // an expression.
                            val httpResponse: Response<*> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    // The JSON body is empty because no payload is built for this
                                    // request.
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                            }

                            val result: BaseResponseDTO<SessionDraftResponse> = if (httpResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = httpResponse.body()
                                if (body != null) {
                                    // The untyped body is serialised and read back so that its
                                    // common fields can be read from a BaseResultDTO.
                                    val resultDto = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A response counts as failed only when it is not marked successful
                                    // and carries neither ship money nor a fee.
                                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                                    } else {
                                        // The whole body is kept as a JSONObject for the Success
                                        // result. Only JsonIOException is caught here, so other
                                        // parse errors go up to runCatching.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = resultDto.message
                                        // The account message is checked before the data, so a
                                        // response that carries it becomes an
                                        // ExpireAccountException even when data is present.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                        } else if (resultDto.data != null) {
                                            // This branch passes null for after, while the branch
                                            // below passes resultDto.after.
                                            if (resultDto.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(resultDto.data),
                                                    SessionDraftResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, resultDto.message,
                                                    resultDto.view, resultDto.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<SessionDraftResponse>() {}.type
                                                try {
                                                    val data = Gson().fromJson<SessionDraftResponse>(
                                                        gson.toJson(resultDto.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data, resultDto.after, resultDto.message,
                                                        resultDto.view, resultDto.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        httpResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success<SessionDraftResponse>(
                                                null, null, resultDto.message,
                                                resultDto.view, resultDto.paging, json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            }

                            if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(result)
                            }
                            result
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }

                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        // A Success whose data is null fails this cast, so runCatching turns that
                        // case into a failure Result rather than a model.
                        covertSessionToModel(response.successData as SessionDraftResponse)
                    }

                    else -> {
                        // Any non-Success response becomes an exception so that runCatching
                        // reports it as a failure.
                        throw Exception(response.getErrorMsg())
                    }
                }
            }
        }
    }

    /**
     * Sends the XFast booking request off the main thread and returns the parsed XFastDTO, or a
     * failure for every error path.
     */
    override suspend fun checkBookingForXFast(params: RequestParam): Result<XFastDTO> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val token = getNormalDomain()
                // The endpoint is chosen on each call from the stored shop type.
                val apiClass = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/xfast/booking"
                } else {
                    "api/v1/package/xfast/booking/create"
                }
                val methodType = BaseControllerV2.TypeRequest.POST_METHOD
                // Errors of a received response are not shown in a dialog for this request
                val showError = false

                // Offline is checked before any request, so no call is made without a network.
                val baseResponse: BaseResponseDTO<XFastDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // methodType is fixed to POST_METHOD, so only the POST branch runs; the
                        // other branches keep the when exhaustive.
                        val response = when (methodType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doGet(apiClass, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doPut(apiClass, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doPost(apiClass, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val emptyContent = ""
                                val requestBody =
                                    emptyContent.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(token)
                                    .doPost("application/json", apiClass, requestBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doDelete(apiClass, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doPut(apiClass, params.body)
                        }

                        val result: BaseResponseDTO<XFastDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back with objectMapper so its
                                // fields can be read as a BaseResultDTO whatever type Retrofit
                                // produced.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The body counts as an API error only when success is not true
                                // and neither shipMoney nor fee is present, so a response with
                                // success false but carrying a fee is still parsed.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body as a JSONObject is kept for callers, and
                                    // stays null when Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches convert data to XFastDTO by serialising it
                                        // with Gson and parsing it back.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), XFastDTO::class.java),
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Unlike the branch above, this one also passes
                                            // resultDTO.after, and a Gson parse failure becomes an
                                            // Error carrying the HTTP status code.
                                            val type: Type = object : TypeToken<XFastDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<XFastDTO>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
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
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // showError is false here, so received errors never open a dialog, while
                        // the offline and IOException paths below always call showErrorDialog.
                        if (showError && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any Error, whether offline, HTTP, parse or expired account, is rethrown here so
                // the caller receives Result.failure carrying that error's message.
                if (baseResponse !is BaseResponseDTO.Success<*>) {
                    throw Exception(baseResponse.getErrorMsg())
                }
                // A Success built with null data at the end of the branch below fails this
                // non-null cast, so runCatching returns it as a failure as well.
                baseResponse.successData as XFastDTO
            }
        }
    }

    // Deletes an XFast package booking: picks the endpoint, sends the request,
    // turns the reply into a result and shows an error dialog when offline or on I/O failure.
    override suspend fun deleteBookingForXFast(
        params: RequestParam
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // runCatching turns the exception thrown below, and anything else thrown inside, into
        // Result.failure instead of letting it reach the caller.
        runCatching {
            var result: BaseResponseDTO<*>? = null
            val prefix = getNormalDomain()
            // The isMoShop flag picks between two delete paths. Both go to the same prefix from
            // getNormalDomain.
            val shippingUrl = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/services/xfast/delete-booking"
            } else {
                "api/v1/package/xfast/booking/delete"
            }
            val type = BaseControllerV2.TypeRequest.POST_METHOD // Always POST_METHOD for deleting
            // When offline, no service is built and no request is sent. The error dialog shows at
            // once, and the Error result makes the call fail.
            if (!NetworkUtils.isOnline(controller.context)) {
                val exception =
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                    exception = exception,
                    errorMessage = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                result = baseResponseDTO
                controller.showErrorDialog(baseResponseDTO)
            } else {
                // Only IOException is caught here, and it shows the dialog. Other exceptions skip
                // the dialog and end up in runCatching.
                try {
                    val service: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(prefix)
                    var contentType = ""
                    val response: Response<*> = when (type) {
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            contentType = "application/json"
                            service.doPost(
                                contentType,
                                shippingUrl,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }

                        // With type fixed to POST_METHOD, this branch is the one taken, sending
                        // params.body to shippingUrl.
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(shippingUrl, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD,
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(
                            shippingUrl,
                            params.body
                        )
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(
                            shippingUrl,
                            params.body
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(
                            shippingUrl,
                            params.body
                        )
                    }

                    // Process the response
                    result = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through the object mapper, so
                            // any body shape is read as BaseResultDTO.
                            val baseResult =
                                ServiceUtils.getObjectMapper().readValue<BaseResultDTO>(
                                    ServiceUtils.getObjectMapper().writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )

                            // A body counts as usable when success is true, or when shipMoney or
                            // fee is set even though success is not true. Any other body goes to
                            // handleApiError.
                            if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                                var bodyObj: JSONObject? = null
                                // bodyObj stays null when Gson throws JsonIOException, and the
                                // Success results then carry a null gson.
                                try {
                                    val json: String = gson.toJson(body)
                                    bodyObj = JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                when {
                                    // This message check comes before the data check. A reply with
                                    // this text becomes an ExpireAccountException error even when
                                    // success is true and data is present.
                                    baseResult.message?.contains("Tài khoản c\u1EE7a b\u1EA1n c\u1EA7n vào mục Cài \u0110ặt (chức năng \u0110ổi mật khẩu)") == true -> {
                                        val exIT = ExpireAccountException(baseResult.message)
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = exIT
                                        )
                                    }

                                    baseResult.data != null -> {
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    Any::class.java
                                                ),
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = bodyObj
                                            )
                                        } else {
                                            // Here data is read back as a plain Any. A parse
                                            // failure becomes an Error with the HTTP status code,
                                            // even though the body passed the success check.
                                            val mapType: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    successData = Gson().fromJson<Any>(
                                                        gson.toJson(baseResult.data),
                                                        mapType
                                                    ),
                                                    after = baseResult.after,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    jsonObject = bodyObj,
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // catch json cast err
                                                BaseResponseDTO.Error<Nothing>(
                                                    exception = Exception(e.toString()),
                                                    errorMessage = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                        // A usable body with no data still counts as Success<*>, so
                                        // the delete reports true.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResult.message,
                                            view = baseResult.view,
                                            paging = baseResult.paging,
                                            jsonObject = bodyObj,
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (false && result is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(result)
                    }
                } catch (e: IOException) { // Handle exceptions
                    // Only the IOException message is kept. The Error is then shown and, at the
                    // end, turned into a failure.
                    val exception = Exception(e.message)
                    val baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                        exception = exception
                    )
                    controller.showErrorDialog(baseResponseDTO)
                    result = baseResponseDTO
                }
            }
            // Only a Success reply maps to true, so the Result never holds false. Every Error ends
            // as a failure that carries the text from getErrorMsg.
            if (result is BaseResponseDTO.Success<*>) {
                true
            } else {
                throw Exception(result?.getErrorMsg())
            }
        }

    }

    /**
     * Runs on the IO dispatcher. Every failure path ends in an exception inside runCatching, so
     * callers only ever get a Result and never see the thrown exception.
     */
    override suspend fun getListTagProduct(param: RequestParam): Result<ArrayList<TagProductModel>> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val domain = getNormalDomain()
                // Mo shops read products from the warehouse-service endpoint; all other accounts
                // use the regular product list.
                val apiName = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/warehouse-service/products/list"
                } else {
                    "api/v1/product/products/list"
                }
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val isShowError = false
                // When offline, no request is sent. The error dialog is shown here, and the Error
                // value then becomes a failed Result below.
                val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkError =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(networkError), networkError)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiName, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiName, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiName, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", apiName, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiName, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiName, param.body)
                        }
                        val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The untyped body is serialised and read back as BaseResultDTO so
                                // that success, message, data and paging can be read without
                                // knowing the payload type.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only when success is not true and
                                // neither shipMoney nor fee is present. A body with success false
                                // but a fee still goes down the success path.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The raw body is kept as a JSONObject for the Success value.
                                    // It becomes null only when Gson throws JsonIOException; other
                                    // exceptions propagate.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The server asks the user to change the password before continuing
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // In this branch the paging cursor "after" is passed as
                                        // null, while the branch below forwards resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                ProductDTOResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            // A parse failure here becomes an Error carrying the
                                            // HTTP status code instead of throwing out of the
                                            // request block.
                                            val type: Type = object : TypeToken<ProductDTOResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<ProductDTOResponse>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data is still a success. successData is then null, so
                                        // the tag conversion receives null products.
                                        BaseResponseDTO.Success<ProductDTOResponse>(
                                            null, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (isShowError && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // Network I/O failures show a dialog and then surface as a failed Result
                        // with the exception message.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any Error, including the expired-account case, is turned into an exception so
                // that runCatching reports it as a failure with the server's message.
                if (dto !is BaseResponseDTO.Success<*>) {
                    throw Exception(dto.getErrorMsg())
                }
                // The nullable cast matches the Success values built above, which hold either a
                // ProductDTOResponse or null.
                val successData = dto.successData as ProductDTOResponse?
                ParseCampaignUtils.covertProductToListTag(successData?.products)
            }
        }

    // Looks up the transport types for a package route on the IO dispatcher.
    // The error dialog is only shown when the device is offline or the call fails with an IOException.
    override suspend fun getRouteTransportType(params: RequestParam): Result<List<String>> {
        // runCatching turns every exception thrown inside this block into Result.failure,
        // including the one thrown for a non-Success result below.
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val uri = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/fancy/package/get-transport"
                } else {
                    "api/v1/package/get-transport"
                }
                val domain = getNormalDomain()
                // The request type is fixed, so the when below always takes the GET branch; the
                // other branches are there because the when is used as a value and must cover
                // every TypeRequest.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Errors returned by the server are not shown in a dialog for this request
                val showError = false

                val result: BaseResponseDTO<List<String>> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val message =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        BaseResponseDTO.Error<Nothing>(Exception(message), message).also {
                            controller.showErrorDialog(it)
                        }
                    } else {
                        try {
                            val response: Response<Any> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(uri, params.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(uri, params.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(uri, params.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", uri, body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(uri, params.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(uri, params.body)
                            }

                            val dto: BaseResponseDTO<List<String>> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    // The body is re-serialised and read back as BaseResultDTO so
                                    // the envelope fields can be checked without knowing the
                                    // payload type.
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A null success counts as not true, but the response is still
                                    // treated as usable when either shipMoney or fee is present.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        // This holds the whole body for the result; a Gson IO
                                        // failure leaves it null instead of failing the request.
                                        val jsonObject = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // A server message containing this fixed phrase becomes an
                                        // ExpireAccountException, even when the envelope passed
                                        // the check above.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    List::class.java
                                                ) as List<String>
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    jsonObject = jsonObject
                                                )
                                            } else {
                                                // The TypeToken keeps the String element type, which
                                                // would otherwise be erased from List at runtime.
                                                val type = object : TypeToken<List<String>>() {}.type
                                                try {
                                                    val data = Gson().fromJson<List<String>>(
                                                        gson.toJson(baseResult.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        baseResult.after,
                                                        baseResult.message,
                                                        baseResult.view,
                                                        baseResult.paging,
                                                        jsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A missing data field still counts as success here,
                                            // but the non-null cast at the end of this method then
                                            // throws, so the caller gets Result.failure.
                                            BaseResponseDTO.Success(
                                                null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = jsonObject
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                            // showError is false, so server-side errors reach the caller without a
                            // dialog.
                            if (showError && dto is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                                controller.showErrorDialog(it)
                            }
                        }
                    }

                // Any non-Success result is turned into an exception that carries its error
                // message, so callers only have to inspect the Result.
                if (result !is BaseResponseDTO.Success<*>) {
                    throw Exception(result.getErrorMsg())
                }
                result.successData as List<String>
            }
        }
    }

    override suspend fun getPickTimeXFast(
        params: RequestParam
    ): Result<TimeDTO> {
        // The blocking network call and the JSON mapping run on the IO dispatcher rather than the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            runCatching {
                // MoShop accounts call the fulfilment endpoint, and all other accounts use the
                // package endpoint.
                val uri = if (SharedPrefGChat.isMoShop()) {
                    "/api/fulfilment/v1/wrap-fancy/package/xfast/get-pick-time-v2"
                } else {
                    "api/v2/package/xfast/get-pick-time"
                }
                // This is fixed to GET, so the request is always sent through doGet with
                // params.body.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // With this false, HTTP and parse errors are returned without a dialog, while the
                // offline and IOException paths below still show one.
                val showErrorDialog = false

                // When the device is offline no request is made, and the user sees a dialog with
                // this fixed message.
                val dto: BaseResponseDTO<PickTimeResponse?> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doGet(uri, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPut(uri, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPost(uri, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                    .doPost("application/json", uri, requestBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doDelete(uri, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPut(uri, params.body)
                        }

                        val result: BaseResponseDTO<PickTimeResponse?> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back so that any body type can
                                // be mapped onto BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // Only an error when there is no success flag, ship money or fee.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // A null jsonObject only drops the raw copy that Success
                                    // carries; the parsed result is still used.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The account-message check runs before the data check, so
                                    // this error wins even when the body also carries data.
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Only the non-JSONObject branch passes the after value on
                                        // to Success.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), PickTimeResponse::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PickTimeResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<PickTimeResponse>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that cannot be read as
                                                // PickTimeResponse becomes an Error that keeps the
                                                // HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any result other than Success is rethrown, and runCatching turns it into a
                // failed Result carrying the error message.
                if (dto !is BaseResponseDTO.Success<*>) {
                    throw Exception(dto.getErrorMsg())
                }
                covertTimeToModel(dto.successData as PickTimeResponse)
            }
        }
    }

    // Sends the pick-time request on the IO dispatcher and maps the response or error to a result.
    override suspend fun getPickTimeNormal(params: RequestParam): Result<TimeDTO> = withContext(Dispatchers.IO) {
        // Any exception thrown in this block becomes Result.failure instead of reaching the
        // caller.
        runCatching {
            val domain = getNormalDomain()
            // MoShop accounts use the fulfilment pick-time endpoint; all others use the v2 package
            // endpoint.
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
            } else {
                "api/v2/package/pick-time"
            }
            // Fixed to GET, so only the doGet branch below ever runs; the other branches keep the
            // when exhaustive.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // With this false, server and parse errors return without a dialog; only the offline
            // and IOException paths show one.
            val showErrorDialog = false

            // The connectivity check runs before any request, so offline callers get an error
            // without a network attempt.
            val dto: BaseResponseDTO<PickTimeResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Vanta, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<PickTimeResponse>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                    }

                    val result: BaseResponseDTO<PickTimeResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back as BaseResultDTO so the
                            // envelope fields (success, message, data, fee, shipMoney) can be read
                            // by name.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The call fails only when success is not true and neither shipMoney
                            // nor fee is present, so a body with a fee or shipMoney is parsed even
                            // if success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // If Gson throws JsonIOException, json is null and the Success
                                // results below carry null for it.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // This message check runs before the data check, so a response
                                // whose message contains this fixed text becomes
                                // ExpireAccountException even when it also carries data.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Only this branch leaves out resultDTO.after; the other
                                    // branch passes it into Success.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), PickTimeResponse::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        val type = object : TypeToken<PickTimeResponse>() {}.type
                                        try {
                                            val data = Gson().fromJson<PickTimeResponse>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A body with no data is still a Success, so successData is
                                    // null when it reaches covertTimeToModel.
                                    BaseResponseDTO.Success<PickTimeResponse>(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<PickTimeResponse>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every non-Success result is thrown here, and runCatching turns it into
            // Result.failure carrying getErrorMsg() as its message.
            if (dto !is BaseResponseDTO.Success<*>) {
                throw Exception(dto.getErrorMsg())
            }
            covertTimeToModel(dto.successData as PickTimeResponse?)
        }
    }

    /**
     * Loads the pick-time options from the server and maps the reply to the domain model.
     */
    override suspend fun getPickTimeV3(params: RequestParam): Result<TimeDTO> =
        withContext(Dispatchers.IO) {
            // Every exception thrown below, including the one raised for a non-success result,
            // reaches the caller as Result.failure instead of propagating.
            runCatching {
                val domain = getNormalDomain()
                // The endpoint depends on the shop type stored in SharedPrefGChat; both paths
                // share the same parsing below.
                val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/wrap-fancy/package/pick-time-v2" else "api/v3/package/pick-time"
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showError = false
                // No request is sent while offline. The user sees the dialog, and the caller still
                // gets a failure through the check near the end.
                val result: BaseResponseDTO<PickTimeResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }
                        val dto: BaseResponseDTO<PickTimeResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is round-tripped through objectMapper into
                                // BaseResultDTO so the common envelope fields (success, shipMoney,
                                // fee, message, data) can be read whatever the body's concrete
                                // type.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present. A reply carrying a fee is
                                // parsed even if success is false.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole raw body is kept as a JSONObject in the Success
                                    // result. It is null if Gson throws JsonIOException.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message check runs before the data check, so this
                                    // server message yields ExpireAccountException even when data
                                    // is present.
                                    if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), PickTimeResponse::class.java),
                                                null, resultDto.message, resultDto.view, resultDto.paging, json
                                            )
                                        } else {
                                            // The data is re-serialized to JSON and parsed into
                                            // PickTimeResponse. A parse failure becomes an Error
                                            // carrying the HTTP code rather than a thrown
                                            // exception.
                                            val type = object : TypeToken<PickTimeResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PickTimeResponse>(gson.toJson(resultDto.data), type),
                                                    resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A reply without data is still a Success, with a null
                                        // payload.
                                        BaseResponseDTO.Success<PickTimeResponse>(
                                            null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // showError is false here, so errors from this branch reach the caller
                        // without a dialog.
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any Error is rethrown with its message so the caller sees a failed Result.
                if (result !is BaseResponseDTO.Success<*>) throw Exception(result.getErrorMsg())
                covertTimeToModel(result.successData as PickTimeResponse?, 0)
            }
        }

    // Runs the shift check on the IO dispatcher and maps the reply to a time model.
    override suspend fun checkShiftX(params: CheckShiftXRequest): Result<TimeDTO> {
        // Network and JSON work run on the IO dispatcher so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                // The endpoint depends on the stored isMoShop flag; both paths go to the same
                // domain and expect a PickTimeResponse.
                val path = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
                } else {
                    "api/v2/package/check-x-deliver-immediately"
                }
                // typeRequest is fixed, so the when below only takes the POST_JSON_METHOD branch,
                // and since params is non-null that branch always sends params as the JSON body.
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val body: Any? = params
                // Fixed to false, so server-side errors are not shown here; the offline and
                // IOException paths still call showErrorDialog regardless of this flag.
                val showDialog = false

                val resultDto: BaseResponseDTO<PickTimeResponse> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        // No connection: report it without calling the server
                        val error = BaseResponseDTO.Error<Nothing>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipNow, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipNow, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        )
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response: Response<*> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doGet(path, param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut(path, body ?: param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost(path, param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                    if (body != null) {
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doPost("application/json", path, body)
                                    } else {
                                        val emptyBody = "".toRequestBody(
                                            "application/json; charset=utf-8".toMediaTypeOrNull()
                                        )
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doPost("application/json", path, emptyBody)
                                    }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    if (body != null) {
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doDelete(path, body)
                                    } else {
                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                            .doDelete(path, param.body)
                                    }

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut(path, body ?: param.body)
                            }

                            // Any non-2xx status goes straight to handleApiError without reading
                            // the body.
                            val dto: BaseResponseDTO<PickTimeResponse> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val responseBody = response.body()
                                if (responseBody != null) {
                                    // The body is written to a string and read back as
                                    // BaseResultDTO so the envelope fields can be checked whatever
                                    // concrete type Retrofit produced.
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as a failure only when success is not true
                                    // and neither shipMoney nor fee is present, so a reply with
                                    // success false but a fee still goes on to be parsed as a
                                    // result.
                                    if (baseResult.success != true && baseResult.shipMoney == null
                                        && baseResult.fee == null
                                    ) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        // jsonObject falls back to null only on JsonIOException;
                                        // the Success results below still carry it, null or not.
                                        val jsonObject = try {
                                            JSONObject(gson.toJson(responseBody))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // The server asks the user to change the password first
                                        if (baseResult.message?.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            ) == true
                                        ) {
                                            // The account-expiry message is checked before data,
                                            // so it wins even when the reply also carries data.
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    PickTimeResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    jsonObject = jsonObject
                                                )
                                            } else {
                                                val type = object : TypeToken<PickTimeResponse>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PickTimeResponse>(
                                                        gson.toJson(baseResult.data),
                                                        type
                                                    )
                                                    // Unlike the JSONObject branch, this one also passes
                                                    // baseResult.after.
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        baseResult.after,
                                                        baseResult.message,
                                                        baseResult.view,
                                                        baseResult.paging,
                                                        jsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A data payload that cannot be read as
                                                    // PickTimeResponse becomes an Error that keeps the
                                                    // HTTP status code.
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(
                                                null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = jsonObject
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }

                            if (showDialog && dto is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            // Only IOException is turned into an Error and shown here; any other
                            // exception leaves this block and is caught by runCatching without a
                            // dialog.
                            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }

                // Every non-Success result becomes an exception carrying getErrorMsg's text, which
                // runCatching returns as Result.failure instead of throwing to the caller.
                if (resultDto !is BaseResponseDTO.Success<*>) {
                    throw Exception(resultDto.getErrorMsg())
                }
                // A Success carrying null data fails this cast, and runCatching turns that into a
                // failed Result, so an empty reply never yields a time model.
                covertTimeToModel(resultDto.successData as PickTimeResponse)
            }
        }
    }

    /**
     * Requests the pick time booking check (the MoShop endpoint when in MoShop mode)
     * and maps the result; any error response becomes a failed [Result].
     */
    override suspend fun checkBookingPk(params: RequestParam): Result<TimeDTO> = withContext(Dispatchers.IO) {
        // Every exception thrown below becomes a failed Result. This includes the one raised for
        // error responses.
        runCatching {
            // The endpoint is chosen on each call from the current MoShop flag, so a change to
            // that flag applies to the next request.
            val endPoint = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/wrap-fancy/package/pick-time-v2" else "api/v2/package/check-booking-pk"
            // When offline, no request is sent. The error dialog is shown here and the built Error
            // is then turned into a failure below.
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val exception: Exception =
                    Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error<Nothing>(
                    exception,
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.",
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val apiService: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                    val response = when (BaseControllerV2.TypeRequest.GET_METHOD) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> apiService.doPost(
                            "application/json",
                            endPoint,
                            "".toRequestBody("application/json; charset=utf-8".toMediaType()),
                        )

                        BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(
                            endPoint,
                            params.body,
                        )

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(
                            endPoint,
                            params.body,
                        )
                    }
                    val data: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val mapper: ObjectMapper = ServiceUtils.objectMapper
                            // The body is written out and read back with Jackson so it can be read
                            // as BaseResultDTO whatever its runtime type.
                            val responseStr: String = mapper.writeValueAsString(body)
                            val mapperDTO = ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                                responseStr,
                                BaseResultDTO::class.java,
                            )

                            // A payload counts as usable when success is true, or when ship money
                            // or a fee is present even if success is not true. Anything else goes
                            // to handleApiError.
                            if (mapperDTO.success == true || mapperDTO.shipMoney != null || mapperDTO.fee != null) {
                                // The whole body is re-serialized with Gson and passed as
                                // extraData. If Gson throws JsonIOException, extraData stays null
                                // and the response is still handled.
                                var json: JSONObject? = null
                                val gson = GsonBuilder().create()
                                try {
                                    val rs = gson.toJson(body)
                                    json = JSONObject(rs)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This check comes before the data checks, so a response carrying
                                // this password-change notice becomes an ExpireAccountException
                                // error even when success is true and data is present.
                                if (mapperDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(mapperDTO.message))
                                } else if (mapperDTO.data != null) {
                                    // A JSONObject payload is parsed straight into
                                    // PickTimeResponse. Any other shape goes through the TypeToken
                                    // path below, where a parse failure becomes an Error that
                                    // carries the HTTP status code.
                                    if (mapperDTO.data is JSONObject) {
                                        val dataResponse: PickTimeResponse =
                                            gson.fromJson(
                                                gson.toJson(mapperDTO.data),
                                                PickTimeResponse::class.java,
                                            )
                                        val paging = mapperDTO.paging
                                        val view = mapperDTO.view
                                        val message = mapperDTO.message
                                        val success: BaseResponseDTO.Success<PickTimeResponse> =
                                            BaseResponseDTO.Success(
                                                dataResponse,
                                                message = message,
                                                view = view,
                                                paging = paging,
                                                jsonObject = json,
                                            )
                                        success
                                    } else {
                                        val type =
                                            object : TypeToken<PickTimeResponse>() {}.type
                                        try {
                                            val dataResponse = Gson().fromJson<Any>(
                                                gson.toJson(mapperDTO.data),
                                                type,
                                            )
                                            val after = mapperDTO.after
                                            val paging = mapperDTO.paging
                                            val message = mapperDTO.message
                                            val view = mapperDTO.view
                                            BaseResponseDTO.Success(
                                                dataResponse,
                                                after = after,
                                                message = message,
                                                view = view,
                                                paging = paging,
                                                jsonObject = json,
                                            )
                                        } catch (e1: Exception) {
                                            e1.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e1.toString()),
                                                e1.toString(),
                                                response.code(),
                                            )
                                        }
                                    }
                                } else {
                                    // When the payload has no data, the result is still a Success
                                    // with null data, plus its message, view and paging.
                                    val message = mapperDTO.message
                                    val paging = mapperDTO.paging
                                    val view = mapperDTO.view
                                    BaseResponseDTO.Success(
                                        null,
                                        message = message,
                                        view = view,
                                        paging = paging,
                                        jsonObject = json,
                                    )
                                }
                            } else {
                                // Three cases go to handleApiError: a non-successful HTTP status,
                                // a null body, and a payload that fails the usability check.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (false && data is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(data)
                    }
                    data
                } catch (e: IOException) {
                    val data = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(data)
                    data
                }
            }

            if (response is BaseResponseDTO.Success<*>) {
                // Both Success branches reach this cast, including the one with null data. A null
                // successData fails the cast, and runCatching turns that into a failed Result.
                covertTimeToModel(response.successData as PickTimeResponse, 3)
            } else {
                // The failure's message is the one getErrorMsg derives from the error response.
                throw Exception(response.getErrorMsg())
            }
        }
    }

    /**
     * Posts the request on the IO dispatcher and maps the reply to whether the package
     * can be delivered immediately.
     */
    override suspend fun checkDeliveryNow(params: RequestParam): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // Anything thrown below, including the exception raised for a non-success reply, ends
            // up as a failed Result rather than escaping to the caller.
            runCatching {
                // The endpoint depends on the stored shop flag. Both paths are posted with the
                // same body and parsed into the same DTO.
                val path = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
                } else {
                    "api/v1/package/check-deliver-immediately"
                }
                val result: BaseResponseDTO<CheckDeliveryNowDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                            .also { controller.showErrorDialog(it) }
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPost(path, params.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as valid when it is marked successful or carries a fee
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        // The whole reply body is kept as JSON for the Success
                                        // value. A JsonIOException leaves it null; other
                                        // exceptions fall through to runCatching.
                                        val json: JSONObject? = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // This message check runs before the data is looked at, so
                                        // a reply carrying this text becomes an account error even
                                        // when it also has data.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // Only this branch passes null for the cursor. A parse
                                            // error here is not caught locally and surfaces as a
                                            // failed Result with no response code.
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    CheckDeliveryNowDTO::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, baseResult.message,
                                                    baseResult.view, baseResult.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<CheckDeliveryNowDTO>() {}.type
                                                try {
                                                    val data: CheckDeliveryNowDTO =
                                                        Gson().fromJson(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(
                                                        data, baseResult.after, baseResult.message,
                                                        baseResult.view, baseResult.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A valid reply without data still counts as success;
                                            // the result then reads as false.
                                            BaseResponseDTO.Success<CheckDeliveryNowDTO>(
                                                null, null, baseResult.message,
                                                baseResult.view, baseResult.paging, json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } catch (e: IOException) {
                            BaseResponseDTO.Error<Nothing>(Exception(e.message))
                                .also { controller.showErrorDialog(it) }
                        }
                    }
                // Every non-Success outcome, including the offline and expired-account cases, is
                // rethrown with its error text.
                if (result !is BaseResponseDTO.Success<*>) {
                    throw Exception(result.getErrorMsg())
                }
                // A missing data object or a missing flag both yield false, not a failure.
                (result.successData as CheckDeliveryNowDTO?)?.isDeliverImmediately ?: false
            }
        }
    }

    // Requests the BBS pick-time capacity on the IO dispatcher and maps it to a TimeDTO.
    override suspend fun getPickTimeBBS(params: RequestParam): Result<TimeDTO> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                // The shop type picks the capacity endpoint; both use the same domain and request
                // method.
                val path = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/bbs/capacity"
                } else {
                    "api/v1/package/bbs/capacity"
                }
                // Because the method is fixed here, the request goes out through doPost with
                // params.body.
                val method = BaseControllerV2.TypeRequest.POST_METHOD
                // With showError false, server and parse errors reach the caller without a dialog.
                // The offline and IOException paths show one anyway.
                val showError = false
                // When offline, no request is sent; the error is built locally and a dialog is
                // shown.
                val response = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val result: Response<*> = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                        }
                        val dto = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = result.body()
                            if (body != null) {
                                // The untyped body is written out and read back through
                                // objectMapper to get the common BaseResultDTO envelope.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only when success is not true and
                                // both shipMoney and fee are missing. A body with either field
                                // goes on to be parsed even without success.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(result)
                                } else {
                                    // The whole body is also kept as a JSONObject and passed into
                                    // Success. A JsonIOException leaves it null. A JSONException
                                    // from a body that is not an object is not caught here;
                                    // runCatching turns it into a failure.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The password-change message is checked before data, so a
                                    // matching response becomes an error even when it carries
                                    // data.
                                    val message = resultDto.message
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // The account must change its password before using the service.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                    } else if (resultDto.data != null) {
                                        // Both branches convert data to PickTimeResponse by
                                        // serializing it to JSON and parsing it back. Only the
                                        // second branch passes resultDto.after.
                                        if (resultDto.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), PickTimeResponse::class.java),
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } else {
                                            val type = object : TypeToken<PickTimeResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PickTimeResponse>(gson.toJson(resultDto.data), type),
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                // A data shape that Gson cannot parse becomes an
                                                // Error that keeps the HTTP status code.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success<PickTimeResponse>(
                                            null,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(result)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success with no data fails the cast to PickTimeResponse, so it also ends as a
                // failed Result. Any other response is thrown with its error text and caught by
                // runCatching.
                when (response) {
                    is BaseResponseDTO.Success<*> -> covertTimeToModel(response.successData as PickTimeResponse)
                    else -> throw Exception(response.getErrorMsg())
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher; runCatching turns every exception thrown below, including the one
     * at the end, into a failed Result instead of letting it escape to the caller.
     */
    override suspend fun getDeliverTimeXFast(params: RequestParam): Result<TimeDTO> = withContext(Dispatchers.IO){
        kotlin.runCatching {

            val domain = getNormalDomain()
            val url = if(SharedPrefGChat.isMoShop()){
                "/api/fulfilment/v1/wrap-fancy/package/xfast/get-deliver-time"
            }else{
                "api/v1/package/xfast/get-deliver-time"
            }
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            // Kept false, so errors built from the server's reply are returned without a dialog;
            // the offline and IOException paths still show one on their own.
            val showErrorDialog = false

            // When offline, no request is sent; the error is shown to the user and then flows to
            // the final throw like any other error.
            val response: BaseResponseDTO<*> = if(!NetworkUtils.isOnline(controller.context)){
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            }else{
                try {
                    // The when must cover every TypeRequest constant, so adding one needs a branch
                    // here; with requestType fixed above, only the GET branch runs.
                    val apiResponse: Response<*> = when(requestType){
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                    }

                    val result: BaseResponseDTO<*> = if(apiResponse.isSuccessful){
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if(body != null){
                            // Serialising the untyped body and reading it back gives typed access
                            // to success, message, data and the fee fields.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and neither
                            // shipMoney nor fee is present, so a reply carrying a fee but no
                            // success flag is still parsed.
                            if(resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null){
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            }else{
                                // The raw body is kept as a JSONObject for the result; a Gson IO
                                // failure only leaves it null.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The server asks the user to change the password: the account is treated as expired
                                if(message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")){
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                }else if(resultDto.data != null){
                                    // Both branches rebuild DeliverTimeResponse by turning data
                                    // back into JSON with Gson; only the second passes
                                    // resultDto.after on.
                                    if(resultDto.data is JSONObject){
                                        val data = gson.fromJson(gson.toJson(resultDto.data), DeliverTimeResponse::class.java)
                                        BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                    }else{
                                        val type: Type = object : TypeToken<DeliverTimeResponse>() {}.type
                                        try {
                                            val data: DeliverTimeResponse = Gson().fromJson(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A payload that cannot be converted becomes an Error
                                            // carrying the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                }else{
                                    // A Success with null data fails the cast at the end, so the
                                    // Result becomes a failure.
                                    BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                }
                            }
                        }else{
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    }else{
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }

                    if(showErrorDialog && result is BaseResponseDTO.Error<*>){
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Only a Success yields a TimeDTO; any Error is rethrown with the message from
            // getErrorMsg.
            when(response){
                is BaseResponseDTO.Success<*> -> {
                    covertTimeToModel(response.successData as DeliverTimeResponse)
                }
                else -> {
                    throw Exception(response.getErrorMsg())
                }
            }
        }
    }

    // Checks the address for delivery delays on the IO dispatcher and maps the response to a Result.
    override suspend fun checkAddressDelay(params: RequestParam): Result<DelayAddressResponse> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val domain = getNormalDomain()
                // MoShop accounts use a different path on the same domain; the response is parsed
                // the same way either way.
                val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/services/address/delay" else "api/v1/address/check-available"
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showError = false
                // The connectivity check runs before any request, so an offline device never calls
                // the API and gets a dialog plus an Error instead.
                val result = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }
                        val dto = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Writing the body out and reading it back as BaseResultDTO gives
                                // typed access to the envelope fields, whatever runtime type
                                // Retrofit produced.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The body counts as an API error only when success is not true
                                // and both shipMoney and fee are absent. A body carrying either
                                // amount is read as data even without a success flag.
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The raw envelope goes to the DTO as a JSONObject. If Gson
                                    // cannot write it, json is null and parsing still goes on.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = baseResult.message
                                    if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        // The account must change its password before using the service
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        // Both branches re-serialise data with Gson before mapping
                                        // it to DelayAddressResponse. Only the non-JSONObject
                                        // branch forwards baseResult.after.
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success<DelayAddressResponse>(
                                                gson.fromJson(gson.toJson(baseResult.data), DelayAddressResponse::class.java),
                                                null,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } else {
                                            val type = object : TypeToken<DelayAddressResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success<DelayAddressResponse>(
                                                    Gson().fromJson<DelayAddressResponse>(gson.toJson(baseResult.data), type),
                                                    baseResult.after,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data shape that Gson cannot map becomes an Error
                                                // that keeps the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success<DelayAddressResponse>(
                                            null,
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // Because showError is false, API-level errors reach the caller without a
                        // dialog. Only the offline and IOException paths show one.
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any non-Success outcome is thrown here, and runCatching turns it into
                // Result.failure carrying the getErrorMsg text.
                if (result !is BaseResponseDTO.Success<*>) throw Exception(result.getErrorMsg())
                // A Success built without data (no data field) holds null, and the cast rejects
                // null, so that case also ends as a failure.
                result.successData as DelayAddressResponse
            }
        }

    override suspend fun getDeliverTimeNormal(
        params: RequestParam,
        transportType: TransportType
    ): Result<TimeDTO> = withContext(Dispatchers.IO) {
        try {
            // MoShop accounts use a different path for the same deliver-time resource on the same
            // domain.
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/wrap-fancy/package/deliver-time"
            } else {
                "api/v1/package/deliver-time"
            }
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showDialog = false
            val result: BaseResponseDTO<DeliverNormalResponse>
            // When offline, no request is sent. The user sees the dialog and the error result then
            // becomes a failure below.
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val errorMessage = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(errorMessage)
                result = errorMessage
            } else {
                // Only IOException is handled here, and it also shows a dialog. Any other
                // exception falls to the outer catch and is returned as a failure without a
                // dialog.
                result = try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPost("application/json", url, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPut(url, params.body)
                    }

                    val parsed: BaseResponseDTO<DeliverNormalResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Serializing and reading back converts the untyped body into
                            // BaseResultDTO, so that success, message and data can be read.
                            val dto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A body counts as an error only if success is not true and it has
                            // neither shipMoney nor fee. A fee-bearing reply is accepted even when
                            // success is false.
                            if (dto.success != true && dto.shipMoney == null && dto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw JSON is optional. If Gson fails, null is passed on and
                                // the typed data is still used.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (dto.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // This check runs before the data check, so the
                                    // expired-account error wins even when data is present.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(dto.message))
                                } else if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(dto.data), DeliverNormalResponse::class.java),
                                            null, dto.message, dto.view, dto.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<DeliverNormalResponse>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<DeliverNormalResponse>(gson.toJson(dto.data), type),
                                                dto.after, dto.message, dto.view, dto.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with null data still passes the check below, but
                                    // the cast at the mapping step then throws, so it ends as
                                    // Result.failure.
                                    BaseResponseDTO.Success<DeliverNormalResponse>(
                                        null, null, dto.message, dto.view, dto.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                    // showDialog is false, so parse and API errors reach the caller without a
                    // dialog.
                    if (showDialog && parsed is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (ex: IOException) {
                    val errorMessage = BaseResponseDTO.Error<Nothing>(Exception(ex.message))
                    controller.showErrorDialog(errorMessage)
                    errorMessage
                }
            }

            // Any non-success result is turned into an exception carrying its error message, which
            // the outer catch wraps.
            if (result !is BaseResponseDTO.Success<*>) {
                throw Exception(result.getErrorMsg())
            }
            // FLY uses the air mapping; every other transport type uses the road mapping.
            Result.success(
                if (transportType == TransportType.FLY) {
                    (result.successData as DeliverNormalResponse).covertTimeDeliverFlyToModel()
                } else {
                    (result.successData as DeliverNormalResponse).covertTimeDeliverRoadToModel()
                }
            )
        } catch (e: Throwable) {
            Result.failure<TimeDTO>(e)
        }
    }

    // Runs the address-suggestion GET request on the IO dispatcher and turns the response into a Result.
    override suspend fun getSearchAddress(requestParam: RequestParam): Result<List<SuggestionAddressDTO>> = withContext(Dispatchers.IO) {
        // Every failure path ends up as Result.failure, including exceptions other than
        // IOException, which skip the error dialog.
        runCatching {
            val domain = getNormalDomain()
            // MoShop accounts use the fulfilment endpoint, and both endpoints get the same query
            // parameters.
            val api = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/suggest-address" else "api/v1/address/suggest"
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // When offline, no request is made and a dialog is shown, but the call still fails at
            // the Success check below.
            val res: BaseResponseDTO<List<SuggestionAddressDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(api, requestParam.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-tripping the body through the object mapper reads the shared
                            // envelope fields whatever the payload type is.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A null success counts as not true, but a body carrying shipMoney or
                            // fee is still accepted.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw body is kept as JSON when conversion succeeds; if it
                                // fails, the request still goes on with null.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // Accounts that must change their password are reported as expired.
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<SuggestionAddressDTO>?
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        // The TypeToken keeps the element type, so the items are
                                        // not parsed as untyped maps.
                                        val type = object : TypeToken<List<SuggestionAddressDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<SuggestionAddressDTO>>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any non-Success result is thrown here so that runCatching turns it into a failure
            // with the getErrorMsg text.
            val finalRes = res as? BaseResponseDTO.Success<*> ?: throw Exception(res.getErrorMsg())

            // A success with no data, such as a null result.data, gives an empty list, not a
            // failure.
            (finalRes.successData as List<SuggestionAddressDTO>?) ?: emptyList()
        }
    }

    /**
     * Loads the hamlet address list on the IO dispatcher. Network and parsing
     * errors are turned into a failed Result.
     */
    override suspend fun getListHamletAddress(requestParam: RequestParam): Result<List<AddressSelectionModel>> {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val baseUrl = getNormalDomain()
                // The same flag picks the parse shape below, so the endpoint and the parse branch
                // must change together.
                val endpoint = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/list-to-thon-xom"
                } else {
                    "api/v1/address/hamlet"
                }
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showErrorDialog = false
                // When offline, no request is sent, and the error dialog is shown even though
                // showErrorDialog is false.
                val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkError = "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(networkError), networkError)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val httpResponse: Response<*> = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doGet(endpoint, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPut(endpoint, requestParam.body as Any)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPost(endpoint, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPost("application/json", endpoint, jsonBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doDelete(endpoint, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPut(endpoint, requestParam.body as Any)
                        }
                        val result: BaseResponseDTO<Any> = if (httpResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = httpResponse.body()
                            if (responseBody != null) {
                                // The body is serialized and read back so that any body type can
                                // be mapped onto BaseResultDTO's fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only if success is not true and it
                                // carries neither shipMoney nor fee, so a body with a fee is
                                // treated as success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                                } else {
                                    val bodyJson: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password: the account has expired
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, bodyJson
                                            )
                                        } else {
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data: Any = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, bodyJson
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data parse failure becomes an Error that keeps
                                                // the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, bodyJson
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        }
                        // With showErrorDialog false, HTTP and API errors are not shown here; only
                        // the offline and IOException paths show a dialog.
                        if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any non-Success response is rethrown so runCatching turns it into a failed
                // Result with the server's message.
                if (response !is BaseResponseDTO.Success<*>) {
                    throw Exception(response.getErrorMsg())
                }
                // For MoShop, "data" holds the list itself; otherwise it is an object whose
                // "hamlet_address" key holds the list.
                val list: List<AddressSelectionModel>? = if (SharedPrefGChat.isMoShop()) {
                    Gson().fromJson(
                        response.body?.get("data").toString(),
                        object : TypeToken<List<AddressSelectionModel>>() {}.type
                    )
                } else {
                    // JSONObject rejects the text "null", so a missing body on this path gives a
                    // failed Result instead of an empty list.
                    val data = JSONObject(response.body?.get("data").toString())
                    Gson().fromJson(
                        data.get("hamlet_address").toString(),
                        object : TypeToken<List<AddressSelectionModel>>() {}.type
                    )
                }
                // A null list, for example from a "null" data value, becomes an empty list.
                list ?: ArrayList()
            }
        }
    }

    // Loads the address list on the IO dispatcher; errors are shown through the controller
    // and returned as a failed Result.
    override suspend fun getListAddress(requestParam: RequestParam): Result<List<AddressSelectionModel>> {
        // The request and all JSON conversion run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            // Every exception thrown inside this block, including the final rethrow, ends up as
            // Result.failure instead of reaching the caller.
            runCatching {
                val urlDomain = getNormalDomain()
                // MoShop accounts use the fulfilment path. Both paths use the same domain.
                val urlPath = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/list-dia-chi"
                } else {
                    "api/v1/address/list"
                }
                // The method is fixed to GET, so the request goes through doGet with
                // requestParam.body as its parameters.
                val methodRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // With this false, server-side and parse errors are not shown in a dialog. Only
                // the offline and IOException paths below show one.
                val isUseDialogError = false
                // The connectivity check runs before any request. When offline, no call is made
                // and the dialog is shown whatever isUseDialogError says.
                val baseResponseDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkErrorMessage = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error<Nothing>(Exception(networkErrorMessage), networkErrorMessage).also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response: Response<*> = when (methodRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doGet(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val requestBody = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPost("application/json", urlPath, requestBody)
                            }
                            BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPost(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPut(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPut(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doDelete(
                                urlPath,
                                requestParam.body
                            )
                        }
                        when {
                            response.isSuccessful -> {
                                val gson = GsonBuilder().create()
                                val data = response.body()
                                when {
                                    data != null -> {
                                        // The untyped body is written out and read back with
                                        // objectMapper to map it onto BaseResultDTO's fields.
                                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(data), BaseResultDTO::class.java)
                                        // A reply counts as accepted when success is true, or when
                                        // shipMoney or fee is present even if success is not true.
                                        // Otherwise the response goes to handleApiError.
                                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                            // übergebenes Json vom Backend
                                            val jsonRawAllData: JSONObject? = try {
                                                // The whole reply is kept as rawData. If Gson cannot
                                                // write it, rawData is null and the response is
                                                // still handled.
                                                JSONObject(gson.toJson(data))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()
                                                null
                                            }
                                            // data body
                                            when {
                                                // This message check runs before the data check, so
                                                // a reply with this text becomes
                                                // ExpireAccountException even when it also carries
                                                // data.
                                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                                    // tken expired or logged out
                                                    BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(baseResultDTO.message))
                                                }
                                                baseResultDTO.data != null -> {
                                                    if (baseResultDTO.data is JSONObject) {
                                                        BaseResponseDTO.Success(
                                                            successData = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                                            after = null,
                                                            jsonObject = jsonRawAllData,
                                                            message = baseResultDTO.message,
                                                            view = baseResultDTO.view,
                                                            paging = baseResultDTO.paging,
                                                        )
                                                    } else {
                                                        // Data that is not already a JSONObject is
                                                        // re-serialised and read by Gson as it stands (the list of addresses). If
                                                        // that conversion throws, the result is an Error
                                                        // carrying the HTTP status code.
                                                        val bodyType: Type = object : TypeToken<Any>() {}.type
                                                        try {
                                                            BaseResponseDTO.Success(
                                                                successData = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), bodyType),
                                                                after = baseResultDTO.after,
                                                                jsonObject = jsonRawAllData,
                                                                message = baseResultDTO.message,
                                                                view = baseResultDTO.view,
                                                                paging = baseResultDTO.paging,
                                                            )
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                            BaseResponseDTO.Error<Nothing>(
                                                                Exception(e.toString()),
                                                                e.toString(),
                                                                response.code()
                                                            )
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    // An accepted reply without data is still a Success
                                                    // with a null body. The list parse below then works
                                                    // on a null body.
                                                    BaseResponseDTO.Success(
                                                        successData = null,
                                                        after = null,
                                                        jsonObject = jsonRawAllData,
                                                        message = baseResultDTO.message,
                                                        view = baseResultDTO.view,
                                                        paging = baseResultDTO.paging,
                                                    )
                                                }
                                            }
                                        } else {
                                            // status success from backend == false.
                                            ServiceUtils.handleApiError<Nothing>(response)
                                        }
                                    }
                                    else -> {
                                        // data body == nil
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    }
                                }
                            }
                            else -> {
                                // status == error from backend.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        }.also {
                            if (isUseDialogError && it is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(it)
                            }
                        }
                    } catch (ex: IOException) {
                        BaseResponseDTO.Error<Nothing>(exception = Exception(ex.message))
                            .also {
                            controller.showErrorDialog(it)
                            }
                    }
                }
                // Only a Success reaches the list parse. Its body is cast to JSONObject and its
                // "data" field is turned back into a JSON string for Gson. A parse that yields
                // null becomes an empty list. Any Error is rethrown with its message, so
                // runCatching turns it into a failed Result.
                when ( baseResponseDTO) {
                    is BaseResponseDTO.Success<*> -> {
                        val gson = Gson()
                        gson.fromJson<List<AddressSelectionModel>>(
                            (baseResponseDTO.body as JSONObject?)?.get("data").toString(),
                            object : TypeToken<List<AddressSelectionModel?>?>() {}.type,
                        ) ?: arrayListOf()
                    }
                    else -> throw Exception(baseResponseDTO.getErrorMsg())
                }
            }
        }
    }

    override suspend fun getHamletNodeDetail(requestParam: RequestParam): Result<List<AddressSelectionModel>> =
        withContext(Dispatchers.IO) {
            // Every thrown exception, including the one raised for a non-Success response below,
            // ends up as Result.failure instead of reaching the caller.
            runCatching {
                val baseUrl = getNormalDomain()
                // The MoShop flag picks the endpoint; both paths are read with the same envelope
                // and "data" parsing below.
                val subUrl = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/hamlet-node-detail"
                } else {
                    "api/v1/address/corner/list"
                }
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // When offline, the API is never called; the dialog is shown here and the Error
                // result is turned into a failure further down.
                val responseDto: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
                    // No connection: report it without calling the API
                    val message =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doGet(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPost(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPost("application/json", subUrl, jsonBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doDelete(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(subUrl, requestParam.body)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Serialising and re-reading the body maps it onto BaseResultDTO
                                // whatever runtime type Retrofit returned.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only when success is not true and
                                // both shipMoney and fee are null. A body with success null but
                                // fee set is still handled as data.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    val json = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message check runs before the data check, so a matching
                                    // message yields ExpireAccountException even when data is
                                    // present.
                                    if (result.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(result.data), Any::class.java),
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                body = json,
                                            )
                                        } else {
                                            // Using TypeToken<Any> lets Gson build plain maps and
                                            // lists rather than a specific model class.
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    successData = data,
                                                    after = result.after,
                                                    message = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    body = json,
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A failure to convert data keeps the HTTP status
                                                // code with the error.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A missing data field still counts as Success<*>; the list
                                        // is read from the raw body, not from this data.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            body = json,
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } catch (e: IOException) {
                        // Only IOException gets a dialog here; other exceptions propagate to
                        // runCatching without one.
                        BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
                    }
                }
                // Any Error result becomes an exception carrying its message, so callers receive a
                // failed Result.
                if (responseDto !is BaseResponseDTO.Success<*>) {
                    throw Exception(responseDto.getErrorMsg())
                }
                val body = responseDto.body
                // The list comes from the "data" field of the full response JSON. For example,
                // {"data":[{...},{...}]} gives a list of two AddressSelectionModel entries.
                val dto: List<HamletNodeDetailDto> = Gson().fromJson(
                    body?.get("data").toString(),
                    object : TypeToken<List<HamletNodeDetailDto>>() {}.type
                )
                dto.toDomainModel()
            }
        }

    // Runs on the IO dispatcher: calls the product list endpoint, turns the response
    // into a BaseResponseDTO and maps the returned products.
    override suspend fun getProductSelected(params: RequestParam): Result<ArrayList<ProductModel>> =
        withContext(Dispatchers.IO) {
            // Any exception thrown inside, including the rethrow at the end, becomes
            // Result.failure instead of escaping the coroutine.
            runCatching {
                // Every path below assigns this before the when at the end: offline, a parsed or
                // failed HTTP response, or an IOException. Other exceptions skip it and reach
                // runCatching.
                var baseResponse: BaseResponseDTO<Any?>
                controller.run {
                    val mBaseUrl = getNormalDomain()
                    // Endpoint depends on the isMoShop flag. Both are paths resolved against
                    // getNormalDomain().
                    val mUrl =
                        if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list-details" else "api/v1/product/products/list-detail"
                    // Since typeRequest is used as an expression subject, the when below must
                    // cover every TypeRequest value.
                    val typeRequest = TypeRequest.POST_METHOD
                    // Offline is detected before any request is built. The error is shown in a
                    // dialog and then also returned as a failed Result.
                    if (!NetworkUtils.isOnline(context)) {
                        val networkException = java.lang.Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                        baseResponse =
                            BaseResponseDTO.Error<Nothing>(networkException, "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                        showErrorDialog(baseResponse)
                    } else {
                        try {
                            val retrofitResponse = when (typeRequest) {
                                TypeRequest.GET_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doGet(mUrl, body)
                                    }
                                }

                                TypeRequest.PUT_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doPut(mUrl, body)
                                    }
                                }

                                TypeRequest.POST_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doPost(mUrl, body)
                                    }
                                }

                                TypeRequest.POST_JSON_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                        .doPost(
                                            "application/json",
                                            mUrl,
                                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                        )
                                }

                                TypeRequest.DELETE_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doDelete(mUrl, body)
                                    }
                                }

                                TypeRequest.PUT_JSON_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doPut(mUrl, body)
                                    }
                                }
                            }
                            // A non-2xx status never reaches body parsing; handleApiError builds
                            // the error.
                            baseResponse = when (retrofitResponse.isSuccessful) {
                                true -> {
                                    val gSon = GsonBuilder().create()
                                    val objectResult = retrofitResponse.body()
                                    if (objectResult != null) {
                                        // Round-trips the untyped body through objectMapper so its
                                        // fields can be read as a BaseResultDTO.
                                        val result = ServiceUtils.objectMapper.readValue(
                                            ServiceUtils.objectMapper.writeValueAsString(objectResult),
                                            BaseResultDTO::class.java
                                        )
                                        // An HTTP 2xx body is accepted if success is true, or if
                                        // shipMoney or fee is present. Any other 2xx body goes
                                        // through handleApiError like an HTTP failure.
                                        if (result?.success == true || result?.shipMoney != null || result?.fee != null) {
                                            var jsonObject: JSONObject? = null
                                            try {
                                                // The whole body is kept as the map of the response.
                                                // If Gson throws JsonIOException, map stays null and
                                                // parsing goes on.
                                                jsonObject = JSONObject(gSon.toJson(objectResult))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()
                                            }
                                            // This message text takes priority over any data and
                                            // becomes an ExpireAccountException, which ends as a
                                            // failed Result.
                                            if (result?.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                                baseResponse =
                                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                            } else {
                                                if (result?.data != null) {
                                                    // JSONObject data is re-serialized and parsed as an
                                                    // ArrayList, giving the list shape that the mapping
                                                    // at the end casts to.
                                                    if (result.data is JSONObject) {
                                                        val jsonData = result.data
                                                        val gSon1 = gSon.toJson(jsonData)
                                                        val arrayResult = gSon.fromJson(
                                                            gSon1,
                                                            java.util.ArrayList::class.java
                                                        )
                                                        baseResponse =
                                                            BaseResponseDTO.Success(
                                                                arrayResult,
                                                                paging = result.paging,
                                                                message = result.message,
                                                                view = result.view,
                                                                jsonObject = jsonObject
                                                            )
                                                    } else {
                                                        //declare data as an Object
                                                        val jsonAsAnObject: Type =
                                                            object : TypeToken<Any>() {}.type
                                                        try {
                                                            // With a TypeToken<Any> target, Gson yields
                                                            // ArrayList for JSON arrays, maps for objects and
                                                            // Double for numbers. So only a data array gets
                                                            // through the cast at the end.
                                                            val normalResult = Gson().fromJson<Any?>(
                                                                gSon.toJson(result.data),
                                                                jsonAsAnObject
                                                            )
                                                            baseResponse =
                                                                BaseResponseDTO.Success(
                                                                    normalResult,
                                                                    result.after,
                                                                    result.message,
                                                                    result.view,
                                                                    result.paging,
                                                                    jsonObject
                                                                )
                                                        } catch (e: java.lang.Exception) {
                                                            e.printStackTrace()
                                                            // A parse failure keeps the HTTP status code so the
                                                            // error can still be traced to the response.
                                                            baseResponse = BaseResponseDTO.Error<Nothing>(
                                                                java.lang.Exception(e.toString()),
                                                                e.toString(),
                                                                code = retrofitResponse.code()
                                                            )
                                                        }
                                                    }
                                                } else {
                                                    // A missing data field still counts as Success<*>, with
                                                    // null data and the response metadata kept.
                                                    baseResponse =
                                                        BaseResponseDTO.Success(
                                                            null,
                                                            message = result?.message,
                                                            paging = result?.paging,
                                                            view = result?.view,
                                                            jsonObject = jsonObject
                                                        )
                                                }
                                            }
                                        } else {
                                            baseResponse = ServiceUtils.handleApiError<Nothing>(retrofitResponse)
                                        }
                                    } else {
                                        baseResponse = ServiceUtils.handleApiError<Nothing>(retrofitResponse)
                                    }
                                    baseResponse
                                }

                                else -> {
                                    ServiceUtils.handleApiError<Nothing>(retrofitResponse)
                                }
                            }
                        } catch (exIO: IOException) {
                            // Transport failures during the call become an Error with the IO
                            // message, shown in a dialog like the offline case.
                            baseResponse = BaseResponseDTO.Error<Nothing>(java.lang.Exception(exIO.message))
                            showErrorDialog(baseResponse)
                        }
                    }
                }
                when (baseResponse) {
                    is BaseResponseDTO.Success<*> -> {
                        // successData must be an ArrayList here. Any other shape throws
                        // ClassCastException, which runCatching turns into a failed Result.
                        covertProductToModel((baseResponse as BaseResponseDTO.Success<*>).successData as ArrayList<Any>)
                    }

                    else -> throw java.lang.Exception(baseResponse.getErrorMsg())
                }
            }
        }

    /**
     * Loads the product list on the IO dispatcher, calls the remote API and maps the result.
     */
    override suspend fun getProductList(params: RequestParam): Result<ArrayList<ProductModel>> {
        // runCatching turns every exception thrown below into Result.failure. That includes the
        // one raised for a non-Success DTO and anything not caught by the IOException handler.
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                // The endpoint depends on the stored shop mode. Both paths are sent to the same
                // domain, and the response is parsed into the same ProductParentDTO.
                val path = if(SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list" else "api/v1/product/products/list"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Because this is false, API-level errors returned below are not shown in a dialog
                // here. Only the offline and IOException paths show one.
                val showErrorDialog = false
                val noNetworkMsg = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

                // When offline, no request is made. The error dialog is shown, and the error still
                // ends up as a failure at the check below.
                val baseDto: BaseResponseDTO<ProductParentDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<ProductParentDTO>(Exception(noNetworkMsg), noNetworkMsg)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                        }

                        val dto: BaseResponseDTO<ProductParentDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the body through objectMapper to read the common
                                // envelope fields (success, message, data, paging) into
                                // BaseResultDTO.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This is treated as an API error only when success is not true
                                // and neither shipMoney nor fee is present. A response with
                                // success false that carries either field is still parsed.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // Raw copy of the whole body passed along with the result. It
                                    // becomes null only if Gson throws JsonIOException.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before continuing
                                    if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // This branch passes null for the after cursor, while the
                                        // branch below passes result.after.
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(result.data), ProductParentDTO::class.java),
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<ProductParentDTO>() {}.type
                                            // A parse failure here becomes an Error carrying the
                                            // HTTP code instead of escaping to runCatching.
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<ProductParentDTO>(gson.toJson(result.data), type),
                                                    result.after,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful envelope with no data is still a Success,
                                        // so the mapper below receives a null list.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<ProductParentDTO>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Converts any Error into a failed Result whose message comes from getErrorMsg.
                if (baseDto !is BaseResponseDTO.Success<*>) {
                    throw Exception(baseDto.getErrorMsg())
                }
                covertProductToModel((baseDto.successData as ProductParentDTO?)?.list)
            }
        }
    }

    override suspend fun deleteOrder(id: String): Result<Boolean> {
        val param = RequestParam().apply {
            // The single id is sent as the first element of an "ids" array, so the endpoint always
            // receives a list.
            addParam("ids[0]", id)
        }
        val domain: TypeDomain
        val url: String
        // The domain and the path are chosen together; changing one without the other sends the
        // request to the wrong service.
        if (SharedPrefGChat.isMoShop()) {
            domain = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/draft/delete"
        } else {
            domain = TypeDomain.DOMAIN_NEW
            url = "api/v1/package/draft/delete"
        }

        // The request runs on the IO dispatcher, and runCatching turns every thrown exception into
        // Result.failure instead of letting it reach the caller.
        return withContext(Dispatchers.IO) {
            runCatching {
                val req = controller.run {
                    var res: BaseResponseDTO<*>?
                    try {
                        // When offline, no request is made. The dialog is shown here and the Error
                        // below then becomes a failure.
                        if (!NetworkUtils.isOnline(context)) {
                            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                            res = Error<Nothing>(
                                e,
                                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                            )
                            showErrorDialog(res)
                        } else {
                            val apiService =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            val response = apiService.doPost(
                                url,
                                param.body
                            )
                            // With showDialog false, server-side errors show no dialog. Only the
                            // offline and IOException paths show one.
                            res = processResponse(response, this, false)
                        }
                    } catch (e: IOException) {
                        res = Error<Nothing>(Exception(e.message))
                        showErrorDialog(res)
                    }
                    res
                }
                // Only Success maps to true. Error or null becomes a failure carrying
                // getErrorMsg().
                when (req) {
                    is Success<*> -> true
                    else -> throw Exception(req?.getErrorMsg())
                }

            }
        }
    }

    private fun processResponse(
        response: Response<*>,
        v: BaseControllerV2,
        showDialog: Boolean
    ): BaseResponseDTO<*>? {
        var rs: BaseResponseDTO<*>? = null
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            response.body()?.apply {
                var result = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(this),
                    BaseResultDTO::class.java
                )
                // A reply counts as an API error only when success is not true and both shipMoney
                // and fee are absent. A reply with a fee but success false still takes the success
                // path.
                if (result.success != true && result.shipMoney == null && result.fee == null) {
                    rs = ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    var jsonObject: JSONObject? = null
                    try {
                        // If conversion throws JsonIOException, jsonObject stays null and the
                        // result is built without the raw body.
                        jsonObject = JSONObject(gson.toJson(this))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // This message check takes precedence over data, so it yields an Error even
                    // when success is true.
                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        rs =
                            Error<Nothing>(ExpireAccountException(result.message))
                    } else if (result.data != null) {
                        // Unlike the other branch, the non-JSONObject branch passes after and
                        // turns a parse failure into an Error carrying the HTTP code.
                        if (result.data is JSONObject) {
                            val dto = gson.fromJson(
                                gson.toJson(result.data),
                                Any::class.java
                            )
                            rs = Success(
                                dto,
                                message = result.message,
                                view = result.view,
                                paging = result.paging,
                                jsonObject = jsonObject
                            )
                        } else {
                            val dataType: Type = object : TypeToken<Any>() {}.type
                            try {
                                val dto = Gson().fromJson<Any>(
                                    gson.toJson(result.data),
                                    dataType
                                )
                                rs = Success(
                                    dto,
                                    after = result.after,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                rs = Error<Nothing>(
                                    Exception(e.toString()),
                                    e.toString(),
                                    code = response.code()
                                )
                            }
                        }
                    } else {
                        // A reply with no data is still a Success, so deleteOrder returns true.
                        rs = Success(
                            null,
                            message = result.message,
                            view = result.view,
                            paging = result.paging,
                            jsonObject = jsonObject
                        )
                    }
                }
            } ?: run {
                // A successful status with a null body is handled as an API error.
                rs = ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            rs = ServiceUtils.handleApiError<Nothing>(response)
        }

        if (showDialog && rs is Error<*>) v.showErrorDialog(rs as Error<*>)
        return rs
    }

    // Posts the campaign order settings on the IO dispatcher; only a success carrying data
    // is returned as a success, anything else fails with the response's error message.
    override suspend fun saveOrderSetting(model: CampaignRequest): Result<BaseResponseDTO<*>> {
        return withContext(Dispatchers.IO) {
            // Collects both thrown exceptions and the exception raised by the final check into
            // Result.failure.
            runCatching {
                val apiResult: BaseResponseDTO<*> = controller.run {
                    // When offline, no request is made and the error dialog is shown before the
                    // result is returned.
                    if (!NetworkUtils.isOnline(context)) {
                        val noNetworkMsg =
                            "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                        BaseResponseDTO.Error<Nothing>(Exception(noNetworkMsg), noNetworkMsg).apply {
                            showErrorDialog(this)
                        }
                    } else {
                        try {
                            val response =
                                ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                    .doPost(
                                        "application/json",
                                        "api/fulfilment/v1/scenario/update",
                                        model,
                                    )
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                response.body()?.let {
                                    // Round-trips the untyped body through the shared objectMapper
                                    // so its fields can be read as a BaseResultDTO.
                                    val finalData =
                                        ServiceUtils.objectMapper.readValue(
                                            ServiceUtils.objectMapper.writeValueAsString(it),
                                            BaseResultDTO::class.java,
                                        )
                                    // Any one of these marks the body as accepted: the success
                                    // flag, a shipMoney value or a fee value, even when success is
                                    // false or missing.
                                    if (finalData.success == true ||
                                        finalData.shipMoney != null ||
                                        finalData.fee != null
                                    ) {
                                        // Stays null if Gson cannot serialise the body, and
                                        // detailOrder is then null in every Success built below.
                                        var result: JSONObject? = null
                                        try {
                                            result = JSONObject(gson.toJson(it))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                        }
                                        // The server asks for a password change through this message
                                        if (finalData.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                            // This is an Error even when the body's success flag
                                            // is true, so the caller sees a failure whose cause is
                                            // ExpireAccountException.
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(finalData.message))
                                        } else {
                                            if (finalData.data != null) {
                                                // This branch passes no after value, unlike the
                                                // general branch below.
                                                if (finalData.data is JSONObject) {
                                                    BaseResponseDTO.Success(
                                                        gson.fromJson(
                                                            gson.toJson(finalData.data),
                                                            Any::class.java,
                                                        ),
                                                        message = finalData.message,
                                                        view = finalData.view,
                                                        paging = finalData.paging,
                                                        jsonObject = result,
                                                    )
                                                } else {
                                                    val typeEvent =
                                                        object : TypeToken<Any?>() {}.type
                                                    try {
                                                        val event =
                                                            Gson().fromJson<Any?>(
                                                                gson.toJson(finalData.data),
                                                                typeEvent,
                                                            )

                                                        BaseResponseDTO.Success(
                                                            event,
                                                            after = finalData.after,
                                                            message = finalData.message,
                                                            view = finalData.view,
                                                            paging = finalData.paging,
                                                            jsonObject = result,
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        // A failed conversion of data is reported as an
                                                        // Error carrying the HTTP code of a response that
                                                        // was itself successful.
                                                        BaseResponseDTO.Error<Nothing>(
                                                            Exception(e.toString()),
                                                            e.toString(),
                                                            code = response.code(),
                                                        )
                                                    }
                                                }
                                            } else {
                                                // This null-data Success never leaves the method as
                                                // a success, because the final check turns it into a
                                                // failure.
                                                BaseResponseDTO.Success(
                                                    null,
                                                    message = finalData.message,
                                                    view = finalData.view,
                                                    paging = finalData.paging,
                                                    jsonObject = result,
                                                )
                                            }
                                        }
                                    } else {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    }
                                } ?: ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } catch (e: IOException) {
                            // Only IOException is turned into an Error with a dialog here; other
                            // exceptions escape to runCatching and become a failed Result
                            // directly.
                            BaseResponseDTO.Error<Nothing>(Exception(e.message)).apply {
                                showErrorDialog(this)
                            }
                        }
                    }
                }
                // A Success whose successData is null is rejected here too, so an accepted
                // response without data reaches the caller as a failure carrying getErrorMsg().
                if (apiResult is BaseResponseDTO.Success<*> && apiResult.successData != null) {
                    apiResult
                } else {
                    throw Exception(apiResult.getErrorMsg())
                }
            }
        }
    }

    // Searches old packages on the IO dispatcher and maps the reply to package models.
    override suspend fun searchOldPkg(params: Map<String, String>): Result<ArrayList<PackageModel>> = withContext(Dispatchers.IO){
        // Any exception thrown below, including the one for a non-Success reply, ends up as
        // Result.failure instead of escaping the coroutine.
        runCatching {
            val url =
                if (SharedPrefGChat.isMoShop()) "/v1/package/get-history-pkg" else "/api/v1/address/get-customer-address"
            // When offline, no request is sent. The dialog is shown here, and the error still
            // becomes a failure at the end.
            val resp: BaseResponseDTO<ArrayList<PkgDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống DeliveryCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống DeliveryCo, vui lòng kiểm tra lại kết nối mạng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X_NEW)
                    // JSON post: the params are the body, or an empty JSON body when there are none
                    val response: Response<*> = if (params != null) {
                        api.doPost("application/json", url, params)
                    } else {
                        api.doPost(
                            "application/json",
                            url,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }
                    // Response errors are returned without an error dialog
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body has an unknown type, so it is written out and read back
                            // with the object mapper as a BaseResultDTO to reach its common
                            // fields.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as an API error only when success is not true and
                            // neither shipMoney nor fee is present.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body is kept as a raw JSONObject and passed along with
                                // the parsed result. It is null if Gson cannot write it.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A reply that matches this message is turned into an
                                // ExpireAccountException even though it passed the success check.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(result.data), ArrayList::class.java) as ArrayList<PkgDTO>
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        // The TypeToken keeps the generic element type at runtime,
                                        // so the items are built as PkgDTO.
                                        val type: Type = object : TypeToken<ArrayList<PkgDTO>>() {}.type
                                        try {
                                            val data: ArrayList<PkgDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any non-Success reply becomes a failure whose message is taken from getErrorMsg.
            if (resp is BaseResponseDTO.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                covertOldPkgToModel(resp.successData as ArrayList<PkgDTO>)
            } else throw Exception(resp.getErrorMsg())
        }
    }

    /**
     * Loads the old package list for the app shop on the IO dispatcher and maps the
     * successful response to package models; any failure is returned as a failed [Result].
     */
    override suspend fun searchOldPkgAppShop(
        params: RequestParam
    ): Result<ArrayList<PackageModel>> = withContext(Dispatchers.IO) {

        // Every failure ends up here as a failed Result, including the exception thrown when the
        // response is not a Success and any failed cast of the data.
        runCatching {
            val ctrl = controller
            // Domain, method, error-dialog flag and path are fixed, so only the GET branch below
            // runs and params.body is sent as the query.
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val isShowError = false
            val path = "/api/v1/address/get-customer-address"

            // Checked before any network call. The offline dialog is shown even though isShowError
            // is false.
            val res: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(ctrl.context)) {
                val offlineMsg =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMsg), offlineMsg)
                ctrl.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doGet(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost("application/json", path, body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doDelete(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(path, params.body)
                        }
                    }

                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Writing the body out and reading it back with the object mapper
                            // turns whatever type Retrofit returned into a BaseResultDTO.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as an error only when success is not true and both
                            // shipMoney and fee are null, so a body with either fee field is
                            // accepted without the success flag.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Any?>(response)
                            } else {
                                // A snapshot of the whole body for the Success result. A
                                // JsonIOException leaves it null rather than failing the request.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // Checked before the data, so a message containing this text
                                // becomes an ExpireAccountException even when data is present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), ArrayList::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        // The list is read as OldCustomerDTO items, which is
                                        // the type cast at the end of this method.
                                        val type = object : TypeToken<ArrayList<OldCustomerDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<ArrayList<OldCustomerDTO>>(
                                                gson.toJson(result.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that carries the
                                            // HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data still counts as Success<*>, with null successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Any?>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Any?>(response)
                    }

                    if (isShowError && dto is BaseResponseDTO.Error<*>) {
                        ctrl.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    ctrl.showErrorDialog(error)
                    error
                }
            }

            // The result is reduced to Success or a thrown exception whose message comes from
            // getErrorMsg.
            if (res !is BaseResponseDTO.Success<*>) {
                val err = res.getErrorMsg()
                throw Exception(err)
            }
            // A Success with null data fails this non-null cast, which runCatching turns into a
            // failed Result.
            toDomainModel(
                res.successData as ArrayList<OldCustomerDTO>
            )
        }
    }

    // Posts the around-truck request on the IO dispatcher and maps the
    // response to a result of LatLng values. Only offline and I/O errors
    // show an error dialog.
    override suspend fun getAroundTruck(request: RequestAroundTruck): Result<ArrayList<LatLng>> {
        // runCatching turns every exception thrown below into Result.failure, including exceptions
        // from the request and from parsing that the inner try does not catch.
        return withContext(Dispatchers.IO) {
            runCatching {
                val completeUrl = getNormalDomain()
                // The account flag is read on each call, so MoShop accounts get their own path
                // without building a new repository.
                val endPoint =
                    if (SharedPrefGChat.isMoShop()) {
                        "/api/fulfilment/fancy/package-session/bbs/entire-route/around-truck"
                    } else {
                        "api/v1/package-session/bbs/entire-route/around-truck"
                    }
                // The method is fixed, so only the POST_JSON_METHOD branch runs here, and with a
                // non-null body the request object itself is posted as application/json.
                val method = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val body: Any? = request
                val showErrorDialog = false

                // The offline check happens before any request, and its dialog is shown whatever
                // showErrorDialog says.
                val baseResponseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    BaseResponseDTO.Error<Nothing>(
                        exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    ).also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doGet(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doPut(endPoint, body ?: param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doPost(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (body != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doPost("application/json", endPoint, body)
                                } else {
                                    val emptyBody =
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doPost("application/json", endPoint, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (body != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doDelete(endPoint, body)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doDelete(endPoint, param.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doPut(endPoint, body ?: param.body)
                        }

                        val responseDTO = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is round-tripped through objectMapper to read the
                                // shared result fields such as success, message and data.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as usable when success is true, or when shipMoney
                                // or fee is present even though success is not true.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // If Gson fails here, jsonObject is left null and the result
                                    // is still returned.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // A message containing this fixed text becomes
                                    // ExpireAccountException. It is checked before data, so it
                                    // wins even when data is present.
                                    if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(result.data), ArrayList::class.java),
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Data that is not a JSONObject is read as a plain
                                            // list. A parse failure becomes an Error with the HTTP
                                            // code instead of throwing.
                                            val type = object : TypeToken<ArrayList<*>>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<ArrayList<*>>(gson.toJson(result.data), type),
                                                    result.after,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // Missing data is still a Success, which later maps to an
                                        // empty list rather than a failure.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // With showErrorDialog false, API errors and parse failures return without
                        // a dialog.
                        if (showErrorDialog && responseDTO is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(responseDTO)
                        }
                        responseDTO
                    } catch (e: IOException) {
                        // Only IOException from the call is caught here and shows a dialog. Other
                        // exceptions reach runCatching with no dialog.
                        BaseResponseDTO.Error<Nothing>(exception = Exception(e.message)).also {
                            controller.showErrorDialog(it)
                        }
                    }
                }

                // A null successData gives an empty list, so callers cannot tell "no trucks" from
                // "no data field".
                if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                    val reply =
                        (baseResponseDTO.successData as ArrayList<*>?)?.toDomainModelLatlng()
                            ?: arrayListOf<LatLng>()

                    return@runCatching reply
                } else {
                    // Every non-success path ends here, so the failure carries the text returned
                    // by getErrorMsg.
                    throw Exception(baseResponseDTO.getErrorMsg())
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Anything thrown inside runCatching, including the error thrown
     * for a non-success response, becomes a failed Result instead of propagating.
     */
    override suspend fun searchOldCustomer(name: String): Result<ArrayList<PackageModel>> = withContext(Dispatchers.IO) {
        runCatching {
            // MoShop accounts search their package history, others search customer addresses
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/get-history-pkg"
            } else {
                "api/v1/address/get-customer-address"
            }
            // Fixed to GET, so only the doGet branch below ever runs. The when still lists every
            // TypeRequest value so that it stays exhaustive and yields a response.
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // Server-side errors are returned without a dialog. The offline and IOException paths
            // show one regardless of this flag.
            val isShowError = false
            // Every path through the try and catch assigns this before the final when reads it.
            var dataResponse: BaseResponseDTO<Any>
            var gSon: Gson
            var jsonObject: JSONObject? = null
            var bodyResponse: BaseResultDTO

            try {
                val params = RequestParam()
                // MoShop sends only name. Other accounts send page 1, full 1 and the text as term.
                if (SharedPrefGChat.isMoShop()) {
                    params.addParam("name", name)
                } else {
                    params.addParam("page", 1)
                    params.addParam("full", 1)
                    params.addParam("term", name)
                }

                // No request is made while offline. The dialog is shown and the Error makes the
                // Result fail.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                    dataResponse = BaseResponseDTO.Error<Nothing>(error, error.message)
                    controller.showErrorDialog(dataResponse)
                } else {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPost("application/json", url, requestBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain()).doPut(url, params.body)
                    }

                    if (response.isSuccessful) {
                        gSon = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            bodyResponse = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )

                            // A body counts as usable when success is true or when shipMoney or
                            // fee is present. Otherwise it goes to the shared error handling.
                            if (bodyResponse.success == true || bodyResponse.shipMoney != null || bodyResponse.fee != null) {
                                try {
                                    // If this conversion throws JsonIOException, jsonObject stays
                                    // null and is passed on as re.
                                    jsonObject = JSONObject(gSon.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // Checked before data, so this password-change message yields an
                                // ExpireAccountException even when data is present.
                                if (bodyResponse.message != null && bodyResponse.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val error = ExpireAccountException(bodyResponse.message)
                                    dataResponse = BaseResponseDTO.Error<Nothing>(error)
                                } else if (bodyResponse.data != null) {
                                    if (bodyResponse.data is JSONObject) {
                                        val json = gSon.toJson(bodyResponse.data)
                                        val result = gSon.fromJson(json, ArrayList::class.java)
                                        dataResponse = BaseResponseDTO.Success(
                                            result,
                                            message = bodyResponse.message,
                                            view = bodyResponse.view,
                                            paging = bodyResponse.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds OldCustomerDTO items rather than untyped maps.
                                        val type = object : TypeToken<ArrayList<OldCustomerDTO>>() {}.type
                                        try {
                                            val json = gSon.toJson(bodyResponse.data)
                                            val result = Gson().fromJson<Any>(json, type)
                                            dataResponse = BaseResponseDTO.Success(
                                                result,
                                                bodyResponse.after,
                                                message = bodyResponse.message,
                                                view = bodyResponse.view,
                                                paging = bodyResponse.paging,
                                                jsonObject = jsonObject
                                            )
                                        } catch (e: java.lang.Exception) {
                                            // A parse failure becomes an Error carrying the HTTP
                                            // status code, so the Result fails.
                                            e.printStackTrace()
                                            val error = java.lang.Exception(e.toString())
                                            dataResponse = BaseResponseDTO.Error<Nothing>(error, e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Success with null data ends up as an empty list below, not
                                    // as a failure.
                                    dataResponse = BaseResponseDTO.Success(
                                        null,
                                        message = bodyResponse.message,
                                        view = bodyResponse.view,
                                        paging = bodyResponse.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            } else {
                                dataResponse = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            dataResponse = ServiceUtils.handleApiError<Nothing>(response)
                        }

                    } else {
                        dataResponse = ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (isShowError && dataResponse is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(dataResponse)
                    }
                }
            } catch (e: IOException) {
                val error = java.lang.Exception(e.message)
                dataResponse = BaseResponseDTO.Error<Nothing>(error)
                controller.showErrorDialog(dataResponse)
            }

            // map the successful reply to domain models, fail the result otherwise
            when (dataResponse) {
                is BaseResponseDTO.Success<*> -> {
                    // The cast is unchecked because generics are erased at runtime. Element types
                    // are not verified here; a mismatch surfaces only when elements are read.
                    val data = dataResponse.successData as ArrayList<OldCustomerDTO>?
                    val listRes = data?.let {
                        toDomainModel(it)
                    }
                    // Null data gives an empty list. Any non-Success response throws with the
                    // message from getErrorMsg.
                    listRes ?: ArrayList<PackageModel>()
                }
                else -> throw Exception(dataResponse.getErrorMsg())
            } as ArrayList<PackageModel>
        }
    }

    /**
     * The whole call runs on the IO dispatcher. Anything thrown inside, including the explicit
     * throws below, reaches the caller as a failed Result rather than propagating.
     */
    override suspend fun parseAddress(key: String): Result<CustomerModel> = withContext(Dispatchers.IO) {
        runCatching {
            val param = RequestParam()
            param.addParam("address", key)
            val domain = getNormalDomain()
            // The endpoint depends on the stored shop type. The query parameter "address" is the
            // same for both.
            val path = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/parse-dia-chi"
            } else {
                "api/v1/address/parse-address"
            }
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showError = false
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

            // The connectivity check happens before any request is built. When offline, the error
            // dialog is shown even though showError is false.
            val dto: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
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

                    val result: BaseResponseDTO<AddressDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back so that any response shape can
                            // be inspected through the common BaseResultDTO fields.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. A body with no success flag but a fee is
                            // still accepted.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // If the raw JSON copy cannot be built, it is left null and
                                // parsing continues. It is only attached to the result.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // An expired account is reported only through this message text
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches convert data by passing it through a JSON
                                    // string into AddressDTO. Only the second branch also carries
                                    // the after field.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), AddressDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<AddressDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<AddressDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data shape that cannot be mapped becomes an Error
                                            // that keeps the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with null data is still a Success here. It fails
                                    // later, when successData is converted.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showError is false, so API errors reach the caller only through the Result,
                    // not through a dialog.
                    if (showError && result is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Transport failures always show a dialog, whatever showError is, and then
                    // still fail the Result.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every non-success outcome, whether offline, API error, expired account or mapping
            // error, becomes one exception carrying the text from getErrorMsg.
            if (dto !is BaseResponseDTO.Success<*>) {
                throw Exception(dto.getErrorMsg())
            }
            // Missing data, or a mapping that yields null, fails with an exception that has no
            // message.
            (dto.successData as AddressDTO?)?.toDomainModel() ?: throw Exception()
        }
    }

    // Runs the duplicate-order lookup on the IO dispatcher.
    override suspend fun checkDuplicateOrder(
        tel: String,
        pkgDraftId: String?
    ): Result<OrderDuplicate> = withContext(Dispatchers.IO) {
        // The result is returned unchanged, and the suspended caller resumes on its own dispatcher
        // once withContext finishes.
        CheckDuplicateOrderAction(tel, pkgDraftId, this@GPackageRepositoryImpl)()
    }

    /**
     * Creates the product in the shop's stock. MoShop answers the product's id and whether a
     * product of that name already existed; an app shop imports it as a product with itself as
     * its one child and answers the new ids (a new product, the first child's id).
     */
    override suspend fun createProduct(product: ProductModel): Result<ProductModel> = withContext(Dispatchers.IO) {
        runCatching {
            val images = ArrayList(product.images)
            if (SharedPrefGChat.isMoShop()) {
                val request = CreateProductRequest(
                    code = product.code, cost = product.price, images = images, name = product.productName,
                    retail_prices = product.price, weight = product.weight.toString(),
                    length = product.length, width = product.width
                )
                val response = controller.doRequest<CreatedProductDTO>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
                    path = APIConstant.MoShop.CREATE_PRODUCT,
                    typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                    body = request
                )
                if (response !is BaseResponseDTO.Success<*>) throw Exception(response.getErrorMsg())
                val created = response.successData as CreatedProductDTO? ?: throw Exception(response.getErrorMsg())
                product.copy(productId = created.product_id, exists = created.exists)
            } else {
                val request = ProductItemRequest(
                    code = product.code, cost = product.price, images = images, name = product.productName,
                    retail_prices = product.price, weight = product.weight.toString(),
                    length = product.length, width = product.width
                )
                val response = controller.doRequest<List<CreateProductDTO>>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                    path = APIConstant.AppShop.CREATE_PRODUCT_APP_SHOP,
                    typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                    body = listOf(CreateProductRequestAppshop(request, listOf(request)))
                )
                if (response !is BaseResponseDTO.Success<*>) throw Exception(response.getErrorMsg())
                val body = response.body?.opt("data")?.toString() ?: throw Exception(response.getErrorMsg())
                val created: List<CreateProductDTO> =
                    Gson().fromJson(body, object : TypeToken<List<CreateProductDTO>>() {}.type)
                val childId = created.firstOrNull()?.childIds?.firstOrNull() ?: throw Exception(response.getErrorMsg())
                product.copy(productId = childId.toString(), exists = false)
            }
        }
    }

    /**
     * Saves a product's name, price, weight, size and images. MoShop updates a combo through the
     * combo path; true when the server accepts it.
     */
    override suspend fun updateProduct(product: ProductModel): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val request = ProductItemRequest(
                code = product.code, cost = product.price, images = ArrayList(product.images),
                name = product.productName, retail_prices = product.price,
                weight = product.weight.toString(), length = product.length, width = product.width
            )
            val response = if (SharedPrefGChat.isMoShop()) {
                val isCombo = product.type == ProductType.TYPE_COMBO
                controller.doRequest<Any>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
                    path = (if (isCombo) APIConstant.MoShop.UPDATE_COMBO_PRODUCT else APIConstant.MoShop.UPDATE_PRODUCT_V2) + "/" + product.productId,
                    typeRequest = if (isCombo) BaseControllerV2.TypeRequest.PUT_JSON_METHOD else BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                    body = request
                )
            } else {
                controller.doRequest<Any>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                    path = "api/v1/product/products/update/" + product.productId,
                    typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                    body = request
                )
            }
            if (response !is BaseResponseDTO.Success<*>) throw Exception(response.getErrorMsg())
            true
        }
    }

    /** The provinces a post office can be looked up in (the first level of the address list). */
    override suspend fun getAreaList(): Result<ArrayList<AreaModel>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = controller.doRequest<List<AreaDTO>>(
                typeDomain = getNormalDomain(),
                path = if (SharedPrefGChat.isMoShop()) APIConstant.MoShop.PACKAGE_GET_ADDRESS else APIConstant.AppShop.PACKAGE_GET_ADDRESS_NEW,
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                param = RequestParam()
            )
            if (response !is BaseResponseDTO.Success<*>) throw Exception(response.getErrorMsg())
            val body = response.body?.opt("data")?.toString() ?: return@runCatching arrayListOf()
            val areas: List<AreaDTO> = Gson().fromJson(body, object : TypeToken<List<AreaDTO>>() {}.type)
            areas.mapTo(arrayListOf()) { it.convertToModel() }
        }
    }

}

private const val NO_CONNECTION_MESSAGE =
    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

// Marker text the server puts in the message when the account password has to be changed.
private const val EXPIRED_ACCOUNT_MESSAGE =
    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
