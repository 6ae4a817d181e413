/*
 * Declares order-related data operations without implementing any of them. Most methods take a
 * batch of strings or address objects and deliver their answer later through a GhtkCallback
 * instead of returning it. The exception, getDetailsSession, returns a Flow of Result for a single
 * session ID.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.orderprocess.fragment.ordermanager.`object`.PackageOrderRequest
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.BlockedAddress
import com.bradenex.orderprocess.`object`.DraftOrderAddress
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.`object`.model.LastMessageModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import java.util.ArrayList
import java.util.HashMap

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface OrderManagerRepository {
    /**
     * The value type is nullable, so a requested key may come back mapped to null.
     */
    fun getMsgLastFromOrder(
        arrOrder: List<String>, callBack: GhtkCallback<HashMap<String, LastMessengeObj?>>
    )

    fun getPackageLocationKey(
        packageOrders: List<String>, callBack: GhtkCallback<HashMap<String, String?>>
    )

    fun getPointBytel(
        arrTel: List<String>, callBack: GhtkCallback<HashMap<String, PointOrderObj?>>
    )

    fun getLinkMapFromOrder(
        arrOrder: List<String>, callBack: GhtkCallback<HashMap<String, String>>
    )

    /**
     * Unlike the other lookups, values arrive as an untyped Map<String, Any?>, so callers must
     * cast each entry themselves.
     */
    fun getDraftList(
        objParam: PackageOrderRequest, callback: GhtkCallback<Map<String, Any?>>
    )

    fun getLastMessage(
        packageOrders: List<String>,
        callBack: GhtkCallback<HashMap<String, LastMessageModel>>
    )

    fun getListHub(callBack: GhtkCallback<ArrayList<PickAdressModel>>)

    fun getBlockedAddress(
        listDraftOrderAddress: ArrayList<DraftOrderAddress>,
        callBack: GhtkCallback<HashMap<String, BlockedAddress?>>
    )

    /**
     * Answers are emitted on the returned Flow, and a failure can arrive as a failed Result.
     */
    fun getDetailsSession(sessionID: String): Flow<Result<SessionBBSResponse>>


}
