/*
 * Wraps the server calls behind the Excel export screen: loading pick hubs, posting an export-file
 * request, paging through packages that need printing, loading a region-grouped province list, and
 * listing export sessions and session dates. Each public method builds one request, sends it
 * through the inherited doRequest or doRequestWithBody, and parses the JSON inside an anonymous
 * CallbackModel before passing typed results to the caller's callback. The class keeps no state of
 * its own between calls. The Context handed to BaseController is read again only when shared
 * preferences decide how an order status is sent.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.controler

import android.content.Context

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.fragment.ExportExcel.ApiService.RequestParamMaintainInsertionOrder
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportConditionDTO
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportInfor
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition
import com.bradenex.orderprocess.fragment.ExportExcel.model.SecssionExcel
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackControllerExt
import com.bradenex.orderprocess.`object`.Address
import com.bradenex.orderprocess.`object`.ExportExcelOrderRequest
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.`object`.SessionObj
import com.bradenex.orderprocess.utils.AddressUtils
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.json.JSONObject

/**
 * Every request goes through BaseController, which receives the nullable context given here;
 * exportExcelV2 also uses that context for SharedPrefOrder.
 */
class B2CExportExcelController(context: Context?) : BaseController(context) {

    /**
     * Requests pick addresses with full=1 and keeps only hubs that have a non-empty hub_code and a
     * type that is empty or exactly "shop". For example, a hub with type "warehouse" or with no
     * hub_code is dropped.
     */
    fun getHub(callBack: GhtkCallback<ArrayList<Hub>>) {
        val param = RequestParam()
        param.addParam("full", 1)
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/shop/pick-addresses", param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val mListHub = arrayListOf<Hub>()
                        val data = this@B2CExportExcelController.getJSONArrayFromJSON("data", result.jsonObject)

                        for (i in 0 until data.length()) {
                            val item = this@B2CExportExcelController.getJSONObjectInJSONArrayAtIndex(i, data)
                            val hub = Hub(item)
                            if (!hub.hub_code.isNullOrEmpty()) {
                                if (hub.type.isEmpty() || (hub.type == "shop")) {
                                    mListHub.add(hub)
                                }
                            }
                        }
                        // The callback is reached only on a successful result; an unsuccessful
                        // result or a request failure leaves it uncalled.
                        callBack.onSuccess(mListHub)
                    }
                }

                override fun onFailure(msg: String) {

                }
            })

    }


    /**
     * Uses the same pick-address endpoint as getHub, but without the full parameter and without
     * filtering, so every entry in data becomes a Hub.
     */
    fun getHubFancy(callBack: GhtkCallback<ArrayList<Hub>>) {
        val param = RequestParam()
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/shop/pick-addresses", param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val data = result.getJsonArrayFromJsonObj("data")
                        val listHub = arrayListOf<Hub>()
                        for (i in 0 until data.length()) {
                            listHub.add(Hub(this@B2CExportExcelController.getJSONObjectInJSONArrayAtIndex(i, data)))
                        }
                        callBack.onSuccess(listHub)
                    }
                }

                override fun onFailure(msg: String) {

                }
            })
    }

    /**
     * Turns the export conditions held in the DTO's B2CExcelExportInfor into an
     * ExportExcelOrderRequest and posts it as the request body; the caller's callback receives the
     * raw result unchanged.
     */
    fun exportExcelV2(
        b2CExcelExportConditionDTO: B2CExcelExportConditionDTO, callback: CallbackModel) {
        val param = RequestParamMaintainInsertionOrder()

        val mRequest = ExportExcelOrderRequest()
        val b2CExcelExportInfor = b2CExcelExportConditionDTO.b2CExcelExportInfor
        // A whole-bill export also carries the bill's own date range and the literal bill marker,
        // alongside the created-time range set below.
        if (b2CExcelExportInfor.isBillAll) {
            mRequest.fromDate = b2CExcelExportInfor.mFromDate
            mRequest.toDate = b2CExcelExportInfor.mToDate
            mRequest.bill = "bill"
        }
        // Both ends must be present to use the caller's range; a day-only value gets " 00:00:00"
        // or " 23:59:59" appended, while a value that already holds that time is kept as it is.
        if (!StringUtils.isEmpty(b2CExcelExportInfor.createdFrom) && !StringUtils.isEmpty(b2CExcelExportInfor.createdTo)) {
            //FROM
            val from = if (b2CExcelExportInfor.createdFrom.contains("00:00:00")) b2CExcelExportInfor.createdFrom else b2CExcelExportInfor.createdFrom + " 00:00:00"
            mRequest.from = from
            //TO
            val to = if (b2CExcelExportInfor.createdTo.contains("23:59:59")) b2CExcelExportInfor.createdTo else b2CExcelExportInfor.createdTo + " 23:59:59"
            mRequest.to = to
        } else {
            // With no complete range, the export covers the day given by GhtkTime.getLast6Months()
            // at midnight through the end of the current day, both formatted as yyyy-MM-dd plus a
            // time.
            val from = DateTimeUtils.convertLongToString(GhtkTime.getLast6Months(), "yyyy-MM-dd") + " 00:00:00"
            val to = DateTimeUtils.convertLongToString(System.currentTimeMillis(), "yyyy-MM-dd") + " 23:59:59"
            mRequest.from = from
            mRequest.to = to
        }


        if (!StringUtils.isEmpty(b2CExcelExportInfor.mType)) mRequest.type = b2CExcelExportInfor.mType

        mRequest.email = b2CExcelExportInfor.emails

        // The id is sent as a one-element Int list; a non-numeric id yields an empty list rather
        // than leaving the field unset.
        if (!StringUtils.isEmpty(b2CExcelExportInfor.pickAddressId)) mRequest.pickAddressId = listOf(b2CExcelExportInfor.pickAddressId).mapNotNull { it.toIntOrNull() }

        // Province and district ids are sent as one-element string lists without parsing.
        if (!StringUtils.isEmpty(b2CExcelExportInfor.pickProvinceId)) mRequest.pickProvinceId = listOf(b2CExcelExportInfor.pickProvinceId)

        if (!StringUtils.isEmpty(b2CExcelExportInfor.pickDistrictId)) mRequest.pickDistrictId = listOf(b2CExcelExportInfor.pickDistrictId)

        // Status "1000" maps to returnPartPackage "1" and "1001" to "2", and neither sets status
        // or packageStatusId. Any other status is sent through one of two fields, chosen by shop
        // type.
        if (!StringUtils.isEmpty(b2CExcelExportInfor.status)) {

            if (b2CExcelExportInfor.status.equals("1000", true)) {
                mRequest.returnPartPackage =  "1"
            } else if (b2CExcelExportInfor.status.equals("1001", true)) {
                mRequest.returnPartPackage =  "2"
            } else {
                // Marketplace shops send status as a string in status; the others send it as a
                // list of ints in packageStatusId.
                val isTypeMarketPlaceShop = SharedPrefOrder.isTypeMarketPlaceShop(this.context)
                // "0" means all statuses, so it is sent as an empty string or an empty list
                // instead of a filter value.
                if (b2CExcelExportInfor.status.equals("0", true)) { //TẤT CẢ
                    if (isTypeMarketPlaceShop) {
                        mRequest.status = ""
                    } else {
                        mRequest.packageStatusId = arrayListOf()
                    }
                } else {
                    if (isTypeMarketPlaceShop) {
                        mRequest.status = b2CExcelExportInfor.status
                    } else {
                        try {
                            // A non-numeric status is dropped by mapNotNull, which leaves an empty
                            // list.
                            mRequest.packageStatusId = listOf(b2CExcelExportInfor.status).mapNotNull { it.toIntOrNull() }
                        } catch (ex: Exception) {

                        }
                    }

                }
            }
        }

        // value is copied only when present, so the request field keeps its default otherwise.
        if (b2CExcelExportInfor.value != null) {
            mRequest.value = b2CExcelExportInfor.value
        }


        // A bill id takes precedence: the order list is sent only when there is no bill id and the
        // list holds at least one order.
        if (!StringUtils.isEmpty(b2CExcelExportInfor.mBillId)) {
            mRequest.billId = b2CExcelExportInfor.mBillId
        } else {
            if (b2CExcelExportInfor.orders != null) {
                if (b2CExcelExportInfor.orders.size > 0) {
                    mRequest.orders = b2CExcelExportInfor.orders
                }
            }
        }

        // Taken together, the two size checks copy the list whenever it is non-empty.
        if (b2CExcelExportInfor.customerProvinceId != null) {
            if ((b2CExcelExportInfor.customerProvinceId.size != 0) || (b2CExcelExportInfor.customerProvinceId.size == 63)) {
                mRequest.customerProvinceId = b2CExcelExportInfor.customerProvinceId
            }

        }
        // typeFile is always a one-element list holding "excel", whatever export type is chosen.
        mRequest.exportType = b2CExcelExportInfor.mTypeSent
        mRequest.typeFile = listOf("excel")
        // A sessionId of 0 means no session and leaves the field unset; any other id is sent as
        // its decimal string.
        if (b2CExcelExportInfor.sessionId != 0) {
            mRequest.sessionId =  b2CExcelExportInfor.sessionId.toString()
        }

        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/package/export-file", mRequest, callback)
    }

    /**
     * Fetches one page of packages that need printing from the fancy-forward domain. Filtering
     * against condition and counting the total both happen in doHandlePackageNeedToPrint.
     */
    fun getPrintedPackages(
        condition: B2CExportCondition,
        mCurrentPage: Int,
        ifCallBackControllerExt: IFCallBackControllerExt<com.bradenex.orderprocess.`object`.Package>?
    ) {
        val param = RequestParam()
        param.addParam("page", mCurrentPage)
        val url = ConstantData.getUrlGHTK("khach-hang/danh-sach-can-in/")
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true,
            url, param, doHandlePackageNeedToPrint(condition, ifCallBackControllerExt)
        )
    }

    /**
     * Returns true unless a set filter rejects the package. With a pickAddress, province and
     * district must both match, and the package fails only when both street and ward differ. For
     * example, the same street with a different ward still passes. A non-empty customerProvinceId
     * list must contain the package's customer province; a null or empty list filters nothing.
     */
    private fun isPackageMatchingCondition(condition: B2CExportCondition, pkg: com.bradenex.orderprocess.`object`.Package): Boolean {
        var isMatchingCondition = true //Mặc định là hợp lệ

        // Kiểm tra các điều kiện lọc của địa chỉ nhập vào
        if (condition.pickAddress != null) {
            // This assignment replaces the default, so a province mismatch alone rejects the
            // package.
            isMatchingCondition = (condition.pickAddress.province_id == pkg.pick_province_id)
            // Kiểm tra thêm các điều kiện khác (district_id, ward_id, street_id)
            if (condition.pickAddress.district_id != pkg.pick_district_id) isMatchingCondition = false
            if (condition.pickAddress.street_id != pkg.pick_street_id && condition.pickAddress.ward_id != pkg.pick_ward_id) isMatchingCondition = false
        }

        // Kiểm tra điều kiện customerProvinceId
        condition.customerProvinceId?.let { customerProvinceList ->
            if (customerProvinceList.isNotEmpty() && !customerProvinceList.contains(pkg.customer_province_id)) {
                isMatchingCondition = false
            }
        }

        return isMatchingCondition
    }

    /**
     * Builds the handler for one page. Each data item holds a Package object, an Order array
     * turned into Products on pkg.productList, and a DeliverCart whose alias is copied onto the
     * package.
     */
    private fun doHandlePackageNeedToPrint(
        condition: B2CExportCondition,
        callback: IFCallBackControllerExt<com.bradenex.orderprocess.`object`.Package>?
    ): CallbackModel {
        return object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                if (result.success) {
                    val total_pkg = result.getIntFromJsonObj("total_pkg")
                    val data = result.getJsonArrayFromJsonObj("data")
                    val packageList = arrayListOf<com.bradenex.orderprocess.`object`.Package>()
                    for (i in 0 until data.length()) {
                        val item = this@B2CExportExcelController.getJSONObjectInJSONArrayAtIndex(i, data)
                        val pkg = com.bradenex.orderprocess.`object`.Package(this@B2CExportExcelController.getJSONObjectFromJSON("Package", item))
                        val orderList = this@B2CExportExcelController.getJSONArrayFromJSON("Order", item)
                        // This loop's i shadows the outer index and counts orders within the
                        // current package only.
                        for (i in 0 until orderList.length()) {
                            val product = Product(this@B2CExportExcelController.getJSONObjectInJSONArrayAtIndex(i, orderList))
                            pkg.productList.add(product)
                        }
                        val deliver_cart = this@B2CExportExcelController.getJSONObjectFromJSON("DeliverCart", item)
                        pkg.deliver_cart_alias = this@B2CExportExcelController.getStringFromJSON("alias", deliver_cart)

                        // With the default condition every package is kept; otherwise only
                        // packages that pass isPackageMatchingCondition are kept.
                        if (!condition.isDefaultCondition) {
                            // Nếu có 1 trường/1 điều kiện lọc khác đi thì vào đây, công việc lúc này sẽ là lọc
                            if (isPackageMatchingCondition(condition, pkg)) {
                                packageList.add(pkg)
                            }
                        } else { //Default condition thì lấy thẳng
                            packageList.add(pkg)
                        }

                    }
                    if (callback != null) {
                        // A filtered total counts matches on this page only, while the default
                        // total is the server's total_pkg. For example, 5 matches out of 20
                        // returned gives 5, not the server figure.
                        val totalLocal: Int = if (!condition.isDefaultCondition) {
                            packageList.size
                        } else {
                            total_pkg
                        }
                        callback.arrayReturn(packageList, totalLocal)
                    }

                }
            }

            override fun onFailure(msg: String) {

            }
        }
    }

    /**
     * Loads addresses under parent_id and keeps those with both is_delivered and is_picked equal
     * to "1". It sorts them by name and splits them into north, central and south lists, which are
     * returned in a map keyed "10", "20" and "30". With isAllItemSelected, every kept address
     * starts checked.
     */
    fun getProvinceListX(
        parent_id: String?,
        isAllItemSelected: Boolean,
        callBack: GhtkCallback<Map<String, ArrayList<Address>>>
    ) {
        val param = RequestParam()
        param.addParam("parentId", parent_id)
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "khach-hang/services/list-dia-chi-public",
            param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    try {
                        val list_tinh_bac = ArrayList<Address>()
                        val list_tinh_trung = ArrayList<Address>()
                        val list_tinh_nam = ArrayList<Address>()
                        val list_tinh = ArrayList<Address>()
                        if (result.success) {
                            val data = result.getJsonArrayFromJsonObj("data")
                            val isAllItemSelected1 = isAllItemSelected
                            val callBack1: GhtkCallback<Map<String, ArrayList<Address>>> =
                                callBack
                            for (i in 0 until data.length()) {
                                val add = Address(data.getJSONObject(i))
                                // Entries with type 2 and region 0 get the "Đường " prefix before
                                // sorting, so they sort under that prefix.
                                if (add.type == 2 && add.region == 0) {
                                    add.name = "Đường " + add.name
                                }
                                if (add.is_delivered == "1" && add.is_picked == "1") {
                                    // This level 1 is replaced by level 3 in the loop below for
                                    // every kept address.
                                    add.level = 1
                                    list_tinh.add(add)
                                }
                            }
                            // Sorting before the split keeps each region list alphabetical apart
                            // from one pinned id. If north holds A, B and C and id 1 is named D,
                            // the result is A, D, B, C.
                            list_tinh.sortWith(Comparator { address1: Address, address2: Address ->
                                address1.name.compareTo(address2.name)
                            })

                            for (i in list_tinh.indices) {
                                val add = list_tinh[i]
                                add.level = 3
                                if (isAllItemSelected1) add.isChecked = true
                                // Addresses that AddressUtils marks as neither north nor south
                                // fall into the central list.
                                if (AddressUtils.isNorthAddress(add)) {
                                    if (add.id == 1) {
                                        // This id goes second, or first while the list is still
                                        // empty.
                                        list_tinh_bac.add(minOf(1, list_tinh_bac.size), add)
                                    } else {
                                        list_tinh_bac.add(add)
                                    }

                                } else if (AddressUtils.isSouthAddress(add)) {
                                    // Id 126 in the south list and id 129 in the central list take
                                    // the second slot, in the same way as id 1 in the north list.
                                    if (add.id == 126) {
                                        list_tinh_nam.add(minOf(1, list_tinh_nam.size), add)
                                    } else {
                                        list_tinh_nam.add(add)
                                    }
                                } else {
                                    if (add.id == 129) {
                                        list_tinh_trung.add(minOf(1, list_tinh_trung.size), add)
                                    } else {
                                        list_tinh_trung.add(add)

                                    }
                                }
                            }
                            val map: MutableMap<String, ArrayList<Address>> = HashMap()
                            map["10"] = list_tinh_bac
                            map["20"] = list_tinh_trung
                            map["30"] = list_tinh_nam
                            callBack1.onSuccess(map)


                        } else {
                            callBack.onFailure(result.msg)
                        }
                    } catch (e: Exception) {
                        callBack.onFailure(e.message)
                    }
                }


                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            })
    }

    /**
     * Reads the session list from the "session" array at the top level of the response, not from
     * "data", and turns each entry into a SecssionExcel. Both an unsuccessful result and a request
     * failure reach the callback's onFailure.
     */
    fun getListSecssionExcel(callback: GhtkCallback<List<SecssionExcel>>) {
        val param = RequestParam()
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            ConstantData.getUrlGHTK("khach-hang/services/get-list-session"),
            param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val mList = ArrayList<SecssionExcel>()
                        val dataArray = this@B2CExportExcelController.getJSONArrayFromJSON("session", result.jsonObject)
                        for (i in 0 until dataArray.length()) {
                            val itemObject = this@B2CExportExcelController.getJSONObjectInJSONArrayAtIndex(i, dataArray)
                            mList.add(SecssionExcel(itemObject))
                        }
                        callback.onSuccess(mList)
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                // This override only defers to the base behaviour.
                override fun onReturnJSONObject(obj: JSONObject) {
                    super.onReturnJSONObject(obj)
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }


    /**
     * Lists package sessions filtered by type and sub_type, both of which may be null, and turns
     * each entry of the data array into a SessionObj. The callback is optional; when it is null,
     * the response is not parsed.
     */
    fun getListSessionExcel(type: String?, sub_type: String?, callback: GhtkCallback<List<SessionObj>>?) {
        val param = RequestParam()
        param.addParam("type", type)
        param.addParam("sub_type", sub_type)
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/package-session/list", param,
            object : CallbackModel() {

                override fun onFinish(result: EComRequestResult) {
                    try {
                        if (result.success) {
                            if (callback != null) {
                                val mListSessionObj = ArrayList<SessionObj>()
                                val arraySession = result.getJsonArrayFromJsonObj("data")
                                for (i in 0 until arraySession.length()) {
                                    val sessionObj =
                                        SessionObj(this@B2CExportExcelController.getJSONObjectInJSONArrayAtIndex(i, arraySession))
                                    mListSessionObj.add(sessionObj)
                                }
                                callback.onSuccess(mListSessionObj)
                            }
                        } else {
                            // Unsuccessful results go through this object's own onFailure, so a
                            // null callback is checked in one place.
                            onFailure(result.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // After an exception the server's result.msg is forwarded, not the
                        // exception text.
                        onFailure(result.msg)
                    }
                }

                override fun onFailure(message: String) {
                    if (callback != null) {
                        callback.onFailure(message)
                    }
                }
            })
    }

    /**
     * Sends no parameters and reads the date strings from data.list_date in order.
     */
    fun getListDateSession(
        callback: GhtkCallback<List<String>>
    ) {
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
            "api/v1/payment/list-date-session", null, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    try {
                        if (result.success) {
                            if (callback != null) {
                                val listDate = ArrayList<String>()
                                // getJSONArray throws when list_date is absent; the catch below
                                // then reports result.msg through onFailure.
                                val arrayDate = result.getJsonObjectFromJsonObj("data").getJSONArray("list_date")
                                for (i in 0 until arrayDate.length()) {
                                    listDate.add(this@B2CExportExcelController.getStringInJSONArrayAtIndex(i, arrayDate))
                                }
                                callback.onSuccess(listDate)
                            }
                        } else {
                            onFailure(result.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(result.msg)
                    }
                }

                override fun onFailure(message: String) {
                    callback?.onFailure(message)
                }
            })
    }
}
