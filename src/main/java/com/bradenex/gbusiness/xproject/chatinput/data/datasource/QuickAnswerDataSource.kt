/*
 * Loads quick replies page by page for the Paging library from a GET endpoint, filtered by pid and
 * an optional subject id. The constructor fills one RequestParam with the fixed filters and a
 * limit of 20. Each load adds the page number, checks connectivity, calls the service, and unwraps
 * the response envelope into a BaseResponseDTO. That result is then turned into a Paging
 * LoadResult: success data becomes QuickResponseDTO rows, and errors become LoadResult.Error.
 * Pages start at 1, and paging stops when a page comes back empty.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bradenex.gbusiness.xproject.model.QuickAnswerData
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import org.json.JSONObject
import java.io.IOException

class QuickAnswerDataSource(private val baseController: BaseControllerV2, pid: String,subjectId: String?) :
    PagingSource<Int, QuickResponseDTO>() {
    /**
     * Request parameters held for the life of this source; the fixed filters are set once, and
     * each load adds its page to this same object.
     */
    private val param: RequestParam = RequestParam()

    init {
        param.addParam("pid",pid)
        param.addParam("subject_id",subjectId)
        // Page size sent to the server; the next-key logic never compares against it, so only an
        // empty page ends paging.
        param.addParam("limit",20)
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuickResponseDTO> {
        // The first load has no key, so it requests page 1.
        val position = params.key ?: 1
        param.addParam("page", position)
        // When offline, the request is skipped and a dialog with a fixed connection message is
        // shown; that error then reaches the LoadResult.Error branch below.
        val loadResponse: BaseResponseDTO<List<QuickAnswerData>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                    .doGet("/api/fulfilment/v3/quick-replies/list-by-pid", param.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-trip through Jackson to read the common result envelope
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The envelope is treated as an API error only when success is not true
                        // and neither shipMoney nor fee is set; any one of these lets it through
                        // to parsing.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body, converted to a JSONObject, is passed into every
                            // Success built below; if Gson throws JsonIOException it is null
                            // instead.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // A message containing this fixed account phrase becomes an
                            // ExpireAccountException error, even when data is present.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data as List<QuickAnswerData>?, null, result.message,
                                        result.view, result.paging, json
                                    )
                                } else {
                                    // The TypeToken keeps the element type QuickAnswerData, so
                                    // Gson builds typed objects rather than generic maps.
                                    val type = object : TypeToken<List<QuickAnswerData>>() {}.type
                                    try {
                                        val data: List<QuickAnswerData>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message,
                                            result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the exception
                                        // text and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still yields Success with
                                // null data; that maps to an empty page and ends paging.
                                BaseResponseDTO.Success<List<QuickAnswerData>>(
                                    null, null, result.message,
                                    result.view, result.paging, json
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
                // I/O failures during the call also show the error dialog, as in the offline case;
                // other exception types are not caught here.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        return when(loadResponse){
            is BaseResponseDTO.Success<*> -> {
                val newListItems: List<QuickResponseDTO> = arrayListOf<QuickResponseDTO>().apply {
                    // Each QuickAnswerData is wrapped in a QuickResponseDTO; null data gives an
                    // empty list.
                    val quickAnswerData: List<QuickAnswerData>? = loadResponse.successData as List<QuickAnswerData>?
                    quickAnswerData?.forEach {
                        add(QuickResponseDTO(it))
                    }
                }

                // Paging runs only forward, so prevKey is always null. For example, page 3 with
                // rows gives nextKey 4, and an empty page gives null.
                LoadResult.Page(
                    data = newListItems,
                    prevKey = null,
                    nextKey = if (newListItems.isEmpty()) null else position + 1
                )
            }
            else ->{
                val exception = (loadResponse as BaseResponseDTO.Error<*>).exception
                // The message falls back to an empty string when the exception or its message is
                // null.
                LoadResult.Error(Throwable(exception?.message ?: ""))
            }
        }

    }

    override fun getRefreshKey(state: PagingState<Int, QuickResponseDTO>): Int? {
        // With no anchor position, returning null makes the refresh start from page 1.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // Because prevKey is always null here, this resolves through nextKey minus 1. For example,
        // a page with nextKey 4 refreshes from page 3, and a last page with a null nextKey returns
        // null.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }
}
