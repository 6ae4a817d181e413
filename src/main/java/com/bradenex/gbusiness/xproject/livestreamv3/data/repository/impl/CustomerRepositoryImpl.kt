/*
 * Implements CustomerRepository for the live-stream sales screens. Each suspend method builds an
 * endpoint path from post, channel, comment or scenario ids, calls a Retrofit service from
 * ServiceBuilderV2 and turns the reply into a Resource. Most methods repeat one pipeline inline:
 * check connectivity with NetworkUtils, choose the Retrofit verb from a fixed TypeRequest, and
 * round-trip the body through ServiceUtils.objectMapper into BaseResultDTO. The reply is accepted
 * when success is true or shipMoney or fee is present, the fixed account-settings message becomes
 * an ExpireAccountException error, and data is decoded with Gson into the method's DTO. The
 * resulting BaseResponseDTO Success or Error is then mapped, sometimes through LiveStreamV3Mapper,
 * ConvertDataLiveStream or SettingsLiveStreamMapper, into Resource.success or Resource.error.
 * createOrder and getFilterLivestream hand the whole exchange to baseController.doRequest, and
 * getProductList goes through the private getResponseAPI helper.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import android.content.Context
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ExcelExportInfor
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ExcelLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.FilterLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.DeleteDraftOrderRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.CreatePackageLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.mapper.LiveStreamV3Mapper
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.CommentsLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.CustomerLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.FilterCustomerDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductAddParentDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductParentDTO
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.APIConstant
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The class keeps no per-request state. Each method builds its own RequestParam, Gson instances
 * and result objects, so nothing from one call carries over to the next except the
 * convertDataChannel converter and the injected baseController. The controller's context feeds
 * every connectivity check, and its showErrorDialog reports offline and I/O failures from every
 * method.
 */
class CustomerRepositoryImpl(
    val baseController: BaseControllerV2
): CustomerRepository {

    /**
     * Shared converter that exportExcel, getLinkExcel and getFilterLivestream use to turn Excel
     * and filter DTOs into their models; getDataInfoChannels creates a fresh ConvertDataLiveStream
     * for each item instead of reusing this one.
     */
    private val convertDataChannel = ConvertDataLiveStream()

    /**
     * Loads the customer deals attached to a post's channels. requestParam.body goes to doGet as
     * the request parameters, and the decoded List<CustomerLiveStreamDTO> is passed to
     * LiveStreamV3Mapper.convertCustomerLiveStream together with the reply's after value. Any
     * failure, offline, HTTP, envelope or decoding, ends as Resource.error carrying the exception
     * message, or an empty string when the exception has no message.
     */
    override suspend fun getListCustomerLiveStream(requestParam: RequestParam, postID: String): Resource<List<CustomerLiveStreamModel>> {
        // postID is inserted with %s as given, so postID "123" gives
        // api/v3/scenario/post/123/channels/deals; the id is not changed or checked here.
        val url = String.format("api/v3/scenario/post/%s/channels/deals", postID)
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Affects only API errors from a completed request. The offline branch and the IOException
        // branch below call showErrorDialog regardless of this flag.
        val isShowErrorDialog = false
        // The whole exchange is a single if/else expression, so responseDTO is assigned exactly
        // once: either the offline Error or whatever the try block evaluates to.
        val responseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseController.context)) {
            // No network: report the error without calling the server
            val networkErrorMessage = "Không thể kết nối với hệ thống ParcelHub, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(Exception(networkErrorMessage), networkErrorMessage)
                .also { baseController.showErrorDialog(it) }
        } else {
            try {
                // The when is used as an expression, so it must cover every TypeRequest value.
                // With typeRequest fixed to GET_METHOD, the call goes out through doGet with
                // requestParam.body.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The JSON variant sends an empty string body tagged with the JSON media
                        // type, not the contents of requestParam.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }
                // The HTTP status is checked first. A non-2xx response or a 2xx with no body is
                // passed to ServiceUtils.handleApiError, and only a 2xx with a body reaches the
                // envelope checks.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body arrives as an untyped object, so it is written to a JSON string
                        // and read back with objectMapper into BaseResultDTO. That exposes the
                        // common envelope fields used below: success, message, data, after, view,
                        // paging, shipMoney and fee.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply is an API error only when all three tests hold: success not
                        // true, shipMoney null and fee null. For example, success=false with a fee
                        // present is still treated as a normal reply, while success=null with
                        // neither money field goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as an org.json JSONObject and attached
                            // to the Success result. A JsonIOException from Gson leaves it null
                            // instead of failing the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed account-settings message is tested before any data is
                            // decoded. A reply that passed the acceptance rule above still becomes
                            // an ExpireAccountException error when its message contains that text.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Data that is an org.json JSONObject is re-read through Gson as a
                                // raw List and gets no after value; any other data takes the typed
                                // TypeToken path, which keeps after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    // The anonymous TypeToken subclass keeps the List<CustomerLiveStreamDTO>
                                    // type argument, which List::class.java alone would lose.
                                    val type = object : TypeToken<List<CustomerLiveStreamDTO>>() {}.type
                                    try {
                                        // If the data cannot be read as
                                        // List<CustomerLiveStreamDTO>, the exception is caught
                                        // here and turned into an Error that carries the exception
                                        // text as both exception and message, plus the HTTP status
                                        // code.
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing envelope with no data is still a Success, so the
                                // caller ends up with Resource.success(null) rather than an error.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // With isShowErrorDialog false, an API error from this path is returned without a
                // dialog. Setting the flag to true would show such errors here as well, in
                // addition to the offline and IOException dialogs.
                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // A network failure surfacing as IOException keeps only e.message, is wrapped in
                // an Error and is shown in a dialog before being returned.
                BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    .also { baseController.showErrorDialog(it) }
            }
        }
        // Only Success carries data. Every other case is cast to Error, and its exception message,
        // or an empty string, becomes the Resource error text.
        return when (responseDTO) {
            is BaseResponseDTO.Success -> {
                // successData is cast unchecked to List<CustomerLiveStreamDTO>?. Null data skips
                // the mapper and yields Resource.success(null), not an empty list. An after value
                // of 20 is passed on as "20"; a missing after is passed as an empty string.
                val convertData = (responseDTO.successData as List<CustomerLiveStreamDTO>?)?.let {
                    LiveStreamV3Mapper.convertCustomerLiveStream(it, responseDTO.after?.toString() ?: "")
                }
                Resource.success(convertData)
            }
            else -> {
                Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    // Fetches the live-stream filter list for a post and maps the outcome to a Resource.
    override suspend fun getListFilterLiveStream(
        postID: String,
    ): Resource<FilterCustomerModel> {
        // The post id is the only input. The path becomes
        // api/v3/scenario/post/<postID>/channels/filter, and the request carries an empty
        // RequestParam.
        val path =  String.format("api/v3/scenario/post/%s/channels/filter",postID)
        // Declared without a value and assigned on every branch below. Kotlin's
        // definite-assignment check therefore guarantees it is set before the final when reads it.
        var response: BaseResponseDTO<*>
        val isShowErrorDialog = false
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // When offline, no request is made. The same text is used for the exception and the
        // message, and the dialog is shown at once.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            response = BaseResponseDTO.Error<Nothing>(
                exception, "Không thể kết nối với hệ thống GHTK, " +
                        "vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(response as BaseResponseDTO.Error<*>)
        } else {
            try {
                // GET_METHOD is the fixed choice here, so doGet receives the empty
                // requestParam.body; the other branches exist only to keep the when exhaustive.
                val apiResponse: retrofit2.Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doGet(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("application/json", path, requestBody)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doDelete(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }
                }
                // A failed HTTP status or an empty body both end in handleApiError below. Only a
                // 2xx reply with a body is converted to BaseResultDTO.
                if (apiResponse.isSuccessful) {
                    // Request thành công
                    val gson = GsonBuilder().create()
                    if (apiResponse.body() != null) {

                        // The untyped body is written to a string and read back as BaseResultDTO,
                        // which gives typed access to success, message, data, after, view, paging,
                        // shipMoney and fee.
                        val rawResponseBody =
                            ServiceUtils.objectMapper.writeValueAsString(apiResponse.body())
                        val apiResultDTO: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(
                                rawResponseBody,
                                BaseResultDTO::class.java
                            )
                        // The same acceptance rule as the other methods, written positively: any
                        // one of success true, shipMoney present or fee present lets the reply
                        // through. For example, success=null with shipMoney=0 passes.
                        if (apiResultDTO.success == true || apiResultDTO.shipMoney != null || apiResultDTO.fee != null) {
                            var jsonBody: JSONObject? = null
                            // If Gson cannot serialize the body, jsonBody stays null and the
                            // Success results below simply carry no raw JSON.
                            try {
                                jsonBody =
                                    JSONObject(gson.toJson(apiResponse.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The account-settings message wins over data: a reply with valid
                            // filter data that contains this text still becomes an
                            // ExpireAccountException error.
                            if (apiResultDTO.message != null && apiResultDTO.message!!
                                    .contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                            ) {
                                val exception: ExpireAccountException =
                                    ExpireAccountException(apiResultDTO.message)
                                response = BaseResponseDTO.Error<Nothing>(exception)

                            } else if (apiResultDTO.data != null) {
                                val json: String
                                // JSONObject data is decoded with the plain class
                                // FilterCustomerDTO::class.java and gets no after value. Any other
                                // data goes through the TypeToken and keeps after.
                                if (apiResultDTO.data is JSONObject) {
                                    json =
                                        gson.toJson(apiResultDTO.data)
                                    val dto: FilterCustomerDTO =
                                        gson.fromJson(json, FilterCustomerDTO::class.java)
                                    response = BaseResponseDTO.Success(
                                        dto, message = apiResultDTO.message,
                                        view = apiResultDTO.view,
                                        paging = apiResultDTO.paging,
                                        jsonObject = jsonBody
                                    )
                                } else {
                                    val type =
                                        object : TypeToken<FilterCustomerDTO>() {}.type
                                    try {
                                        // A decoding failure is caught and turned into an Error
                                        // that carries the exception text and the HTTP status
                                        // code, so the method returns Resource.error instead of
                                        // throwing.
                                        val data: FilterCustomerDTO? = Gson()
                                            .fromJson(
                                                gson.toJson(apiResultDTO.data),
                                                type
                                            )
                                        response = BaseResponseDTO.Success(
                                            data,
                                            apiResultDTO.after, apiResultDTO.message,
                                            apiResultDTO.view,
                                            apiResultDTO.paging,
                                            jsonBody
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        response = BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            apiResponse.code()
                                        )

                                    }
                                }
                            } else {
                                // A passing reply with no data still counts as success, which
                                // makes the method return Resource.success(null).
                                response = BaseResponseDTO.Success(
                                    null, message = apiResultDTO.message,
                                    view = apiResultDTO.view,
                                    paging = apiResultDTO.paging,
                                    jsonObject = jsonBody
                                )
                            }
                        } else {
                            response = ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        response = ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    // Request không thành công.
                    response = ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                // With isShowErrorDialog false, API errors reach the caller only through
                // Resource.error; offline and IOException errors are shown regardless.
                if (isShowErrorDialog && response is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(response as BaseResponseDTO.Error<*>)
                }
            } catch (e: IOException) {
                // Only the IOException's message survives. The error is shown in a dialog and then
                // mapped to Resource.error like any other Error.
                val exception: Exception = Exception(e.message)
                response =
                    BaseResponseDTO.Error<Nothing>(exception)
                baseController.showErrorDialog(response as BaseResponseDTO.Error<*>)
            }
        }
        // successData is cast to FilterCustomerDTO?. Null maps to Resource.success(null); anything
        // else goes through LiveStreamV3Mapper.convertFilterCustomer.
        when (response) {
            is BaseResponseDTO.Success -> {
                val successData =
                    (response as BaseResponseDTO.Success<*>).successData as FilterCustomerDTO?
                return Resource.success(data =
                    successData?.let { LiveStreamV3Mapper.convertFilterCustomer(it) })

            }
            else -> {
                // The exception message becomes the error text, falling back to an empty string
                // when the exception has no message.
                return Resource.error(
                    (response as BaseResponseDTO.Error<*>).exception?.message ?: "", null
                )
            }
        }
    }

    /**
     * Fetches extended information for a channel id from the fulfilment API and indexes the
     * results by their channel value. Each DataChannelInfo is converted with
     * ConvertDataLiveStream.convertInfoChannel, and the resulting InfoChannelDTOs are stored in a
     * HashMap keyed by InfoChannelDTO.channel.
     */
    override suspend fun getDataInfoChannels(channelsID: String): Resource<HashMap<String,InfoChannelDTO>> {
        val params = RequestParam()
        // The channel id travels as the channel_id request parameter; the path itself is a fixed
        // string with no ids in it.
        params.addParam("channel_id", channelsID)
        val path = "api/fulfilment/v2/customer/channels/extend_v2"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        val noNetworkMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng EXAMPLE, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // Typed as BaseResponseDTO<List<DataChannelInfo>> so that the final when can read
        // successData as that list.
        val response: BaseResponseDTO<List<DataChannelInfo>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is GET_METHOD, so params with channel_id is handed to doGet; the
                // other branches only keep the when expression exhaustive.
                val apiResponse: Response<*> = when (typeRequest) {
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

                // Non-2xx replies and 2xx replies without a body both go to handleApiError; only a
                // 2xx reply with a body is examined further.
                val result: BaseResponseDTO<List<DataChannelInfo>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The Jackson-style round trip turns the untyped body into BaseResultDTO
                        // so that the envelope fields can be checked.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null; a fee alone is enough to accept it.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The message is tested before the data: if it contains the fixed
                            // account-settings text, the reply becomes an ExpireAccountException
                            // error even with data present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val list = gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<DataChannelInfo>
                                    BaseResponseDTO.Success(
                                        list, null, baseResult.message, baseResult.view, baseResult.paging, json
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // DataChannelInfo objects; this path also keeps after.
                                    val type: Type = object : TypeToken<List<DataChannelInfo>>() {}.type
                                    try {
                                        val data: List<DataChannelInfo> = Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message, baseResult.view,
                                            baseResult.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP status code instead of propagating.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A passing reply without data is a Success with null data, which
                                // later produces an empty map.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException during the call is wrapped with its message only and shown in a
                // dialog whatever showErrorDialog says.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                // A new map is built on each call. A null list leaves it empty, so a successful
                // reply without data returns an empty map, not null.
                val dataChannel : HashMap<String,InfoChannelDTO> = HashMap<String,InfoChannelDTO> ()
                val listData = (response.successData as List<DataChannelInfo>?)
                    ?.map { ConvertDataLiveStream().convertInfoChannel(it) }
                listData?.forEach {
                    // Items whose channel is null are skipped. When two items share a channel, the
                    // later one overwrites the earlier: [A with channel "x", B with channel "x"]
                    // leaves only B under "x".
                    if (it.channel != null) {
                        dataChannel[it.channel!!] = it
                    }
                }
                Resource.success(dataChannel)
            }

            else -> {
                // Any non-Success result is cast to Error, and its exception message, or an empty
                // string, becomes the error text.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }


    /**
     * Removes one channel from a post by POSTing JSON to
     * api/v3/scenario/post/<postID>/channels/<channelsID>/remove. requestParam.body is sent as the
     * JSON payload when it is set. The reply's data is decoded but not returned: any Success
     * becomes Resource.success(true).
     */
    override suspend fun deleteChannels(
        requestParam: RequestParam,
        postID: String,
        channelsID: String
    ): Resource<Boolean> {
        // postID fills the first %s and channelsID the second, so "p1" and "c2" give
        // api/v3/scenario/post/p1/channels/c2/remove.
        val url = String.format("api/v3/scenario/post/%s/channels/%s/remove", postID, channelsID)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // body is the caller's payload for the JSON, PUT and DELETE verbs; param is a separate
        // empty RequestParam used by the verbs that take plain parameters.
        val body = requestParam.body
        val param = RequestParam()
        // API errors in the response are not shown; offline and I/O failures always are
        val showErrorDialog = false
        // Offline returns an Error at once, after showing the dialog; no Retrofit call is made.
        val callApi: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is POST_JSON_METHOD, so the request goes through the JSON doPost
                // with the caller's body.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, (body ?: param.body) as Any?)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        } else {
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body as Any)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, (body ?: param.body) as Any?)
                }
                // Non-2xx replies and 2xx replies without a body both become handleApiError
                // results; only 2xx replies with a body are examined.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is round-tripped through objectMapper into
                        // BaseResultDTO so that success, shipMoney, fee, message and data can be
                        // read.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Without success, ship money or fee the response counts as an API error
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Any>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The fixed account-settings message overrides a passing envelope and
                            // becomes an ExpireAccountException error.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Data is decoded as String or Any only to build the Success. The
                                // final mapping discards the value and keeps only the fact of
                                // success.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), String::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        // A decoding failure becomes an Error with the exception
                                        // text and HTTP code, which the caller receives as
                                        // Resource.error.
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data still counts as a successful
                                // removal.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Any>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // The IOException's message is kept, and the dialog is shown regardless of
                // showErrorDialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // Only Success versus Error matters here. For example, a reply with success=true and data
        // {"id":1} and one with success=true and no data both return Resource.success(true).
        return if (callApi is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((callApi as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    /**
     * Removes a comment from a post: builds the comment-removal URL, sends it
     * through the matching HTTP verb and maps the reply into a Resource.
     */
    override suspend fun deleteComment(
        requestParam: RequestParam,
        postID: String,
        commentId: String
    ): Resource<Boolean> {
        // Uses Kotlin's String.format extension; postID "p1" and commentId "c9" give
        // api/v3/scenario/post/p1/comments/c9/remove.
        val endPoint = "api/v3/scenario/post/%s/comments/%s/remove".format(postID, commentId)
        val serverApi = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // requestParam.body becomes the JSON payload when present; paramRequest is an empty
        // RequestParam for the non-JSON verbs.
        val body = requestParam.body
        val paramRequest = RequestParam()
        //=========>Error Result
        var baseResponseDTO: BaseResponseDTO<*>
        // Offline exits the method early, after the dialog, with an error Resource; none of the
        // request code below runs without a connection.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            baseController.showErrorDialog(baseResponseDTO)
            return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                Resource.success(true)
            } else {
                val err = (baseResponseDTO as BaseResponseDTO.Error<*>).exception
                Resource.error(err?.message ?: "", null)
            }
        }
        //=========>Error Result

        try {
            // Unlike most methods here, the result is assigned inside the try block, and there is
            // no flag for API errors: they are never shown in a dialog, and only the IOException
            // path shows one.
            val response = when (requestType) {
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    // A non-null body is posted as JSON as is; a null body is replaced by an empty
                    // string with the JSON media type.
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPost(
                            "application/json",
                            endPoint,
                            body
                        )
                    } else {
                        val myRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPost(
                            "application/json",
                            endPoint,
                            myRequestBody
                        )
                    }
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPost(
                    endPoint,
                    paramRequest.body
                )
                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPut(endPoint, body ?: paramRequest.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPut(endPoint, body ?: paramRequest.body)
                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doGet(endPoint, paramRequest.body)
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doDelete(endPoint, body)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doDelete(endPoint, paramRequest.body)
                    }
                }
            }
            // Non-2xx status and missing body both go to handleApiError below; only a 2xx reply
            // with a body is parsed.
            if (response.isSuccessful) {
                val gsonBuider = GsonBuilder().create()
                // V3 data process
                val dataResponse = response.body()
                if (dataResponse != null) {
                    val objectMapper = ServiceUtils.getObjectMapper()
                    // The untyped reply is written out and read back into BaseResultDTO, the
                    // common envelope used for every check that follows.
                    val baseResultDTO: BaseResultDTO =
                        objectMapper.readValue(
                            objectMapper.writeValueAsString(dataResponse),
                            BaseResultDTO::class.java
                        )
                    // The if/else is an expression whose branches produce different
                    // BaseResponseDTO type arguments; baseResponseDTO is typed BaseResponseDTO<*>
                    // so all of them fit.
                    baseResponseDTO = if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        var jsonObjectRoot: JSONObject? = null
                        // A Gson serialization failure leaves jsonObjectRoot null; the Success
                        // results below then carry no raw JSON.
                        try {
                            jsonObjectRoot = JSONObject(gsonBuider.toJson(dataResponse))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // The case-sensitive message check runs before data is read, so the fixed
                        // account-settings text turns even a passing reply into an
                        // ExpireAccountException error.
                        if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)", ignoreCase = false)) {
                            val exception = ExpireAccountException(baseResultDTO.message)
                            BaseResponseDTO.Error<Nothing>(exception)
                        } else {
                            if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    // Data is read with String::class.java. The casts on the
                                    // following lines change only the static generic type and
                                    // convert nothing at runtime, since generic type arguments are
                                    // erased.
                                    val d = gsonBuider.fromJson(gsonBuider.toJson(baseResultDTO.data!!), String::class.java)
                                    val s: BaseResponseDTO<*> = BaseResponseDTO.Success(d, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObjectRoot)
                                    s as BaseResponseDTO<String>
                                    s
                                } else {
                                    val returnType = object : TypeToken<String>() {}.type
                                    try {
                                        // Non-JSONObject data goes through a String TypeToken and
                                        // keeps after; a decoding failure is caught and becomes an
                                        // Error with the HTTP code.
                                        val d = Gson().fromJson<Any>(gsonBuider.toJson(baseResultDTO.data), returnType)
                                        val s: BaseResponseDTO<*> = BaseResponseDTO.Success(d, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObjectRoot)
                                        s as BaseResponseDTO<String?>
                                        s
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        error as BaseResponseDTO<String?>
                                    }
                                }
                            } else {
                                // Missing data still yields Success, so the method returns
                                // Resource.success(true).
                                val s: BaseResponseDTO<*> = BaseResponseDTO.Success<String>(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObjectRoot)
                                s
                            }
                        }
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (ex: IOException) {
            val exception = Exception(ex.message)
            // An IOException keeps only its message, is shown in a dialog and then flows to the
            // same final mapping as other errors.
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception)
            baseController.showErrorDialog(baseResponseDTO)
        }
        // A Success of any type argument maps to true; an Error passes on its exception message,
        // or an empty string.
        return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val err = (baseResponseDTO as BaseResponseDTO.Error<*>).exception
            Resource.error(err?.message ?: "", null)
        }
    }


    /**
     * Sends the mark-as-printed call for a comment, maps the response to a result
     * and turns failures into errors.
     */
    override suspend fun setCountPrintComment(commentId: String, postID: String): Resource<String> {
        // Marks one comment as printed. postID and commentId fill the path in that order, so "p1"
        // and "c9" give api/v3/scenario/post/p1/comments/c9/mark-as-printed.
        val url = String.format("api/v3/scenario/post/%s/comments/%s/mark-as-printed", postID, commentId)
        // A plain POST with the empty requestParam.body; no JSON payload is sent for this call.
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestParam = RequestParam()
        // Error responses are not shown in a dialog for this request
        val showProgressDialog = false
        // Offline yields an Error with the same text as exception and message, shown immediately,
        // and skips the request.
        val res: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val ex = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error<Nothing>(ex, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }
                // A non-2xx status or a missing body falls through to handleApiError in the else
                // branches at the bottom of this expression.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is turned into BaseResultDTO through a write-then-read
                        // round trip with objectMapper.
                        val apiResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Positive form of the acceptance rule: success true, or a non-null
                        // shipMoney or fee, lets the reply through; otherwise handleApiError
                        // builds the error.
                        if (apiResult.success == true || apiResult.shipMoney != null || apiResult.fee != null) {

                            var result: JSONObject? = null
                            // The raw body is kept as a JSONObject for the Success; a
                            // JsonIOException leaves result null and is only printed.
                            try {
                                val body = gson.toJson(responseBody)
                                val objectJSON = JSONObject(body)
                                if (objectJSON != null) {
                                    result = objectJSON
                                }
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            when {
                                // The branches are tested in order: the account-settings message
                                // first, then non-null data, and finally a Success with null data.
                                apiResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> BaseResponseDTO.Error<Nothing>(ExpireAccountException(apiResult.message))
                                // JSONObject data is read as a String with no after value; other
                                // data uses a String TypeToken and keeps after.
                                apiResult.data != null -> if (apiResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(apiResult.data), String::class.java),
                                        null,
                                        apiResult.message,
                                        apiResult.view,
                                        apiResult.paging,
                                        result
                                    )
                                } else {
                                    val typeObject = object : TypeToken<String>() {}.type
                                    try {
                                        // A decoding failure is caught and returned as an Error
                                        // with the exception text and the response code.
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<String>(gson.toJson(apiResult.data), typeObject),
                                            apiResult.after,
                                            apiResult.message,
                                            apiResult.view,
                                            apiResult.paging,
                                            result
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                                else -> BaseResponseDTO.Success<String>(null, null, apiResult.message, apiResult.view, apiResult.paging, result)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }.also {
                    if (showProgressDialog && it is BaseResponseDTO.Error) {
                        this.baseController.showErrorDialog(it)
                    }
                }
            } catch (e: IOException) {
                // The IOException is wrapped with its message and shown in a dialog whatever
                // showProgressDialog says.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseController.showErrorDialog(it)
                }
            }
        }
        // On Success, successData is cast to String with no runtime check of the type argument;
        // null data gives Resource.success(null).
        return if (res is BaseResponseDTO.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            Resource.success((res as BaseResponseDTO.Success<String>).successData)
        } else {
            // Error text comes from the exception message, or an empty string when it has none.
            Resource.error((res as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    // Marks the given post's channel as printed and maps the reply to a Resource.
    override suspend fun setCountPrintTotal(
        channel: String,
        postID: String,
        request: CountPrintCommentRequest
    ): Resource<String> {
        // Marks a whole channel of a post as printed. request is posted as the JSON body to
        // api/v3/scenario/post/<postID>/channels/<channel>/mark-as-printed.
        val url =
            String.format(
                "api/v3/scenario/post/%s/channels/%s/mark-as-printed",
                postID,
                channel
            )

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // POST_JSON_METHOD sends the CountPrintCommentRequest itself as the JSON payload; param is
        // an empty RequestParam for the other verbs.
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // API errors are not shown in a dialog; offline and I/O failures always are
        val showErrorDialog = false

        // Declared as a val and assigned in exactly one branch of the if/else below, so it is set
        // exactly once before the return.
        val result: BaseResponseDTO<String>
        // Offline skips the request, stores the error and shows it.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            result = error
            baseController.showErrorDialog(error)
        } else {
            // The try is an expression: its value, or the catch's Error, becomes result.
            result = try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The request object is posted as is in the JSON branch; only when it is
                        // null is an empty JSON-typed string sent instead.
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, request)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, body)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                }

                // Non-2xx status or missing body both go to handleApiError; only a 2xx reply with
                // a body is parsed into the envelope.
                val dto: BaseResponseDTO<String> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The reply body is serialized and read back as BaseResultDTO so that the
                        // envelope fields can be tested.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only if success is not true and both shipMoney and
                        // fee are null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error before any data is decoded.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // JSONObject data is read as a String with no after value; other
                                // data goes through the String TypeToken and keeps after.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), String::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<String>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<String>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code, so the caller receives
                                        // Resource.error.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data returns Resource.success(null) to
                                // the caller.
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // API errors are returned without a dialog while showErrorDialog is false.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is reduced to its message, shown in a dialog and stored as result
                // through the catch expression.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // The Success branch smart-casts result, so successData is read directly as String?.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }




    // Loads the comments of a post on a channel and maps them to customer comment models.
    override suspend fun getListCommentsPost(postID: String, channel: String): Resource<List<CommentCustomerModel>> {
        // Lists the comments of one channel in a post with a GET to
        // api/v3/scenario/post/<postID>/channels/<channel>/comments, sending no extra parameters.
        val urlApi = String.format("api/v3/scenario/post/%s/channels/%s/comments", postID, channel)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false
        // The offline Error is created with the list type argument directly, so it matches rs
        // without widening.
        val rs: BaseResponseDTO<List<CommentsLiveStreamDTO>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<List<CommentsLiveStreamDTO>>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is GET_METHOD, so doGet receives the empty param.body.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlApi, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlApi, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlApi, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlApi, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlApi, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlApi, param.body)
                }
                // Non-2xx replies and 2xx replies without a body both go to handleApiError; only
                // 2xx replies with a body are parsed.
                val dto: BaseResponseDTO<List<CommentsLiveStreamDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is round-tripped into BaseResultDTO to reach the
                        // envelope fields.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // A JsonIOException while serializing the body leaves json null
                            // instead of failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<CommentsLiveStreamDTO>
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    // The typed path builds CommentsLiveStreamDTO elements and
                                    // carries after.
                                    val type = object : TypeToken<List<CommentsLiveStreamDTO>>() {}.type
                                    try {
                                        val data: List<CommentsLiveStreamDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data gives Success with null data, so
                                // Resource.success(null) is returned.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is wrapped with its message and shown in a dialog regardless of
                // showErrorDialog.
                val error = BaseResponseDTO.Error<List<CommentsLiveStreamDTO>>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // The when covers Error and Success with no else branch and needs no cast, as it does
        // elsewhere, because rs is smart-cast in each branch.
        return when (rs) {
            is BaseResponseDTO.Error -> Resource.error(rs.exception?.message.orEmpty(), null)
            is BaseResponseDTO.Success -> {
                // Null successData becomes Resource.success(null); a list, even an empty one, goes
                // through LiveStreamV3Mapper.convertCommentsCustomer.
                Resource.success(data = rs.successData?.let {
                    LiveStreamV3Mapper.convertCommentsCustomer(it)
                })
            }
        }
    }


    /**
     * Sends a free-text address to the fulfilment parsing endpoint and returns the decoded
     * ParserAddressDTO as is, without any mapper.
     */
    override suspend fun parseAddress(address: String): Resource<ParserAddressDTO> {
        val requestParams = RequestParam()
        // The address string is the only parameter, added under the key address in the
        // RequestParam that is passed to doGet.
        requestParams.addParam("address", address)
        val path = "api/fulfilment/v1/package/parse-dia-chi"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowError = false

        // Offline returns an Error typed as ParserAddressDTO at once, after showing the dialog; no
        // request is sent.
        val response: BaseResponseDTO<ParserAddressDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<ParserAddressDTO>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is GET_METHOD, so the call goes out through doGet with
                // requestParams.body.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doGet(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPut(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPost(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPost("application/json", path, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doDelete(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPut(path, requestParams.body)
                    }
                }

                // Non-2xx replies and 2xx replies without a body both go to handleApiError; only a
                // 2xx reply with a body is parsed.
                val dto: BaseResponseDTO<ParserAddressDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // The body is written out and read back as BaseResultDTO to expose the
                        // envelope fields.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Replies without a success flag still count when they carry fee data
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The raw body is kept as a JSONObject for the Success; a
                            // JsonIOException leaves it null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // The fixed account-settings text in the message turns the reply into
                            // an ExpireAccountException error before data is read.
                            if (message != null && message.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // JSONObject data is read straight into ParserAddressDTO
                                    // without after; otherwise the TypeToken path is used and
                                    // keeps after.
                                    val data = gson.fromJson(gson.toJson(result.data), ParserAddressDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ParserAddressDTO>() {}.type
                                    try {
                                        val data: ParserAddressDTO = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure is returned as an Error carrying the
                                        // exception text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A passing reply without data means the method returns
                                // Resource.success(null).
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
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is reduced to its message and always shown in a dialog.
                val error = BaseResponseDTO.Error<ParserAddressDTO>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Error is checked first; a Success returns successData unchanged, which may be null when
        // the reply had no data.
        return when (response) {
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message.orEmpty(), null)
            }

            is BaseResponseDTO.Success -> Resource.success(response.successData)
        }
    }


    /**
     * Appends package info for one channel of a post. The AddressRequest is posted as JSON to the
     * v1 package-info/append path, and the reply's data is decoded back into an AddressRequest
     * that is returned as is.
     */
    override suspend fun getAddressLivestream(postID: String, channelId: String, request: AddressRequest,
    ): Resource<AddressRequest> {
        // This v1 path uses the singular channel, while the v3 paths in this class use channels;
        // postID fills the first %s and channelId the second.
        val url = String.format("api/v1/scenario/post/%s/channel/%s/package-info/append", postID, channelId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeMethod = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showError = false

        // Offline yields an Error and shows it without sending anything.
        val response: BaseResponseDTO<AddressRequest> = if (!NetworkUtils.isOnline(baseController.context)) {
            val noNetworkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeMethod is POST_JSON_METHOD, so request goes out as the JSON body of doPost.
                val apiResponse: Response<*> = when (typeMethod) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, request)
                        } else {
                            // No payload: send an empty JSON body
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                }

                // A non-2xx status or a missing body ends in handleApiError; only a 2xx reply with
                // a body is parsed.
                val dto: BaseResponseDTO<AddressRequest> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The untyped body is converted to BaseResultDTO by serializing it and
                        // reading it back.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error even when data is present.
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // JSONObject data is decoded with AddressRequest::class.java;
                                    // the named arguments leave out after, so this path carries no
                                    // after value.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), AddressRequest::class.java),
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<AddressRequest>() {}.type
                                    try {
                                        // The TypeToken path keeps after; a failure is caught
                                        // below and turned into an Error with the HTTP code.
                                        val data: AddressRequest = Gson().fromJson(gson.toJson(result.data), type)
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
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A passing reply with no data returns Resource.success(null).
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
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException keeps only its message and is shown in a dialog whatever
                // showError says.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Success passes successData through unchanged; any other result is cast to Error for its
        // message.
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData)
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }


    /**
     * Removes package info from several channels of a post in one call. The
     * DeleteDraftOrderRequest is posted as JSON to
     * api/v1/scenario/post/<postID>/channel/remove-package-info/multiple, and any Success becomes
     * Resource.success(true).
     */
    override suspend fun deleteLiveStreamDraft(
        request: DeleteDraftOrderRequest,
        postID: String,
    ): Resource<Boolean> {
        val path = String.format(
            "api/v1/scenario/post/%s/channel/remove-package-info/multiple",
            postID
        )
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // POST_JSON_METHOD sends request itself as the payload; param is an empty RequestParam for
        // the other verbs.
        val method = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showError = false
        // Typed BaseResponseDTO<Any> because the decoded data is never read; only Success versus
        // Error reaches the caller.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // With method fixed to POST_JSON_METHOD, the JSON doPost branch is the one that
                // sends the request.
                val response: Response<*> = when (method) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(path, request ?: param.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", path, request)
                        } else {
                            val emptyBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", path, emptyBody)
                        }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                        }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(path, request ?: param.body)
                }
                // Non-2xx replies and 2xx replies without a body go to handleApiError through the
                // trailing else branches.
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is round-tripped through objectMapper into
                        // BaseResultDTO.
                        val responseDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as valid when flagged successful or when it carries ship money or a fee
                        if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                            val jsonObject = try {
                                val jsonString = gson.toJson(body)
                                JSONObject(jsonString)
                            } catch (ignored: JsonIOException) {
                                ignored.printStackTrace()
                                null
                            }
                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error before data is considered.
                            if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(
                                        responseDTO.message
                                    )
                                )
                            } else {
                                if (responseDTO.data != null) {
                                    // JSONObject data is decoded as Any with no after value; other
                                    // data uses an Any TypeToken and keeps after.
                                    if (responseDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(
                                                gson.toJson(responseDTO.data),
                                                Any::class.java
                                            ),
                                            message = responseDTO.message,
                                            view = responseDTO.view,
                                            paging = responseDTO.paging,
                                            jsonObject = jsonObject
                                        )

                                    } else {
                                        val objectType = object :
                                            TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(responseDTO.data),
                                                objectType
                                            )
                                            BaseResponseDTO.Success(
                                                data, responseDTO.after,
                                                responseDTO.message, responseDTO.view,
                                                responseDTO.paging, jsonObject = jsonObject,
                                            )
                                        } catch (ignored: Exception) {
                                            ignored.printStackTrace()
                                            // A decoding failure becomes an Error with the
                                            // exception text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(
                                                    ignored.toString()
                                                ), ignored.toString(), response.code()
                                            )
                                        }
                                    }

                                } else {
                                    // A passing reply without data still counts as a successful
                                    // removal.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = responseDTO.message,
                                        view = responseDTO.view,
                                        paging = responseDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else ServiceUtils.handleApiError<Nothing>(response)
                    } else ServiceUtils.handleApiError<Nothing>(response)
                } else ServiceUtils.handleApiError<Nothing>(response)
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException keeps its message only and is shown in a dialog regardless of
                // showError.
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // Any Success maps to true; the parsed data, message and paging are dropped.
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Loads product options from the warehouse product list endpoint using the caller's
     * RequestParam. On success it converts the list field of the decoded ProductParentDTO with
     * SettingsLiveStreamMapper.convertListProductSettingsDTO.
     */
    override suspend fun getProductListOption(request: RequestParam): Resource<List<ProductSettingModel>> {
        // The run block lets the offline case leave early with return@run, while every other path
        // yields its value as the block's last expression.
        val callApi: BaseResponseDTO<ProductParentDTO> = run {
            val controller = baseController
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Unlike the other paths in this class, this one starts with a slash; getProductList
            // uses the same path.
            val url = "/api/fulfilment/v1/warehouse-service/products/list"
            val showErrorDialog = false
            // Reads the Context from controller, the local alias of baseController.
            if (!NetworkUtils.isOnline(controller.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                controller.showErrorDialog(error)
                return@run error
            }
            try {
                // typeRequest is GET_METHOD, so the caller's request.body goes to doGet.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, request.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, request.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, request.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, request.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, request.body)
                }
                // Non-2xx replies and 2xx replies without a body both produce handleApiError
                // results; only 2xx replies with a body are parsed.
                val dto: BaseResponseDTO<ProductParentDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is written out and read back as BaseResultDTO to reach
                        // the envelope fields.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and shipMoney and
                        // fee are both null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw body is kept as a JSONObject for the Success, or null if
                            // Gson throws a JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before the account can be used
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // JSONObject data is decoded with ProductParentDTO::class.java
                                    // and no after value; other data uses the TypeToken path and
                                    // keeps after.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), ProductParentDTO::class.java),
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ProductParentDTO>() {}.type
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
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data returns Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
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
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is wrapped with its message and shown in a dialog regardless of
                // showErrorDialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        return when (callApi) {
            is BaseResponseDTO.Success -> {
                // Null data gives Resource.success(null); otherwise only it.list is converted, so
                // the other ProductParentDTO fields are dropped.
                val response = callApi.successData
                Resource.success(
                    response?.let { SettingsLiveStreamMapper.convertListProductSettingsDTO(it.list) }
                )
            }
            is BaseResponseDTO.Error -> {
                // The Error branch is smart-cast, so its exception message, or an empty string, is
                // read directly.
                Resource.error(callApi.exception?.message ?: "", null)
            }
        }
    }


    // Sends the Excel export request, reads the response and maps it to a Resource.
    override suspend fun exportExcel(excelExportInfor: ExcelExportInfor): Resource<ExcelLivestreamModel> {
        // Starts as an Error with an empty Exception so that the var is definitely assigned; each
        // branch below replaces it before it is read.
        var result: BaseResponseDTO<Any> = BaseResponseDTO.Error<Nothing>(
            exception = Exception()
        )
        // Posts excelExportInfor as JSON to a fixed export path; the reply's data is decoded as
        // ExcelLivestreamDTO and converted with convertDataChannel.convertExcel.
        val url = "api/v1/scenario/post/export"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // The error dialog is not shown again after a finished request
        val isShowDialog = false
        val requestParam = RequestParam()
        // Offline replaces the default result with an Error carrying the same text as exception
        // and message, and shows it.
        if (!NetworkUtils.isOnline(baseController.context)) {
            result = BaseResponseDTO.Error<Nothing>(
                exception = java.lang.Exception(
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                ),
                message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(result)
        } else {
            try {
                val responseBodyCall: Response<*>
                when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        // For the verbs that take plain parameters, requestParam.getBody() is cast
                        // to Map<String, String>; the JSON and PUT verbs use excelExportInfor as
                        // the payload instead.
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                            url, requestParam.getBody() as Map<String, String>
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            url,
                            if (excelExportInfor == null) requestParam.getBody() else excelExportInfor
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            url, requestParam.getBody() as Map<String, String>
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // requestType is POST_JSON_METHOD, so excelExportInfor is posted as the
                        // JSON body of the export request.
                        if (excelExportInfor != null) {
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, excelExportInfor)
                        } else {
                            val requestBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, requestBody)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (excelExportInfor != null) {
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete(url, excelExportInfor)
                        } else {
                            responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete(url, requestParam.getBody())
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        responseBodyCall = ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            url,
                            if (excelExportInfor == null) requestParam.getBody() else excelExportInfor
                        )
                    }
                }

                // Non-2xx replies and 2xx replies without a body both become handleApiError
                // results; only 2xx replies with a body are parsed.
                if (responseBodyCall.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // Declared without a value and set either in the try or in the catch below.
                    var jsonObject: JSONObject?
                    if (responseBodyCall.body() != null) {
                        val detailInfo = responseBodyCall.body()
                        // The reply body is serialized and read back into BaseResultDTO so that
                        // the envelope can be checked.
                        val baseResultDTO = ServiceUtils.objectMapper
                            .readValue(
                                ServiceUtils.objectMapper.writeValueAsString(detailInfo),
                                BaseResultDTO::class.java
                            )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (baseResultDTO.success != true &&
                            baseResultDTO.shipMoney == null &&
                            baseResultDTO.fee == null
                        ) {
                            // handleApiError is called with Nothing and cast to
                            // BaseResponseDTO<Any> so it fits the var result.
                            result = ServiceUtils.handleApiError<Nothing>(responseBodyCall)
                                            as BaseResponseDTO<Any>
                        } else {
                            try {
                                jsonObject = JSONObject(gson.toJson(detailInfo))
                            } catch (e: JsonIOException) {
                                jsonObject = null
                                e.printStackTrace()
                            }

                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error before data is decoded.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                val exception = ExpireAccountException(baseResultDTO.message)
                                result = BaseResponseDTO.Error<Nothing>(exception = exception)
                            } else {
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {

                                        // JSONObject data is decoded with
                                        // ExcelLivestreamDTO::class.java and stored without an
                                        // after value.
                                        val excelExportDTO = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            ExcelLivestreamDTO::class.java
                                        )

                                        result = BaseResponseDTO.Success(
                                            excelExportDTO,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject
                                        )

                                    } else {
                                        val type =
                                            object : TypeToken<ExcelLivestreamDTO>() {}.type
                                        try {
                                            // Decoded as Any through the ExcelLivestreamDTO
                                            // TypeToken, so successData still holds an
                                            // ExcelLivestreamDTO when it is cast at the end.
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(baseResultDTO.data), type
                                            )
                                            result = BaseResponseDTO.Success(
                                                data,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A decoding failure becomes an Error carrying the
                                            // exception text and the HTTP code.
                                            result = BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                code = responseBodyCall.code()
                                            )
                                        }

                                    }
                                } else {
                                    // A passing reply with no data leads to
                                    // Resource.success(null), since excelExportDTO stays null.
                                    result = BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError<Nothing>(responseBodyCall)
                                        as BaseResponseDTO<Any>
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(responseBodyCall)
                                    as BaseResponseDTO<Any>
                }
                // With isShowDialog false, API errors are returned without a dialog; offline and
                // IOException errors are shown regardless.
                if (isShowDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
            } catch (e: IOException) {
                // An IOException keeps only its message and is shown in a dialog.
                result =
                    BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                baseController.showErrorDialog(result)
            }
        }

        var excelExportDTO : ExcelLivestreamModel?  = null

        // Only a Success reaches the conversion; the else branch returns Resource.error early with
        // the exception message or an empty string.
        if (result is BaseResponseDTO.Success) {
            // successData is cast to ExcelLivestreamDTO?; data of another class would throw
            // ClassCastException here, while null skips convertExcel and leaves the model null.
            val data: ExcelLivestreamDTO? = (result as BaseResponseDTO.Success<Any>).successData as ExcelLivestreamDTO?
            excelExportDTO = data?.let { convertDataChannel.convertExcel(it) }
        } else return Resource.error(
                message = (result as BaseResponseDTO.Error<Any>).exception?.message.orEmpty(),
                data = null
            )
        return Resource.success(excelExportDTO)
    }


    // Picks the draft endpoint for the order type, posts the request,
    // and maps the reply or any failure to a Resource.
    override suspend fun createOrder(request: RequestParam, type: Int): Resource<Boolean> {
        // type selects the draft-save endpoint. 1 gives
        // api/fulfilment/v1/package/draft/save/multiple-v3, 2 gives
        // api/fulfilment/v2/package/draft/save/multiple, and any other value leaves url empty.
        val url = when (type) {
            1 -> "api/fulfilment/v1/package/draft/save/multiple-v3"
            2 -> "api/fulfilment/v2/package/draft/save/multiple"
            else -> ""
        }

        // The whole exchange is handed to baseController.doRequest as a POST_METHOD call with the
        // caller's RequestParam; only Success versus Error is used from its result.
        return when (val response = baseController.doRequest<Boolean>(
            url = url,
            requestParam = request,
            domain = BaseControllerV2.TypeDomain.DOMAIN_X,
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        )) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                // A non-Success result is cast to Error, and its exception message, or an empty
                // string, becomes the error text.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }




    // Sends the order through the v2 API and reports only whether the request succeeded.
    override suspend fun createOrderEcom(
        request: CreatePackageLiveStreamDTO
    ): Resource<Boolean> {
        // The endpoint comes from APIConstant.CREATE_NEW_PACKAGE rather than being built from ids.
        val url: String = APIConstant.CREATE_NEW_PACKAGE
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // The package DTO is held as Any? so that it can be passed to every verb branch; with
        // POST_JSON_METHOD it becomes the JSON body.
        val body: Any? = request
        val isShowError = false
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Offline yields an Error, shows it through also, and skips the request.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseController.context)) {
            BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                baseController.showErrorDialog(it)
            }
        } else {
            try {
                // typeRequest is POST_JSON_METHOD, so the request object is posted as JSON with
                // doPost.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    } else {
                        // Without a payload an empty JSON body is posted.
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
                // Non-2xx status or a missing body goes to handleApiError; only 2xx replies with a
                // body are parsed.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is serialized and read back as BaseResultDTO to reach the
                        // envelope fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error even when data is present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // JSONObject data is decoded as Any with no after value; other
                                    // data uses an Any TypeToken and keeps after.
                                    BaseResponseDTO.Success<Any>(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success<Any>(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data still returns
                                // Resource.success(true).
                                BaseResponseDTO.Success<Any>(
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // With isShowError false, API errors reach the caller only through Resource.error.
                if (isShowError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException is wrapped with its message and always shown in a dialog.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseController.showErrorDialog(it)
                }
            }
        }
        // Any Success maps to true; the decoded data is not returned.
        return if (dto is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }



    /**
     * Hàm dùng chung gọi API, xử lý lỗi qua ServiceUtils.handleApiError và baseController.showErrorDialog
     */
    private suspend fun getResponseAPI(
        requestParam: RequestParam,
        domain: BaseControllerV2.TypeDomain,
        type: BaseControllerV2.TypeRequest,
        urlPath: String,
        showError: Boolean
    ): BaseResponseDTO<*>? {
        // Starts as null. Each branch below assigns it, and the IOException path returns directly,
        // so the value returned at the end is the Success or Error set by the request path.
        var responseDTO: BaseResponseDTO<*>? = null

        // Offline stores an Error whose message is passed by the errorMessage argument name and
        // shows it whatever showError says.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val responseError = BaseResponseDTO.Error<Nothing>(
                e,
                errorMessage = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            responseDTO = responseError

            baseController.showErrorDialog(responseError)
        } else {
            try {
                // The when maps type to the matching ApiServiceV2 call; the JSON verb sends an
                // empty JSON-typed string instead of requestParam.
                val response = when (type) {

                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlPath, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath,requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlPath, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlPath, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, requestParam.body)
                    }
                }

                // A non-2xx status or a missing body ends in handleApiError; only a 2xx reply with
                // a body is parsed.
                if (response.isSuccessful) {

                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is round-tripped through objectMapper into BaseResultDTO to
                        // read the envelope.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Any one of success true, a non-null shipMoney or a non-null fee lets the
                        // reply through; otherwise the else branch below builds the error.
                        if (
                            resultDTO.success == true
                            || resultDTO.shipMoney != null
                            || resultDTO.fee != null
                        ) {
                            var jsonObject: JSONObject? = null

                            // A JsonIOException while serializing leaves jsonObject null; the
                            // Success still goes through without raw JSON.
                            try {
                                val jsonStringContent = gson.toJson(responseBody)
                                jsonObject = JSONObject(jsonStringContent)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            val message = resultDTO.message

                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error before data is looked at.
                            if ((message != null) && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val expireMessage = resultDTO.message
                                val exception = ExpireAccountException(expireMessage)
                                responseDTO = BaseResponseDTO.Error<Nothing>(exception)
                            } else {
                                if (resultDTO.data != null) {
                                    // Data is decoded as ProductAddParentDTO whatever urlPath the
                                    // caller passed, so this helper only fits endpoints that
                                    // return that shape; JSONObject data gets no after value.
                                    when {
                                        //Kiểm tra đáp ứng trả về 1 object, lưu vào success 1 đối tượng object, kiểu model
                                        resultDTO.data is JSONObject -> {
                                            val objValue1 = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                ProductAddParentDTO::class.java
                                            )
                                            responseDTO = BaseResponseDTO.Success(
                                                objValue1,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        }
                                        else -> {
                                            val objValue: Type = object : TypeToken<ProductAddParentDTO>() {}.type
                                            try {
                                                // The TypeToken path builds a ProductAddParentDTO
                                                // and keeps after, paging and message from the
                                                // envelope.
                                                var objValue1: Any? = Gson().fromJson<Any>(
                                                    gson.toJson(resultDTO.data),
                                                    objValue
                                                )

                                                var paging = resultDTO.paging;
                                                var message = resultDTO.message;
                                                responseDTO = BaseResponseDTO.Success(
                                                    objValue1,
                                                    resultDTO.after,
                                                    message,
                                                    resultDTO.view,
                                                    paging,
                                                    jsonObject
                                                )

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val exception = Exception(e.toString())
                                                val errorMessage = e.toString()
                                                // A decoding failure becomes an Error with the
                                                // exception text and the HTTP status code.
                                                responseDTO = BaseResponseDTO.Error<Nothing>(
                                                    exception,
                                                    errorMessage,
                                                    response.code()
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    val message = resultDTO.message
                                    // A passing reply without data becomes Success with null data,
                                    // so the caller sees Resource.success(null).
                                    responseDTO = BaseResponseDTO.Success(
                                        null,
                                        null,
                                        message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {

                            // handleApiError's result is cast to the raw BaseResponseDTO so that
                            // it fits the nullable star-projected variable.
                            responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                        }

                    } else {
                        responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                }
                // showError controls only errors from a completed request; the offline and
                // IOException paths call showErrorDialog on their own.
                if (showError) {
                    if (responseDTO is BaseResponseDTO.Error) {
                        baseController.showErrorDialog(
                            responseDTO as BaseResponseDTO.Error<*>
                        )
                    }
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val responseError = BaseResponseDTO.Error<Nothing>(exception)
                baseController.showErrorDialog(responseError)
                // Returns at once, so the showError check above never runs for an I/O failure.
                return responseError
            }
        }
        return responseDTO
    }


    /**
     * Fetches order items from the warehouse product list through getResponseAPI with GET and
     * showError false, and returns the list field of the decoded ProductAddParentDTO.
     */
    override suspend fun getProductList(request: RequestParam): Resource<List<OrderItemMoshop>> {

        val response = getResponseAPI(
            request,
            BaseControllerV2.TypeDomain.DOMAIN_X,
            BaseControllerV2.TypeRequest.GET_METHOD,
            "/api/fulfilment/v1/warehouse-service/products/list",
            false
        )

        // On Success, successData is cast to ProductAddParentDTO?, and null gives
        // Resource.success(null); an Error passes its message, or an empty string.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success((response.successData as ProductAddParentDTO?)?.list)
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    // Sends the draft order of a post/channel and maps the reply to a Resource.
    override suspend fun updateDraftOrder(postID: String, channel: String, request: PackageItemMoshop): Resource<Boolean> {
        // Posts the PackageItemMoshop as JSON to
        // api/v1/scenario/post/<postID>/channel/<channel>/package-info; getPackageDraftInfo reads
        // the same path with GET.
        val functionName = String.format(
            "api/v1/scenario/post/%s/channel/%s/package-info",
            postID,
            channel
        )
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        val showError = false
        // Offline yields an Error, shows it, and sends nothing.
        val response: BaseResponseDTO<PackageItemMoshop> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is POST_JSON_METHOD, so request goes out as the JSON body of doPost.
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(functionName, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(functionName, request ?: requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(functionName, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", functionName, request)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", functionName, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(functionName, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(functionName, requestParam.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(functionName, request ?: requestParam.body)
                }

                // Non-2xx replies and 2xx replies without a body go to handleApiError; only 2xx
                // replies with a body are parsed.
                val dto: BaseResponseDTO<PackageItemMoshop> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is serialized and read back as BaseResultDTO for the envelope
                        // checks.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error before data is decoded.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // JSONObject data is decoded with
                                    // PackageItemMoshop::class.java and no after value; other data
                                    // uses the TypeToken path and keeps after.
                                    val data = gson.fromJson(gson.toJson(result.data), PackageItemMoshop::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<PackageItemMoshop>() {}.type
                                    try {
                                        val data = Gson().fromJson<PackageItemMoshop>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is wrapped with its message and shown in a dialog regardless of
                // showError.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Success, with or without data, returns true; the decoded PackageItemMoshop is not passed
        // on.
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }



    /**
     * Chức năng: Lấy chi tiết kiện hàng
     * @param postID Id bài post livestream
     * @param channel Loại kênh
     */
    override suspend fun getPackageDraftInfo(postID: String, channel: String): Resource<PackageItemMoshop> {
        // The same path that updateDraftOrder posts to, read here with GET and an empty
        // RequestParam; postID fills the first %s and channel the second.
        val url = String.format("api/v1/scenario/post/%s/channel/%s/package-info", postID, channel)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showError = false
        // Offline yields an Error typed as PackageItemMoshop, shows it, and sends nothing.
        val result: BaseResponseDTO<PackageItemMoshop> = if (!NetworkUtils.isOnline(baseController.context)) {
            val networkError =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<PackageItemMoshop>(Exception(networkError), networkError)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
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
                // Non-2xx replies and 2xx replies without a body go to handleApiError; only 2xx
                // replies with a body are parsed.
                val dto: BaseResponseDTO<PackageItemMoshop> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is written out and read back as BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired account is reported through the message text
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // JSONObject data is decoded with
                                    // PackageItemMoshop::class.java and no after value; the
                                    // TypeToken path below keeps after.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), PackageItemMoshop::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<PackageItemMoshop>() {}.type
                                    try {
                                        val data = Gson().fromJson<PackageItemMoshop>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data gives Success with null, so the
                                // caller receives Resource.success(null).
                                BaseResponseDTO.Success<PackageItemMoshop>(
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
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException keeps only its message and is always shown in a dialog.
                val error = BaseResponseDTO.Error<PackageItemMoshop>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // successData is returned unchanged on Success; any other result is cast to Error for its
        // message.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            val message = (result as BaseResponseDTO.Error<*>).exception?.message ?: ""
            Resource.error(message, null)
        }
    }


    /**
     * Requests the deal filter data of a post and turns the answer into a Resource.
     */
    override suspend fun getFilterLivestream(postID: String): Resource<FilterLivestreamModel> {
        // The GET of api/v3/scenario/post/<postID>/channels/deals/filter is handed to
        // baseController.doRequest with FilterLivestreamDTO as the expected type, and no
        // RequestParam is passed.
        val response =
            baseController.doRequest<FilterLivestreamDTO>(
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                url = String.format("api/v3/scenario/post/%s/channels/deals/filter", postID)
            )
        return if (response is BaseResponseDTO.Success<*>) {
            // The cast to FilterLivestreamDTO? is checked against the class, so data of another
            // class would throw ClassCastException. Null gives Resource.success(null); otherwise
            // convertDataChannel.convertFilterLivestream builds the model.
            val responseSuccess = response.successData as FilterLivestreamDTO?
            val data = responseSuccess?.let {
                convertDataChannel.convertFilterLivestream(it)
            }
            Resource.success(data)
        } else {
            // Any non-Success result is cast to Error, and its message, or an empty string,
            // becomes the error text.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    // Calls the API for the post's package count and turns the result or any
    // failure into a Resource, showing an error dialog when offline or on I/O errors.
    override suspend fun getPackageCount(postID: String): Resource<String> {
        // Counts packages for a post with a GET to api/v3/scenario/post/<postID>/packages/count,
        // sending no parameters.
        val path = String.format("api/v3/scenario/post/%s/packages/count", postID)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false

        // Offline yields an Error, shows it, and skips the request.
        val apiResult: BaseResponseDTO<String> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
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

                // Non-2xx replies and 2xx replies without a body go to handleApiError; only 2xx
                // replies with a body are parsed.
                val dto: BaseResponseDTO<String> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is round-tripped through objectMapper into BaseResultDTO for
                        // the envelope checks.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed account-settings text in the message becomes an
                            // ExpireAccountException error before the count is read.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // The count is decoded as a String on both paths. Gson's
                                    // String adapter also accepts a JSON number, so data 5 arrives
                                    // as "5"; JSONObject data gets no after value.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), String::class.java),
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } else {
                                    val type = object : TypeToken<String>() {}.type
                                    try {
                                        val data: String = Gson().fromJson(gson.toJson(result.data), type)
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
                                        // A decoding failure becomes an Error with the exception
                                        // text and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data returns Resource.success(null)
                                // instead of a count.
                                BaseResponseDTO.Success(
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

                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException keeps only its message and is shown in a dialog regardless of
                // showErrorDialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // On Success the smart-cast successData, a String?, is returned as the Resource data.
        return if (apiResult is BaseResponseDTO.Success) {
            Resource.success(apiResult.successData)
        } else {
            Resource.error((apiResult as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

	// Requests the Excel export link of a scenario and maps the response to a Resource.
	override suspend fun getLinkExcel(id: Int): Resource<ExcelLivestreamModel> {
		// id is formatted with %s, so 42 gives api/v1/scenario/export/42.
		val uri = String.format("api/v1/scenario/export/%s", id)
		val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
		val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
		val param = RequestParam()
		val isShowError = false
		// A when without a subject: offline builds and shows an error through apply, otherwise the
		// try block runs; the trailing apply then sees whichever result was chosen.
		val baseResponse: BaseResponseDTO<*> = when {
			!NetworkUtils.isOnline(baseController.context) -> {
				val ex = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
				BaseResponseDTO.Error<Nothing>(ex, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.").apply {
					baseController.showErrorDialog(this)
				}
			}

			else -> {
				try {
					// typeRequest is GET_METHOD, so the empty param.body goes to doGet.
					val response: Response<*> = when (typeRequest) {
						BaseControllerV2.TypeRequest.GET_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doGet(uri, param.body)
						}
						BaseControllerV2.TypeRequest.PUT_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPut(uri, param.body)
						}
						BaseControllerV2.TypeRequest.POST_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPost(uri, param.body)
						}
						BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
							val json = ""
							val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPost(
								"application/json",uri, body)
						}
						BaseControllerV2.TypeRequest.DELETE_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doDelete(uri, param.body)
						}
						BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
							ServiceBuilderV2.getRetrofitServiceApi(
								typeDomain
							)
								.doPut(uri, param.body)
						}
					}
					when {
						// A non-2xx status goes to the else branch and handleApiError; a 2xx reply
						// is parsed even when its body is missing.
						response.isSuccessful -> {
							val gson = GsonBuilder().create()
							// run executes only on a non-null body, so a missing body leaves
							// baseResultDTO null instead of throwing.
							val baseResultDTO = response.body()?.run {
								ServiceUtils.objectMapper.readValue(
									ServiceUtils.objectMapper.writeValueAsString(this),
									BaseResultDTO::class.java
								)
							}
							when {
								// With baseResultDTO null, all three tests hold (null != true, and
								// null == null twice), so a missing body also ends in
								// handleApiError. A body with success=false and fee present does
								// not.
								baseResultDTO?.success != true && baseResultDTO?.shipMoney == null && baseResultDTO?.fee == null -> {
									ServiceUtils.handleApiError<Nothing>(response)
								}

								else -> {
									// The raw body is kept as a JSONObject, or null if Gson throws
									// a JsonIOException.
									val jsonObject = try {
										JSONObject(gson.toJson(response.body()))
									} catch (ex: JsonIOException) {
										ex.printStackTrace()
										null
									}
									when {
										(baseResultDTO?.message?.contains(
											"T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
										)
											?: false) -> {
											// The fixed account-settings text in the message
											// becomes an ExpireAccountException error; a null
											// message falls to false through the elvis operator.
											BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO?.message))
										}

										// After this check data is non-null, so the when below can
										// test its type directly.
										baseResultDTO?.data != null -> {
											when (baseResultDTO.data) {
												is JSONObject -> {
													// JSONObject data is decoded with
													// ExcelLivestreamDTO::class.java and no after value.
													val data =
														gson.fromJson(
															gson.toJson(baseResultDTO.data),
															ExcelLivestreamDTO::class.java
														)
													BaseResponseDTO.Success(
														data,
														message = baseResultDTO?.message,
														view = baseResultDTO?.view,
														paging = baseResultDTO?.paging,
														jsonObject = jsonObject
													)
												}

												else -> {
													val type: Type =
														object :
                                                            TypeToken<ExcelLivestreamDTO>() {}.type
													try {
														// Decoded as Any through the ExcelLivestreamDTO
														// TypeToken, so the final cast still finds an
														// ExcelLivestreamDTO; after is kept on this path.
														val data =
															Gson().fromJson<Any>(
																gson.toJson(
																	baseResultDTO?.data
																), type
															)
														BaseResponseDTO.Success(
															data,
															after = baseResultDTO?.after,
															message = baseResultDTO?.message,
															paging = baseResultDTO?.paging,
															view = baseResultDTO?.view,
															jsonObject = jsonObject
														)
													} catch (ex: Exception) {
														ex.printStackTrace()
														// A decoding failure becomes an Error with the
														// exception text and the HTTP code.
														BaseResponseDTO.Error<Nothing>(
															Exception(ex.toString()),
															ex.toString(),
															code = response.code()
														)
													}
												}
											}
										}

										else -> {
											// A passing reply without data is a Success with null,
											// which gives Resource.success(null).
											BaseResponseDTO.Success(
												null,
												message = baseResultDTO?.message,
												paging = baseResultDTO?.paging,
												view = baseResultDTO?.view,
												jsonObject = jsonObject
											)
										}
									}
								}
							}
						}

						else -> {
							ServiceUtils.handleApiError<Nothing>(response)
						}
					}
				} catch (ex: IOException) {
					val e = Exception(ex.message)
					// An IOException keeps only its message and is shown in a dialog through
					// apply.
					BaseResponseDTO.Error<Nothing>(e).apply {
						(baseController.showErrorDialog(this))
					}
				}
			}
		}.apply {
			// Runs on the final result of either branch; with isShowError set, an API error would
			// be shown once here.
			if (isShowError && this is BaseResponseDTO.Error) baseController.showErrorDialog(this)
		}

		return when (baseResponse) {
			is	BaseResponseDTO.Success -> Resource.success(
				baseResponse.successData?.run {
					// The cast is checked against the class, so data of another class throws
					// ClassCastException; null data skips run and gives Resource.success(null).
					this as ExcelLivestreamDTO
					convertDataChannel.convertExcel(this)
			})
			else -> Resource.error(
				(baseResponse as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null
			)
		}
	}
}
