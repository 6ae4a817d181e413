package vn.obtenia.ghtk_pro.activities

import com.bradenex.orderprocess.common.ProhibitionData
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
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MainRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2,
) : MainRepository {


    override suspend fun checkConfigWeight(): Resource<out List<ProhibitionData>> {
        val requestParam = RequestParam()
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG_SERVICE
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val endPoint = "services/shops/config-weight"
        // Connectivity is checked before any request is built. The offline error is both shown in
        // a dialog and returned, with code 0.
        val responseData: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val errorResult =
                BaseResponseDTO.Error(
                    exception,
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.", 0
                )
            baseControllerV2.showErrorDialog(errorResult)
            errorResult
        } else {
            //có kết nối internet
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // typeRequest is fixed to GET above, so only doGet runs here. The other branches
                // keep the when exhaustive.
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
                if (responseResult.isSuccessful) {
                    val gson = GsonBuilder().create()
                    responseResult.body()?.let { responseBody ->
                        val baseResult: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // The body counts as usable when success is true, or when shipMoney or fee
                        // is present even without a success flag; anything else goes through
                        // handleApiError.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            var responseDTO: BaseResponseDTO
                            // A message asking the user to change the password becomes an
                            // ExpireAccountException error even when success is true, and data is
                            // then not parsed.
                            if (baseResult.message != null && baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(
                                    baseResult.message
                                )
                                responseDTO =
                                    BaseResponseDTO.Error<Exception>(
                                        exception
                                    )
                            } else {
                                if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        val data: Any = gson.fromJson(
                                            gson.toJson(baseResult.data), List::
                                            class.java
                                        )
                                        responseDTO = BaseResponseDTO.Success(
                                            data,json = jsonObject,paging = baseResult.paging, typeLayout =  baseResult.view, message = baseResult.message
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type so that
                                        // Gson builds ProhibitionData objects rather than untyped
                                        // maps.
                                        val type = object : TypeToken<List<ProhibitionData>>() {}.type
                                        try{
                                            val data: Any = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            responseDTO = BaseResponseDTO.Success(
                                                data,json = jsonObject, typeLayout =  baseResult.view,paging = baseResult.paging, message = baseResult.message,
                                                next = baseResult.after
                                            )
                                        }catch (ex: Exception) {
                                            ex.printStackTrace()
                                            responseDTO = BaseResponseDTO.Error(
                                                Exception(ex.toString()), ex.toString(), responseResult.code()
                                            )
                                        }
                                    }
                                } else {
                                    responseDTO = BaseResponseDTO.Success<Any>(null, json = jsonObject,paging = baseResult.paging, typeLayout =  baseResult.view, message = baseResult.message)
                                }
                            }
                            responseDTO
                        } else {
                            ServiceUtils.handleApiError<Any>(responseResult)
                        }
                    } ?: ServiceUtils.handleApiError<Any>(responseResult)
                } else {
                    ServiceUtils.handleApiError<Any>(responseResult)
                }
            } catch (e: IOException) {
                val exception =
                    Exception(e.message)
                val errorResult = BaseResponseDTO.Error<Exception>(exception)
                baseControllerV2.showErrorDialog(errorResult)
                errorResult
            }
        }
        // Only a Success with non-null data becomes Resource.success. The cast is unchecked, so
        // the element type depends on how data was parsed above.
        return if (responseData is BaseResponseDTO.Success<*> && responseData.successData != null) {
            Resource.success(responseData.successData as List<ProhibitionData>)
        } else {
            val errorDTO = responseData as BaseResponseDTO.Error<*>
            Resource.error(
                errorDTO.exception?.message ?: "",
                null
            )
        }
    }

}
