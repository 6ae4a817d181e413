package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.CountInfoModel
import com.brilatia.collaborator.data.model.response.CountInfoResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class CollaboratorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {

    /**
     * The result depends only on type. See getTotalSellList for the slot layout of each type.
     */
    override suspend fun getTotalSell(userType: Long, type: Int): Resource<List<Int?>> =
        withContext(Dispatchers.IO) {
            return@withContext getTotalSellList(type)
        }

    override suspend fun getTotalSell(): Resource<CountInfoModel> =
        withContext(Dispatchers.IO) {
            // The domain, path and api_ver param are all chosen by the same flag and must change
            // together.
            val typeDomain = if(SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
            val url = if(SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/collaborator/product/count-info" else "/api/v2/collaborator/product/count-info"
            val typeMethodRequest =  BaseControllerV2.TypeRequest.GET_METHOD
            val params = RequestParam().apply {
                if(SharedPrefGChat.isMoShop()) {
                    addParam("api_ver", "v2")
                }
            }
            // When offline, no request is made. The error is shown in a dialog and still returned
            // as Resource.error with the same text.
            val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val noNetworkMessage = "Không thể kết nối với hệ thống AcmeShip, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeMethodRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body as Any)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body as Any)
                    }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Re-read the raw body as the common result wrapper to inspect status and payload
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only when success is not true and neither
                            // shipMoney nor fee is present, so a body carrying either of those is
                            // parsed as a success even without the flag.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                            } else {
                                // The whole body is also kept as a JSONObject and passed along
                                // with the result. If Gson cannot serialise it, json is null and
                                // parsing still goes on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // This server message is matched by substring and becomes an
                                // ExpireAccountException, even when the body is otherwise a
                                // success.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // A JSONObject payload is converted without a guard and passes
                                    // null for after. Any other payload is converted through the
                                    // TypeToken path, where a parse failure becomes an Error with
                                    // the HTTP code.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), CountInfoResponse::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<CountInfoResponse>() {}.type
                                        try {
                                            val data = Gson().fromJson<CountInfoResponse>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<CountInfoResponse>(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                        }
                    } else {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Anything that is not a Success is treated as an Error. An error without a message
            // reaches callers as an empty string.
            return@withContext if (dto is BaseResponseDTO.Success<*>) {
                val data = dto.successData as CountInfoResponse?
                Resource.success(data?.toDomainModel())
            } else {
                val message = (dto as BaseResponseDTO.Error).exception?.message ?: ""
                Resource.error(message, null)
            }
        }

    /**
     * Builds seven per-slot order totals. Type 0 covers Monday through today, type 1 covers Sunday
     * through Saturday, and type 2 fills slots for the year so far. Other types return an error.
     */
    private suspend fun getTotalSellList(type: Int): Resource<List<Int?>> {
        // Seven zeroed slots. Every index written below lies in 0 to 6, and the list is never
        // shorter than seven.
        val totalList: MutableList<Int> = ArrayList()
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        val date = Date()
        var calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        // January 1 of the year taken from calendar. Only its YEAR is compared below.
        val janOne = Calendar.getInstance()
        janOne[Calendar.DAY_OF_MONTH] = 1
        janOne[Calendar.MONTH] = Calendar.JANUARY
        janOne[Calendar.YEAR] = calendar[Calendar.YEAR]
        when (type) {
            0 -> {
                // Offset from Monday, using SUNDAY = 1 and MONDAY = 2. Wednesday gives 4 - 2 = 2,
                // so the loop fetches three days. Sunday gives -1, which wraps to 6, so the loop
                // fetches seven days. Slot i is the i-th day from Monday.
                var count: Int = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY
                if (count < 0) count += 7
                // Moves to Monday of the current week. From here the calendar advances one day per
                // fetched date.
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                var responseModel: TotalSellByWeek?
                for (i in 0..count) {
                    when(val response = getTotalSellByDate(calendar.time)) {
                        is BaseResponseDTO.Success<*> ->  {
                            responseModel = response.successData as TotalSellByWeek?
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            // The date was advanced before this check, so skipping a day with no
                            // count still moves the next request on to the following day. A
                            // skipped day keeps its slot at zero.
                            if (responseModel?.getTotalSellCount() == null) continue else if (responseModel.getTotalSellCount()
                                    .getTotalMSCOrder() != null
                            ) {
                                // The three order fields add into the same day's slot. A null
                                // field sets the slot back to zero, which drops any fields already
                                // added for that day.
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalMSCOrder()
                            } else {
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalG24Order() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalG24Order()
                            } else {
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalExtWhtsOrder() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalExtWhtsOrder()
                            } else {
                                totalList[i] = 0
                            }

                        }

                        is BaseResponseDTO.Error -> {
                            // Any failed day aborts the whole range with that error's raw string.
                            // Sums gathered so far are discarded.
                            return Resource.error(response.rawString)
                        }
                    }
                }
            }
            1 -> {
                // Steps back one day per weekday after Sunday. From Wednesday (4) that is three
                // steps, so the seven fetches below cover Sunday through Saturday of the current
                // week, future days included.
                for (i in 0 until calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
                var responseModel: TotalSellByWeek?
                for (i in 0..6) {
                    when(val response = getTotalSellByDate(calendar.time)) {
                        is BaseResponseDTO.Success<*> ->  {
                            responseModel = response.successData as TotalSellByWeek?
                            calendar.add(Calendar.DAY_OF_MONTH, 1)

                            // The double-bang makes a null payload throw here, whereas the
                            // Monday-based range skips such a day.
                            if (responseModel!!.getTotalSellCount()
                                    .getTotalMSCOrder() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalMSCOrder()
                            } else {
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalG24Order() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalG24Order()
                            } else {
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalExtWhtsOrder() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalExtWhtsOrder()
                            } else {
                                totalList[i] = 0
                            }
                        }

                        is BaseResponseDTO.Error -> {
                            return Resource.error(response.rawString)
                        }
                    }
                }
            }
            2 -> {
                var responseList: BaseResponseDTO<out Any>
                var responseModel: TotalSellByWeek?
                if (calendar[Calendar.YEAR] != janOne[Calendar.YEAR]) {
                    val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                    calendar = calendar.apply {
                        add(Calendar.DAY_OF_MONTH, -dayOfMonth)
                    }
                    for (i in 0..27) {
                        when(val response = getTotalSellByDate(calendar.time)) {
                            is BaseResponseDTO.Success<*> ->  {
                                responseModel = response.successData as TotalSellByWeek?
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                                if (calendar[Calendar.MONTH] == 1) {
                                    calendar[Calendar.DAY_OF_MONTH] = 1
                                }
                                var month: Int = calendar.get(Calendar.MONTH) * 7 + calendar.get(
                                    Calendar.WEEK_OF_MONTH
                                ) - 1
                                if (month > 5) {
                                    month -= 7
                                }

                                totalList[month] = totalList[month] + responseModel!!.totalSellCount.totalMSCOrder
                                totalList[month] = totalList[month] + responseModel.totalSellCount.totalG24Order
                            }

                            is BaseResponseDTO.Error -> {
                                return Resource.error(response.rawString)
                            }
                        }
                    }
                } else {
                    for (i in 0 until calendar[Calendar.DAY_OF_YEAR] - 1) {
                        val currentDateTime: GregorianCalendar =
                            calendar as GregorianCalendar
                        if (calendar[Calendar.MONTH] == 1) {
                            calendar[Calendar.DAY_OF_MONTH] = 1

                            val lastDay: Int = currentDateTime.get(Calendar.DAY_OF_MONTH)
                            var week = currentDateTime.get(Calendar.WEEK_OF_MONTH)

                            if (lastDay >= currentDateTime.get(Calendar.DAY_OF_MONTH)) {
                                week += 1
                            }

                            // In the second week only days 13 to 20 are counted
                            if (week == 2) {
                                if (lastDay < currentDateTime.get(Calendar.DAY_OF_MONTH)) {
                                    if (currentDateTime.get(Calendar.DAY_OF_MONTH) < 13) {
                                        continue
                                    }
                                } else if (lastDay >= currentDateTime.get(Calendar.DAY_OF_MONTH)) {
                                    if (currentDateTime.get(Calendar.DAY_OF_MONTH) < 13 || currentDateTime.get(
                                            Calendar.DAY_OF_MONTH
                                        ) > 20
                                    ) {
                                        continue
                                    }
                                }
                            }
                            // MSC orders go to slot 4 and G24 orders to slot 1 for every date that
                            // passes the filters above.
                            responseList = ApiController.callServiceCountInfo(
                                calendar.getTime()
                            )
                            totalList[4] += (responseList as TotalSellByWeek).getTotalSellCount()
                                .getTotalMSCOrder()
                            totalList[1] += (responseList as TotalSellByWeek).getTotalSellCount()
                                .getTotalG24Order()
                            responseList = ApiController.callServiceCountInfo(
                                calendar.getTime(),
                                0,
                                true
                            )
                            try {
                                // Counts entries whose cluster is one of the four listed types
                                // into slot 6. Entries without infos or cluster are ignored.
                                for (xshouse in (responseList as XListSearchResponse).ListSearch) {
                                    if (xshouse.infos == null) {
                                        continue
                                    }
                                    if (xshouse.infos.cluster == null) {
                                        continue
                                    }
                                    // An unknown clusterId makes valueOf throw. That lands in the
                                    // catch below and ends the count for this date.
                                    when (StringFormat.XShopClusterType.valueOf(
                                        xshouse.infos.cluster.clusterId
                                    )) {
                                        StringFormat.XShopClusterType.CORE -> totalList[6]++
                                        StringFormat.XShopClusterType.EAExtend -> totalList[6]++
                                        StringFormat.XShopClusterType.EAExpert -> totalList[6]++
                                        StringFormat.XShopClusterType.EADiscover -> totalList[6]++
                                        else -> {}
                                    }
                                }
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }

                // Sum the non-empty entries into the totals
                var i = 1
                // Adds slots 1 to 5 into both slot 0 and slot 5. Slot 6 is left out because the
                // loop stops before the last index. Zero slots are skipped since adding them
                // changes nothing.
                while (i < totalList.size - 1) {
                    if (totalList[i] == 0) {
                        i++
                        continue
                    }
                    totalList[0] += totalList[i]
                    totalList[5] += totalList[i]
                    i++
                }
            }
            else -> return Resource.error("not yet program")
        }
        return if (totalList.isEmpty()) {
            Resource.error("Something is wrong")
        } else {
            Resource.success(totalList)
        }

    }
}
