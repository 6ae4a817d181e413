/*
 * Fetches order-list data for a shop screen from several backend endpoints and hands each result
 * back to the caller. Most methods build a RequestParam or a JSON body and choose a domain and
 * path. Several make that choice from SharedPrefGChat.isMoShop(). They send the request through
 * baseControllerV2 and, in onFinish, parse the response's "data" field into a HashMap keyed by
 * order code, phone number, draft id or channel id for GhtkCallback.onSuccess. Unsuccessful
 * results and transport failures both reach GhtkCallback.onFailure with the message text.
 * getDetailsSession works differently: it runs a Retrofit GET itself inside flowFromSuspend,
 * unwraps the response by hand, and emits a Result.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder

import android.text.TextUtils

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.ordermanager.DraftParamObj
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.orderprocess.fragment.ordermanager.`object`.PackageOrderRequest
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TrackingOrderItem
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.BlockedAddress
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.orderprocess.`object`.DraftOrderAddress
import com.bradenex.orderprocess.`object`.PackageOrderV4
import com.bradenex.orderprocess.`object`.order.PickAddressDTO
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.`object`.model.LastMessageModel
import com.bradenex.orderprocess.`object`.remote.blockaddress.AddressDraft
import com.bradenex.orderprocess.`object`.remote.blockaddress.BlockAddressRequest
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.orderprocess.utils.MapperUtils
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_CWS
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_GCHAT
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both injected controllers are used by their names as they stand: baseControllerV2 (a
 * BaseController) sends every callback-style request, while baseController (a BaseControllerV2)
 * supplies the context, the network check and the error dialog.
 */
class OrderManagerRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseController,
    private val baseController: BaseControllerV2
) : OrderManagerRepository {

    var mGson = Gson()

    /**
     * Loads one page of the order feed and delivers it as a map whose only key, "list", holds the
     * parsed PackageOrderV4 items in response order; page and limit are force-unwrapped, so both
     * must be set on objParam.
     */
    override fun getDraftList(objParam: PackageOrderRequest, callback: GhtkCallback<Map<String, Any?>>) {
        (objParam.page!! - 1).let {
            val obj = DraftParamObj(it, objParam.limit!!, true, true, 0.0, 0.0, 0.0, 0.0)

            val today = DateTimeUtils.getToDay()

            val calendarMin = DateTimeUtils.parseCalendar(DateTimeUtils.get2MonthAgo(), "yyyy-MM-dd HH:mm:ss")
            val calendarMax = DateTimeUtils.parseCalendar(today, "yyyy-MM-dd HH:mm:ss")

            val min = (calendarMin.timeInMillis / 1000).toDouble()
            val max = (calendarMax.timeInMillis / 1000).toDouble()

            obj.minDraftCreated = min
            obj.minPkgCreatedb = min
            obj.maxDraftCreated = max
            obj.maxPkgCreated = max
            obj.term = null
            obj.orderId = null
            obj.pkgTels = null
            obj.isEcom = null
            obj.packageStatusIds = null

            // The body posted to api/v1/feed/list is objParam itself, sent on DOMAIN_NEW.
            baseControllerV2.doRequestWithBody(
                DOMAIN_NEW, POST_METHOD, true,
                "api/v1/feed/list", objParam,
                object : CallbackModel() {
                    override fun onFinish(result: EComRequestResult) {
                        if (!result.success) {
                            callback.onFailure(result.msg)
                            return
                        }
                        val jsonArray = BaseObj.getJSONArrayFromJSON("data", result.jsonObject) ?: return

                        val hashmap = HashMap<String, Any>()
                        val packageOrderList = ArrayList<PackageOrderV4>();

                        val len = jsonArray.length()
                        // Each element of the "data" array becomes one PackageOrderV4, so an empty
                        // array yields an empty "list" rather than a failure.
                        for (i in 0 until len) {
                            val obj = PackageOrderV4(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray))
                            packageOrderList.add(obj)
                        }

                        hashmap["list"] = packageOrderList

                        callback.onSuccess(hashmap)
                    }

                    override fun onFailure(msg: String) {
                        callback.onFailure(msg)
                    }
                })
        }
    }

    /**
     * Looks up per-customer order reports for the given phone numbers and returns them keyed by
     * customer_tel.
     */
    override fun getPointBytel(arrTel: List<String>, callBack: GhtkCallback<HashMap<String, PointOrderObj?>>) {
        // Marketplace-type shops make no request at all, and the callback is not invoked for them.
        if (SharedPrefOrder.isTypeMarketPlaceShop(baseController.context)) return

        // The whole phone list is sent as customer_tels, together with a limit of 10.
        val param = RequestParam().apply {
            addParam("customer_tels", arrTel)
            addParam("limit", 10)
        }
        baseControllerV2.doRequest(DOMAIN_NEW, GET_METHOD, true, "api/v1/customer/tel-report", param
            , object : CallbackModel() {
                override fun onFinish(eComRequestResult: EComRequestResult) {
                    if (eComRequestResult.success) {
                        val hashMap = HashMap<String, PointOrderObj?>()
                        val jsonArray = BaseObj.getJSONArrayFromJSON("data", eComRequestResult.jsonObject) ?: return

                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            val obj = PointOrderObj(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray))
                            val customerTel = obj.customer_tel
                            // Keys come from the parsed item rather than the request, so two items
                            // with the same customer_tel leave only the later one in the map.
                            hashMap[customerTel] = obj
                        }
                        callBack.onSuccess(hashMap)
                    } else
                        callBack.onFailure(eComRequestResult.msg)
                }

                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            })
    }


    /**
     * Maps each order code to the map image URL of its tracking route, using CWS tracking v2.
     */
    override fun getLinkMapFromOrder(arrOrder: List<String>, callBack: GhtkCallback<HashMap<String, String>>) {
        val json = JSONObject()

        val arr = JSONArray()
        for (o in arrOrder) {
            arr.put(o)
        }
        try {
            // The order codes go under "pkg_orders"; a JSONException here is only printed, and the
            // request is still sent with whatever the object holds.
            json.put("pkg_orders", arr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        baseControllerV2.doRequestWithBody(
            DOMAIN_CWS, POST_METHOD, true,
            "api/packages/v2/tracking", json,
            object : CallbackModel() {
                override fun onFinish(eComRequestResult: EComRequestResult) {

                    if (eComRequestResult.success) {
                        val hashMap = HashMap<String, String>()
                        val jsonArray = BaseObj.getJSONArrayFromJSON("data", eComRequestResult.jsonObject) ?: return

                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            val obj = TrackingOrderItem(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray))
                            // Orders whose tracking item has no route are left out of the map, so
                            // callers must handle a missing key.
                            if (obj.rounte != null) {
                                val orderCode = obj.pkg_order
                                hashMap[orderCode] = obj.rounte.ghtkMapImageUrl
                            }
                        }
                        callBack.onSuccess(hashMap)
                    } else
                        callBack.onFailure(eComRequestResult.msg)
                }

                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            })
    }

    /**
     * Fetches the last chat message per order; the body key here is the singular "pkg_order",
     * unlike the tracking call.
     */
    override fun getMsgLastFromOrder(arrOrder: List<String>, callBack: GhtkCallback<HashMap<String, LastMessengeObj?>>) {
        val json = JSONObject()

        val arr = JSONArray()
        for (o in arrOrder) {
            arr.put(o)
        }
        try {
            json.put("pkg_order", arr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // MoShop accounts use the fulfilment chat-log path on DOMAIN_X; all others use the CWS
        // get-last-chat-message path.
        val isMoShop = SharedPrefGChat.isMoShop()

        //  mo shop có API mới
        val domain: BaseControllerV2.TypeDomain
        val api: String
        if (isMoShop) {
            domain = DOMAIN_X
            api = "api/fulfilment/v1/package/services/packages/logs/chat"
        } else {
            domain = DOMAIN_CWS
            api = "api/packages/v1/get-last-chat-message"
        }

        baseControllerV2.doRequestWithBody(
            domain, POST_METHOD, true,
            api, json,
            object : CallbackModel() {
                override fun onFinish(eComRequestResult: EComRequestResult) {
                    if (eComRequestResult.success) {

                        val hashMap = HashMap<String, LastMessengeObj?>()
                        // "data" is read as an object whose keys are order codes, each holding one
                        // message object, not as an array.
                        val obj = BaseController.getJSONFromJSON("data", eComRequestResult.jsonObject)

                        val keys = obj.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val jsonObject = BaseController.getJSONFromJSON(key, obj)

                            val objMSg = Gson().fromJson(jsonObject.toString(), LastMessengeObj::class.java)
                            // Entries that fail to deserialize or have no sender are dropped, so
                            // only orders with a real last message appear.
                            if (objMSg != null && objMSg.sender != null) {
                                hashMap[key] = objMSg
                            }
                        }
                        callBack.onSuccess(hashMap)
                    } else
                        callBack.onFailure(eComRequestResult.msg)
                }

                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            })
    }

    /**
     * Converts each draft address with convertAddressDraft and asks the server which of them are
     * blocked.
     */
    override fun getBlockedAddress(listDraftOrderAddress: ArrayList<DraftOrderAddress>, callBack: GhtkCallback<HashMap<String, BlockedAddress?>>) {
        val convertedAddresses: MutableList<AddressDraft> = ArrayList()
        for (item in listDraftOrderAddress) {
            convertedAddresses.add(item.convertAddressDraft())
        }
        val request = BlockAddressRequest(convertedAddresses)
        baseControllerV2.doRequestWithBody(
            DOMAIN_NEW, POST_METHOD, true,
            "api/v1/package/draft/check-blocked-address",
            request,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    val hashMap = HashMap<String, BlockedAddress?>()
                    if (result.success) {
                        val jsonArray = BaseObj.getJSONArrayFromJSON("data", result.jsonObject) ?: return
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            val obj = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray).toString()
                            val address: BlockedAddress? = Gson().fromJson(obj, BlockedAddress::class.java)
                            address?.let {
                                // Results are keyed by draftId, letting the caller match them back
                                // to its drafts; a null Gson result is skipped.
                                hashMap[address.draftId] = address
                            }
                        }
                        callBack.onSuccess(hashMap)
                    } else {
                        callBack.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            }
        )
    }

    /**
     * Returns a map from package order to its ghtkMap location value, choosing the fulfilment
     * package-location API for MoShop and the v2 get-location API otherwise.
     */
    override fun getPackageLocationKey(packageOrders: List<String>, callBack: GhtkCallback<HashMap<String, String?>>) {
        val param = RequestParam()
        //  mo shop có API mới
        val domain: BaseControllerV2.TypeDomain
        val api: String
        val isMoShop = SharedPrefGChat.isMoShop()
        if (isMoShop) {
            domain = DOMAIN_X
            api = "api/fulfilment/v1/package-location"
        } else {
            domain = DOMAIN_NEW
            api = "api/v2/package/get-location"
        }
        param.addParam("view_type", "sender")
        param.addParam("logo_position", "no")
        // Blank order codes are removed before joining, so for example ["A1", "", "B2"] is sent as
        // package_orders=A1,B2.
        val listPackageOrder = packageOrders.filter{ it.isNotEmpty() }
        param.addParam("package_orders", TextUtils.join(",", listPackageOrder))
        baseControllerV2.doRequest(domain, GET_METHOD, true, api, param, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult?) {
                // A null result is handled like an unsuccessful one, and onFailure then receives a
                // null message.
                if (result != null && result.success) {
                    val hashMap = HashMap<String, String?>()
                    val jsonArray = BaseObj.getJSONArrayFromJSON("data", result.jsonObject) ?: return
                    val mapLocationArray = ArrayList<PackageLocationResponse?>()
                    val len = jsonArray.length()
                    for (i in 0 until len) {
                        val jsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                        try {
                            // Parsing is guarded per element, so one bad item is printed and
                            // skipped while the rest still reach the map.
                            val item = Gson().fromJson(jsonObject.toString(), PackageLocationResponse::class.java)
                            mapLocationArray.add(item)
                            val po = item.packageOrder
                            val ghtkMap = item.ghtkMap
                            hashMap[po] = ghtkMap
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    callBack.onSuccess(hashMap)
                } else {
                    callBack.onFailure(result?.msg)
                }
            }

            // A transport failure is forwarded to callBack here.
            override fun onFailure(message: String) {
                callBack.onFailure(message)
            }
        })
    }

    /**
     * Fetches channel details from GChat for the given ids and maps each channel id to a
     * LastMessageModel built by MapperUtils.pasreModel.
     */
    override fun getLastMessage(packageOrders: List<String>, callBack: GhtkCallback<HashMap<String, LastMessageModel>>) {
        val param = RequestParam().apply {
            // The ids are sent comma-joined as channel_id, for example ["c1","c2"] becomes c1,c2.
            addParam("channel_id", TextUtils.join(",", packageOrders))
        }

        val domain = DOMAIN_GCHAT

        baseControllerV2.doRequest(domain, GET_METHOD, true, "api/v31/channels", param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {


                        val jsonResponse = baseControllerV2.getJSONArrayFromJSON("data", result.jsonObject)
                        val hashList = HashMap<String, LastMessageModel>()
                        jsonResponse?.let {
                            val json = it.toString()
                            val listType = object : TypeToken<List<DetailsChannelDTO>>() {}.type
                            val listEntity: List<DetailsChannelDTO> = Gson().fromJson(json, listType)

                            listEntity.forEach {
                                // A later channel with the same channelId replaces the earlier
                                // entry.
                                hashList[it.channelId!!] = MapperUtils.pasreModel(it)
                            }
                            callBack.onSuccess(hashList)
                        }

                    } else {
                        callBack.onFailure(result.msg)
                    }
                }

                override fun onFailure(message: String) {
                   callBack.onFailure(message)
                }
            })
    }

    /**
     * Loads the shop's pick addresses and converts each PickAddressDTO to a PickAdressModel,
     * keeping server order.
     */
    override fun getListHub(callBack: GhtkCallback<ArrayList<PickAdressModel>>) {
        val param = RequestParam()
        baseControllerV2.doRequest(DOMAIN_NEW, GET_METHOD, true, "api/v1/shop/pick-addresses", param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val model = ArrayList<PickAdressModel>()

                        val json = result.getJsonArrayFromJsonObj("data")
                        // The "data" array is serialized back to text and read with a TypeToken,
                        // because Gson needs the full generic type to build an ArrayList of
                        // PickAddressDTO.
                        val listEntity: ArrayList<PickAddressDTO> = Gson().fromJson(json.toString(),object: TypeToken<ArrayList<PickAddressDTO>>(){}.type)
                        for(entity in listEntity){
                            model.add(MapperUtils.parserPickAddressDTOToModel(entity))
                        }
                        callBack.onSuccess(model)
                    } else {
                        callBack.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            })
    }

    /**
     * Emits a single Result holding the BBS session detail for sessionID, or a failure.
     */
    override fun getDetailsSession(sessionID: String): Flow<Result<SessionBBSResponse>> = flowFromSuspend {
        // runCatching turns every exception thrown below, including the Throwable raised at the
        // end, into Result.failure, so the flow itself does not throw it.
        runCatching {
            val param = RequestParam().apply {
                addParam("session_id", sessionID)
            }
            //  mo shop có API mới
            val domain: BaseControllerV2.TypeDomain
            val api: String
            if (SharedPrefGChat.isMoShop()) {
                domain = DOMAIN_X
                api = "api/fulfilment/fancy/package/estimate-logs"
            } else {
                domain = DOMAIN_NEW
                api = "api/v1/package-session/bbs/detail"
            }

            // When offline, no request is made: an error DTO is built, shown through
            // showErrorDialog and then used as the outcome.
            val dto: BaseResponseDTO<SessionBBSDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error<SessionBBSDTO>(
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    // This is a direct Retrofit GET on the chosen domain with the params as query
                    // body, not the callback path used by the other methods.
                    val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(api, param.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written to a string and read back with the shared object
                            // mapper to get a typed BaseResultDTO, whose success, shipMoney, fee,
                            // message and data fields drive the branches below.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                            )
                            // không thành công và không có phí thì coi là lỗi API
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // This JSONObject copy of the whole body is attached to the
                                // Success DTO as its raw json; if Gson cannot write it, json stays
                                // null and parsing continues.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // tài khoản hết hạn, cần đổi mật khẩu
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both data branches re-serialize data with Gson and parse it
                                    // as SessionBBSDTO; the JSONObject branch passes null for
                                    // after, while the other passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), SessionBBSDTO::class.java),
                                            null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        // A parse failure here is caught and becomes an Error
                                        // carrying the exception text and the HTTP status code.
                                        val type = object : TypeToken<SessionBBSDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<SessionBBSDTO>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A response with no data still counts as Success but carries
                                    // null successData, which the final check below does not
                                    // accept.
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Network I/O failures become an Error with the exception message and are
                    // shown in a dialog before being returned.
                    val error = BaseResponseDTO.Error<SessionBBSDTO>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }

            // Only a Success with non-null data is mapped to SessionBBSResponse through toModel.
            if (dto is BaseResponseDTO.Success && dto.successData != null) {
                dto.successData!!.toModel()
            } else {
                // Every other outcome is treated as an Error, and its message is rethrown, or the
                // exception's text when the message is empty, so it ends up as the Result failure.
                val error = dto as BaseResponseDTO.Error
                throw Throwable(if (error.message.isNullOrEmpty()) error.exception.toString() else error.message)
            }
        }
    }



}
