/*
 * Requests chat channel lists from the GChat domain and passes the raw result to the caller's
 * CallbackModel. The query is chosen by shop type or fixed for the wallet-support group. Neither
 * method parses the response.
 */
package vn.obtenia.ghtk_pro.Controllers

import android.content.Context

import com.bradenex.orderprocess.common.SharedPrefOrder

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class ChannelController(context: Context?) : BaseController(context) {

    /**
     * A marketplace shop with code ABC gets "/api/v3/channels?src=mp_cskh_mp_ABC/v3"; any other
     * shop uses its shop ID, e.g. 42 gives "…src=shop_cskh_shop_42/v3".
     */
    fun getChannelId(callBack: CallbackModel) {
        val path: String
        // The shop ID is read on every call but used only in the non-marketplace branch.
        val shopId = SharedPrefGChat.getUserGChatObj().getmShopID()
        if(SharedPrefOrder.isTypeMarketPlaceShop(context))
            path = "/api/v3/channels?src=mp_cskh_mp_" + SharedPrefGChat.getUserGChatObj().getmShopCode() + "/v3"
        else
            path = "/api/v3/channels?src=shop_cskh_shop_" + shopId + "/v3"
        // The query string is already in the path, so the parameters are left empty.
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.GET_METHOD,
            false,
            path,
            RequestParam(),
            callBack
        )
    }

    //Lấy channel id nhóm thông báo ví sâu
    fun getChannelIdWallet(callBack: CallbackModel) {
        val params = RequestParam()
        // These two filters select the group channel in wallet-support mode.
        params.addParam("channel_mode", "wallet_support")
        params.addParam("channel_type", "group")
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.GET_METHOD,
            false,
            "/api/v3/channels",
            params,
            callBack
        )
    }
}
