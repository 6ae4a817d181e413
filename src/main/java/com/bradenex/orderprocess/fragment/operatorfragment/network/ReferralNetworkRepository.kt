/*
 * Declares the suspend data calls the referral network screen draws on: the referral link,
 * shop-registration events, shop-registration totals and a seen counter for a code. Each call
 * returns a Resource wrapping a nullable result, so callers must handle an absent value.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.network

import com.bradenex.orderprocess.fragment.overview.`object`.ShopRegisterDTO
import com.bradenex.orderprocess.`object`.model.CountSeenModel
import com.bradenex.orderprocess.`object`.model.EventShopRegisterModel
import com.bradenex.orderprocess.`object`.model.LinkReferralModel
import gchat.ghtk.gservice.service.v2.Resource
import java.util.ArrayList

interface ReferralNetworkRepository {
    suspend fun getReferralLink(): Resource<LinkReferralModel?>

    suspend fun getEventShopRegister(
        channel_id: String?,
        before: String?,
        limit: Int
    ): Resource<ArrayList<EventShopRegisterModel>?>

    suspend fun getShopRegister(): Resource<ShopRegisterDTO?>

    suspend fun getCountSeen(code: String?): Resource<CountSeenModel?>
}
