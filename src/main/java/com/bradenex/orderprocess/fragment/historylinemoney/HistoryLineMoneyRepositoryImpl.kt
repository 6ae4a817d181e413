/*
 * Fetches a paged cash-flow bill list and the shop's list of pick addresses from the new-domain
 * API, and returns each as a Resource. Both methods run the same steps: check connectivity, send a
 * GET on the IO dispatcher, re-read the body as a BaseResultDTO, sort it into a BaseResponseDTO
 * Success or Error, and then map it to app models. getListHub puts an entry with empty street and
 * ward ids at the head of its list. getLineMoney reads empty ids as "no pick-address filter", so
 * choosing that entry lists bills for every address. An error dialog appears only when the device
 * is offline or the request throws an IOException.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.`object`.order.PickAddressDTO
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.utils.MapperUtils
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
import gchat.ghtk.gservice.service.v2.Status

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Sends requests through ServiceBuilderV2. baseControllerV2 supplies only the context for the
 * connectivity check and the error dialogs.
 */
class HistoryLineMoneyRepositoryImpl(private val baseControllerV2: BaseControllerV2) : HistoryLineMoneyRepository{
    /**
     * Either date may be empty. The filter ids are optional, and an empty string means the filter
     * is not sent. page and limit go to the server unchanged.
     */
    override suspend fun getLineMoney(
        fromDate: String,
        toDate: String,
        ward_id: String,
        street_id: String,
        type: String,
        page: Int, limit: Int
    ): Resource<MoneyFlow> {
        // With both dates empty, the range ends on the current day and starts 30 days earlier. For
        // an end day D, the start is GhtkTime.getDayMoveToDay(D, -30).
        val to_date = if (toDate.isEmpty()) GhtkTime.getCurrentDay() else toDate
        val from_date = if (fromDate.isEmpty()) GhtkTime.getDayMoveToDay(to_date, -30) else fromDate
        // The time suffixes cover whole days, from the start of the first day to the last second
        // of the last. The contains checks stop a suffix from being added twice when the caller
        // already passes a full timestamp. For example, "D" becomes "D 23:59:59", while "D
        // 23:59:59" stays as it is.
        val endDate = if (!to_date.contains("23:59:59")) "$to_date 23:59:59" else to_date
        val startDate = if (!from_date.contains("00:00:00")) "$from_date 00:00:00" else from_date
        val params = RequestParam()
        params.addParam("from_date",startDate)
        params.addParam("to_date",endDate)
        params.addParam("limit",limit)
        params.addParam("page",page)
        params.addParam("type",type)
        // Every bill-list request sends this flag set to 1.
        params.addParam("enable_quick_transfer",1)
        // The two filters exclude each other: a non-empty street id wins, and the ward id is sent
        // only when the street id is empty. When both are empty, as for the head entry from
        // getListHub, neither key is added.
        if(!street_id.equals("") ){
            params.addParam("pick_street_id",street_id)
        }
        else if(!ward_id.equals("")){
            params.addParam("pick_ward_id",ward_id)
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val method = BaseControllerV2.TypeRequest.GET_METHOD
        // The network call and the JSON work run on Dispatchers.IO. The coroutine suspends until
        // the Resource built at the end of this block is ready.
        return withContext(Dispatchers.IO) {
            val url = "api/v1/cashflow/list-bill"
            // API errors are returned without showing a dialog
            val showApiError = false
            // With no connection, no request is sent. This path shows a dialog even though
            // showApiError is false, and it returns an Error.
            val responseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val noNetwork = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(noNetwork), noNetwork)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // Only the GET branch runs here, because method is fixed to GET_METHOD above.
                    // params.body carries the query values built earlier.
                    val response = when (method) {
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
                    // A non-2xx status or a null body goes straight to
                    // ServiceUtils.handleApiError, and its result becomes this value.
                    val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val utils = ServiceUtils
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written to a string and read back with the shared
                            // objectMapper, which turns the loosely typed body into a
                            // BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // The response counts as an API error only when success is not true
                            // and both shipMoney and fee are null. For example, success=false with
                            // a non-null fee still takes the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole raw body is kept as a JSONObject and passed into the
                                // Success. If Gson throws a JsonIOException here, the value is
                                // null and processing goes on.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server asks the user to change the password: the account is treated as expired
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } else {
                                        val dataType = object : TypeToken<Any>() {}.type
                                        // Gson reads the data through TypeToken<Any>, so objects
                                        // come back as Gson's generic map and list types rather
                                        // than typed models.
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Success with null data is still a Success at this level. The
                                    // mapping below turns it into Resource.error.
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                }
                            }
                        } else {
                            utils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showApiError is false, so this block never shows a dialog here. Errors reach
                    // the caller only as the returned Resource.
                    if (showApiError && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            when (responseDTO) {
                is BaseResponseDTO.Success -> {
                    // The generic data is serialized again with Gson, so MoneyFlow can be built
                    // from a JSONObject.
                    val moneyFlowResource = Resource.success(responseDTO.successData)
                    if (moneyFlowResource.status == Status.SUCCESS && moneyFlowResource.data != null) {
                        val jsonObject = JSONObject(Gson().toJson(moneyFlowResource.data))
                        val moneyFlow = MoneyFlow(jsonObject)
                        // Payments listed under the debt filter are marked as debts
                        if(type.equals("debt")){
                            for (i in moneyFlow.paymentList.indices){
                                moneyFlow.paymentList[i].is_debt =1
                            }
                        }
                        Resource.success(moneyFlow, moneyFlowResource.message)
                    } else {
                        // With no data, the Resource is an error. It carries the server message,
                        // or an empty string when that is null.
                        Resource.error(moneyFlowResource.message ?: "", null)
                    }
                }
                is BaseResponseDTO.Error -> {
                    // The caller sees only the exception message, or an empty string. The error
                    // type, including ExpireAccountException, is not carried into the Resource.
                    Resource.error(responseDTO.exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Takes no parameters and sends an empty RequestParam. The error handling, dialog rules and
     * parsing branches are the same as in getLineMoney. Only the endpoint and the target type
     * ArrayList<PickAddressDTO> differ.
     */
    override suspend fun getListHub(): Resource<ArrayList<PickAdressModel>> {
        val params = RequestParam()
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val method = BaseControllerV2.TypeRequest.GET_METHOD
        return withContext(Dispatchers.IO) {
            val url = "api/v1/shop/pick-addresses"
            // API errors are returned without showing a dialog
            val showApiError = false
            val responseDTO: BaseResponseDTO<ArrayList<PickAddressDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val noNetwork = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(noNetwork), noNetwork)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (method) {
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
                    val result: BaseResponseDTO<ArrayList<PickAddressDTO>> = if (response.isSuccessful) {
                        val utils = ServiceUtils
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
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
                                // The server asks the user to change the password: the account is treated as expired
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), ArrayList::class.java) as ArrayList<PickAddressDTO>
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // PickAddressDTO objects rather than generic maps.
                                        val dataType = object : TypeToken<ArrayList<PickAddressDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<ArrayList<PickAddressDTO>>(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                }
                            }
                        } else {
                            utils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // As in getLineMoney, showApiError is false, so this dialog block never runs.
                    if (showApiError && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            when(responseDTO){
                is BaseResponseDTO.Success ->{
                    // When the Success has null data, the loop below is skipped. The result then
                    // holds only the head entry.
                    val listHubResource = Resource.success(responseDTO.successData)
                    val listHub = ArrayList<PickAdressModel>()
                    if(listHubResource.status == Status.SUCCESS){
                        val listPickAddress = listHubResource.data as ArrayList<PickAddressDTO>?
                        if(listPickAddress != null){
                            for (ad in listPickAddress){
                                // Each DTO is converted by MapperUtils in server order. Real
                                // addresses start at index 1 once the head entry is inserted.
                                listHub.add(MapperUtils.parserPickAddressDTOToModel(ad))
                            }
                        }
                        // First entry selects all pick addresses
                        val all = PickAdressModel()
                        all.isDefault = true
                        all.first_address = "Tất cả"
                        // The empty ids match the empty-string checks in getLineMoney, so this
                        // entry sends neither pick_street_id nor pick_ward_id.
                        all.street_id = ""
                        all.ward_id = ""
                        // The entry is inserted at index 0 after the loop, so it always comes
                        // first, even when the server returns no addresses.
                        listHub.add(0,all)
                        Resource.success(listHub,listHubResource.message)
                    }
                    else{
                        Resource.error(listHubResource.message?:"",null)
                    }
                }
                is BaseResponseDTO.Error -> {
                    // As in getLineMoney, only the exception message reaches the caller, or an
                    // empty string when there is none.
                    Resource.error(responseDTO.exception?.message ?: "",null)
                }
            }
        }
    }
}
