/*
 * Loads pages of approved top products from a fixed GChat-domain endpoint for Paging 3, using page
 * numbers as keys that start at 0. Each load sends the page number and a comma-separated list of
 * the product ids already received. That list is kept in a builder that lives across loads and is
 * cleared only when page 0 is requested, so it depends on pages being loaded in sequence. The raw
 * Retrofit response is turned into a BaseResponseDTO, then mapped to Product1001 items as a
 * forward-only page or to LoadResult.Error. Offline and I/O failures show an error dialog before
 * returning an error.
 */
package com.bradenex.ghtk1001.data.paging.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.gchat.data.model.Product1001
import com.bradenex.ghtk1001.data.remote.dto.PageProductDto
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * baseControllerV2 supplies the Context for the connectivity check and shows the error dialogs.
 */
class ProductPagingDataSource (
    private val baseControllerV2: BaseControllerV2,
) : PagingSource<Int, Product1001>() {



    /**
     * Shared by every load; page and pid are set again just before each request is sent.
     */
    val param = RequestParam()
    /**
     * Holds the ids of every product returned since the last page-0 load, joined with commas, and
     * is sent as pid.
     */
    var productIdsBuilder = StringBuilder()

    /**
     * A refresh always restarts at page 0, whatever the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, Product1001>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product1001> {
        // A null key on the first load is treated as page 0, which also clears the collected ids.
        val numberPage = params.key ?: 0
        return withContext(Dispatchers.IO) {
            // Restarting at page 0 drops the ids gathered in the previous pass, so a refresh
            // starts with an empty pid.
            if (numberPage == 0) {
                productIdsBuilder.clear()
            }
            param.put("page", numberPage)
            param.put("pid", productIdsBuilder.toString())
            val apiEndpoint = "/api/gc/v3/ff/products/top/approved"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val showDialog = false
            // Without a connection no request is made, and a fixed message becomes both the dialog
            // text and the load error.
            val result: BaseResponseDTO<PageProductDto> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            apiService.doGet(apiEndpoint, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            apiService.doPut(apiEndpoint, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            apiService.doPost(apiEndpoint, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            apiService.doPost("application/json", apiEndpoint, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            apiService.doDelete(apiEndpoint, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            apiService.doPut(apiEndpoint, param.body)
                        }
                    }
                    // Non-2xx responses and successful responses with a null body both go to
                    // handleApiError.
                    val responseDto: BaseResponseDTO<PageProductDto> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Converts the body into the common envelope with the object mapper,
                            // so success, message, data, paging and the fee fields can be read.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The response counts as an API error only when success is not true
                            // and neither shipMoney nor fee is present, so a response with a fee
                            // is kept even without success.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body is also kept as a JSONObject for the Success DTO;
                                // it is null if Gson throws JsonIOException.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this fixed phrase turns even a successful
                                // call into an ExpireAccountException error.
                                if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    // Either way, data is serialized back to JSON and parsed as
                                    // PageProductDto; only the second path carries resultDto.after
                                    // and turns a parse failure into an Error with the HTTP status
                                    // code.
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), PageProductDto::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<PageProductDto>() {}.type
                                        try {
                                            val data = Gson().fromJson<PageProductDto>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDto.after, resultDto.message, resultDto.view,
                                                resultDto.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Success with no data, which becomes an empty page with no
                                    // next key below.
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
                    if (showDialog && responseDto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(responseDto)
                    }
                    responseDto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            if (result is BaseResponseDTO.Success) {
                val listProductDto = result.successData?.products
                // Mappers is used as the receiver so that its toProduct1001 extension applies to
                // each DTO.
                val listProduct = listProductDto?.map { with(Mappers) { it.toProduct1001() } }
                // Separates the ids of earlier pages from the ones appended below
                if (productIdsBuilder.isNotEmpty()) {
                    productIdsBuilder.append(",")
                }
                // For example, with "5,7" already stored and a page returning ids 9 and 10, the
                // builder becomes "5,7,9,10".
                productIdsBuilder.append(listProduct?.map { it.id }?.joinToString(",") ?: "")

                // prevKey is always null, so pages only append forward; nextKey is the next number
                // only when paging.hasMore is true, so page 2 with hasMore leads to page 3, while
                // a missing paging object ends the list.
                LoadResult.Page(
                    data = listProduct ?: ArrayList(),
                    prevKey = null,
                    nextKey = if (result.successData?.paging?.hasMore == true) numberPage + 1 else null
                )
            } else {
                // Only the exception message is carried into the Throwable, so a message-less
                // exception yields a null message.
                val error = result as BaseResponseDTO.Error
                LoadResult.Error(Throwable(error.exception?.message))
            }
        }
    }
}
