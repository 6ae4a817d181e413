package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.RequestImageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ImageOrderDTO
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
import retrofit2.Response

// saveImage builds the image payload, sends it through the API chosen by the request type,
// and maps the outcome to a Resource.
class NewDetailSessionRepositoryImpl(controller: BaseControllerV2) : INewDetailSessionRepository {
    val controller: BaseControllerV2 = controller

    override suspend fun saveImage(
        order: String,
        url: String,
    ): Resource<out List<ImageOrderDTO?>?> {
        val rs: BaseResponseDTO<*>
        val requestImage = ArrayList<ImageUploadDTO>()
        val listImage = ArrayList<ImageDTO>()
        val pkgOrders = ArrayList<String>()
        pkgOrders.add(order)
        val image = ImageDTO()
        image.url = url
        listImage.add(image)
        val imageUpload = ImageUploadDTO()
        imageUpload.content = "cod_pickup_done"
        imageUpload.`object` = "package"
        imageUpload.type = "image"
        imageUpload.images = listImage
        // The order number is attached only for MoShop accounts; for others pkg_orders stays unset
        // and the image is sent with the content, object and type tags alone.
        if (SharedPrefGChat.isMoShop()) {
            imageUpload.pkg_orders = pkgOrders
        }
        requestImage.add(imageUpload)
        val requestDTO = RequestImageDTO()
        requestDTO.images = requestImage
        val controller = this.controller
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // Errors of a completed request are not shown in a dialog here
        val isShowDialog = false
        // When offline, no request is sent; the dialog is shown at once and that error becomes the
        // result.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), rawResponse = offlineMessage)
            controller.showErrorDialog(error)
            rs = error
        } else {
            rs = try {
                val path = "api/fulfilment/v1/khach-hang/services/internal/images/save"
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestDTO)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, requestDTO)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestDTO)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestDTO)
                }
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val objBody = response.body()
                    if (objBody != null) {
                        // The untyped body is turned into BaseResultDTO by writing it to a string
                        // and reading it back with the same mapper.
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objBody),
                            BaseResultDTO::class.java,
                        )
                        // A body counts as accepted if success is true or if shipMoney or fee is
                        // present; otherwise it goes through handleApiError like a failed HTTP
                        // status.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            // jsonObject stays null if Gson throws JsonIOException, and the
                            // success result still carries that null.
                            try {
                                jsonObject = JSONObject(gson.toJson(objBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val fee = baseResultDTO.message
                            if (fee != null && fee.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else {
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val jsonString = gson.toJson(baseResultDTO.data)
                                        BaseResponseDTO.Success(
                                            gson.fromJson(
                                                jsonString,
                                                MutableList::class.java,
                                            ),
                                            message = baseResultDTO.message,
                                            paging = baseResultDTO.paging,
                                            view = baseResultDTO.view,
                                            jsonObject = jsonObject,
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // ImageOrderDTO items rather than maps.
                                        val typeResponse =
                                            object : TypeToken<List<ImageOrderDTO?>?>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(
                                                    gson.toJson(baseResultDTO.data),
                                                    typeResponse,
                                                ),
                                                after = baseResultDTO.after,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonObject = jsonObject,
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                rawResponse = e.toString(),
                                                code = response.code(),
                                            )
                                        }
                                    }
                                } else {
                                    // Accepted bodies without data still count as success, and
                                    // callers then receive a null list.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonObject,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else ServiceUtils.handleApiError(response)
                } else ServiceUtils.handleApiError(response)
                if (isShowDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // A null exception message gives an empty errorMsg. Success data is cast unchecked, so a
        // wrong element type only fails where the list is read.
        return when (rs) {
            is BaseResponseDTO.Success -> Resource.success(rs.successData as List<ImageOrderDTO?>?)
            else -> Resource.error(
                errorMsg = ((rs as BaseResponseDTO.Error).exception?.message ?: ""),
                data = null,
            )
        }
    }
}
