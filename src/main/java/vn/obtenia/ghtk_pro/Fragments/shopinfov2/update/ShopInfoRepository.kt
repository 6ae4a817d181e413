/*
 * Defines the data operations used by the shop info screen: fetching shop info, notification
 * counts, logging out of the app and of chat, subscription reports, referral and order links, the
 * weight config check, medals, bank info and marketplace shop data.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.content.Context

import com.bradenex.orderprocess.fragment.medal.MedalObj
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.orderprocess.`object`.SubcribeReport

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.CallbackObj

import vn.obtenia.ghtk_pro.Objects.ShopInfo

/**
 * Only getShopInfo returns a Result; every other call is suspend yet reports through the
 * callback it receives.
 */
interface ShopInfoRepository {
    /**
     * isForceCallApi lets the caller ask for an API call; failures come back inside the Result,
     * not through a callback.
     */
    suspend fun getShopInfo(isForceCallApi: Boolean): Result<ShopInfo>
    /**
     * Returns per-key counts as a map, while getCountNotification returns a single Int for the
     * given RequestParam.
     */
    suspend fun countNotifi(
        context: Context,
        callback: GhtkCallback<Map<String, Int>>
    )

    suspend fun doLogout(
        callback: GhtkCallback<String>
    )

    suspend fun getSubcribeReport(
        callback: GhtkCallback<SubcribeReport>
    )

    suspend fun logoutGchat(
        callback: GhtkCallback<EComRequestResult>
    )

    /**
     * These two link calls take RequestParam and report through CallbackObj from the gservice
     * package, not GhtkCallback.
     */
    suspend fun getReferralLink(param: RequestParam, callback: CallbackObj<String> )
    suspend fun createLinkOrder(param: RequestParam, callback: CallbackObj<String> )
    suspend fun checkConfigWeight(callback: GhtkCallback<EComRequestResult>)
    suspend fun getListMedal(callback: GhtkCallback<List<MedalObj>>)
    suspend fun checkBankInfo(context: Context, callback: GhtkCallback<String> )

    suspend fun getCountNotification(param: RequestParam, callback: GhtkCallback<Int>)
    suspend fun getShopInforMKP(callback: GhtkCallback<Shop>)
}
