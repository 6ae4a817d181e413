package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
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
import org.json.JSONObject

class NewDetailSessionRepositoryImpl constructor(
    private val controller: BaseControllerV2
) : INewDetailSessionRepository {

    /**
     * Loads the channel info of the current shop and maps the reply to a Resource.
     */
    override suspend fun getInfo(): Resource<InfoDTO?> {
        val params = RequestParam()
        // The source is built from the shop ID, e.g. shop 42 gives "shop_cskh_shop_42/v3".
        params.addParam("src", "shop_cskh_shop_" + SharedPrefGChat.getUserGChatObj().getmShopID() + "/v3")
        val url="/api/v3/channels/info"
        // Only network failures are shown in a dialog; other errors are left to the caller
        val isShowError = false

        suspend fun doRequest(): BaseResponseDTO<InfoDTO?>{
            // When offline, no request is made and the dialog is shown here.
            if (!NetworkUtils.isOnline(controller.context)){
                val message = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error =BaseResponseDTO.Error(Exception(message), message)
                controller.showErrorDialog(error)
                return error
            }else{
                return try {
                    val apiService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CHAT_SOCKET)
                    val response = apiService.doGet(url, params.body)

                    if (response.isSuccessful){
                        val gson = GsonBuilder().create()
                        val body = response.body() ?: return ServiceUtils.handleApiError(response)
                        // The body is round-tripped through objectMapper to read the envelope
                        // fields into BaseResultDTO.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)

                        // A reply counts as a failure only when success is not true and both
                        // shipMoney and fee are null. A reply carrying shipMoney or fee is treated
                        // as a success even when success is false.
                        return if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null){
                            ServiceUtils.handleApiError(response)
                        }else{
                            // The whole body is passed on as a JSONObject in jsonArray. If
                            // serialization throws JsonIOException it becomes null, and the result
                            // still succeeds.
                            val resultJObject:JSONObject? = try {
                                val resultStr = gson.toJson(body)
                                JSONObject(resultStr)
                            } catch (e:JsonIOException){
                                e.printStackTrace()
                                null
                            }

                            // A message containing this account text becomes an
                            // ExpireAccountException. This check runs before data is examined, so
                            // any payload in that reply is dropped.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                                BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message!!))
                            }else{
                                if (baseResultDTO.data != null){
                                    // A JSONObject payload is mapped without the after field. Any
                                    // other payload shape is mapped through the TypeToken and
                                    // keeps after.
                                    if (baseResultDTO.data is JSONObject){
                                        BaseResponseDTO.Success(gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            InfoDTO::class.java),
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            jsonArray = resultJObject,
                                            paging = baseResultDTO.paging)
                                    }else{
                                        var objClass = object : TypeToken<InfoDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success(Gson().fromJson(gson.toJson
                                                (baseResultDTO.data),objClass),
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonArray = resultJObject,
                                                paging = baseResultDTO.paging,
                                                after = baseResultDTO.after
                                            )
                                        }catch (ex:Exception){
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(exception = Exception(ex.toString()),
                                                response = ex.toString(), code = response.code())
                                        }
                                    }
                                }else{
                                    // A missing data field is still a Success, so callers must
                                    // handle a null InfoDTO.
                                    BaseResponseDTO.Success(data = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        jsonArray = resultJObject,
                                        paging = baseResultDTO.paging)
                                }
                            }
                        }
                    }else{
                        ServiceUtils.handleApiError(response)
                    }
                }catch (e:IOException){
                    BaseResponseDTO.Error(exception = Exception(e.message)).also {
                        controller.showErrorDialog(it)
                    }
                }
            }
        }

        val responseDTO = doRequest()

        if (isShowError && responseDTO is BaseResponseDTO.Error){
            controller.showErrorDialog(responseDTO)
        }

        return if (responseDTO is BaseResponseDTO.Success){
            Resource.success(responseDTO.successData)
        }else{
            // An error without an exception message is reported as an empty string.
            val message = (responseDTO as BaseResponseDTO.Error).exception?.message ?: ""
            Resource.error(message, null)
        }
    }

}
