package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.FeeShipObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.Utils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class XfastRepositoryImpl(private val baseControllerV2: BaseControllerV2) : IXfastRepository {

    override suspend fun getFeeShipXfastNoX(
        id: String,
        pickMoney: String,
        tags: List<Int>,
        param: RequestParam
    ): Resource<FeeShipModel> {
        // The same isMoShop() flag is checked again when the body is parsed. That check picks the
        // root object or its "data" field, so the endpoint choice here and the parsing choice
        // below must stay in step.
        val typeDomain: BaseControllerV2.TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/services/tinh-phi-ship-v3"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS_FEE
            url = "api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3"
        }

        // The whole request and its parsing run on the IO dispatcher. The result is still returned
        // to the suspending caller.
        return withContext(Dispatchers.IO) {
            // When offline, no request is sent. The dialog is shown here, and the error still goes
            // through the same mapping as a failed call.
            val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val apiResponse: Response<*> = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doGet(url, param.body)
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val resBody = apiResponse.body()
                        if (resBody != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(resBody),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only when success is not true and both
                            // shipMoney and fee are absent. A reply that carries a price is used
                            // even if its success flag is false.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The whole response body is kept as a JSONObject for the fee
                                // mapping below. If converting it fails, the body is null and the
                                // result becomes a success with an empty FeeShipModel.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(resBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // The password check runs before the data check, so this
                                    // message wins even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), FeeShipDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            body = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<FeeShipDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<FeeShipDTO>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data parse failure becomes an error that carries
                                            // the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        body = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            when (response) {
                is BaseResponseDTO.Success -> {
                    val mFeeShip = FeeShipModel()
                    // A success with no body still returns a FeeShipModel, but it has no package
                    // entry.
                    response.body?.let { res ->
                        val obj: FeeShipObj
                        if (SharedPrefGChat.isMoShop()) {
                            obj = FeeShipObj(res)
                        } else {
                            val js = BaseObject.getJSONObjectFromJSON("data", res)
                            obj = FeeShipObj(js)
                        }
                        val mPickMoney = Utils.parseLong(pickMoney)

                        mFeeShip.totalPickMoney = mPickMoney
                        // Exactly one package item is added below, which matches this count of 1.
                        mFeeShip.totalPkg = 1
                        mFeeShip.totalOnlyShipFee = obj.shipMoney
                        mFeeShip.totalDistance = Utils.parseDouble(obj.distance)
                        var sum = 0L
                        // The service fee is the sum of the extra fees plus the insurance fee. For
                        // example, extra fees of 5000 and 3000 with insurance "2000" give 10000.
                        // With no extra fees, the result is just the insurance fee.
                        mFeeShip.totalFeeService = if (obj.extFees.isEmpty()) {
                            Utils.parseLong(obj.shipMoneyRawObj.insurance_fee)
                        } else {
                            for (ex in obj.extFees) {
                                sum += ex.amount
                            }
                            sum + Utils.parseLong(obj.shipMoneyRawObj.insurance_fee)
                        }

                        val feeItemTemp = FeeShipItemModel()
                        feeItemTemp.id = id
                        feeItemTemp.value = mFeeShip.totalPickMoney
                        feeItemTemp.tags = tags
                        feeItemTemp.onlyShipFee = obj.shipMoney
                        feeItemTemp.totalFee = mFeeShip.totalFeeService
                        // This repeats the insurance already included in totalFee, so that the
                        // package item keeps it as a separate value.
                        feeItemTemp.insurance = Utils.parseLong(obj.shipMoneyRawObj?.insurance_fee ?: "")
                        feeItemTemp.extFee = obj.extFees
                        mFeeShip.listPackage.add(feeItemTemp)
                    }

                    Resource.success(mFeeShip)
                }
                is BaseResponseDTO.Error -> {
                    // A missing exception message becomes an empty string, never null.
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
    }

}
