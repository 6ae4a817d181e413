package vn.obtenia.ghtk_pro.activities

import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import vn.obtenia.ghtk_pro.Objects.PickAddress
import vn.obtenia.ghtk_pro.Utils.covertToPickAddressRoom
import java.io.IOException

class MainRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MainRepository {
    override suspend fun getListPickAddressRoom(): Resource<MutableList<PickAddress>> {
        val param = RequestParam()
        param.addParam("full", "1")
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/api/v1/shop/pick-addresses"
        val showError = false

        // The online check comes first, so no request is made while offline.
        val dto: BaseResponseDTO<List<ShopPickAddress>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // request is fixed to GET_METHOD, so only doGet runs here.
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

                val result: BaseResponseDTO<List<ShopPickAddress>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back as BaseResultDTO, so success,
                        // message, data, shipMoney and fee can be read whatever the body's runtime
                        // type is.
                        val res: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed only if it is not marked successful and carries no money/fee data
                        if (res.success != true && res.shipMoney == null && res.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is also kept as a JSONObject for the result. A Gson
                            // IO failure leaves it null instead of failing the request.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = res.message
                            // A message containing this fixed phrase becomes an
                            // ExpireAccountException error. The check runs before data is looked
                            // at, so it wins even when success is true or data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(res.message))
                            } else if (res.data != null) {
                                if (res.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(res.data), List::class.java) as List<ShopPickAddress>
                                    BaseResponseDTO.Success(data, null, res.message, res.view, res.paging, json)
                                } else {
                                    val type = object : TypeToken<List<ShopPickAddress>>() {}.type
                                    try {
                                        // data is round-tripped through JSON with a TypeToken so
                                        // the elements become ShopPickAddress. A conversion
                                        // failure becomes an Error carrying the HTTP status code.
                                        val data: List<ShopPickAddress> = Gson().fromJson(gson.toJson(res.data), type)
                                        BaseResponseDTO.Success(data, res.after, res.message, res.view, res.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, res.message, res.view, res.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showError is fixed to false, so HTTP and parse errors return without a dialog.
                // The offline and IOException paths always show one.
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Only a Success with non-null data is mapped, each item through covertToPickAddressRoom.
        if (dto is BaseResponseDTO.Success && dto.successData != null) {
            return Resource.success(
                dto.successData?.map { it.covertToPickAddressRoom() }?.toMutableList() ?: ArrayList()
            )
        }

        // Every Error ends up here: offline, IOException, HTTP failure or conversion failure. Each
        // becomes Resource.error carrying the exception message, or an empty message when there is
        // none.
        return Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
    }

}
