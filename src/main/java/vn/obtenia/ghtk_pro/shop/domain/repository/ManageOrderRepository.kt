/*
 * Uses callbacks for order operations: results come back through a GhtkCallback rather than a
 * return value, so callers learn of success or failure only through that callback. getShopConfig
 * additionally needs an Android Context.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import android.content.Context
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import gchat.ghtk.gservice.model.RequestParam
import vn.obtenia.ghtk_pro.shop.domain.models.DraftResponse

interface ManageOrderRepository {
    suspend fun getDetailDraft(param: RequestParam, callback: GhtkCallback<DraftResponse>)
    suspend fun getShopConfig(context: Context, param: RequestParam, callback: GhtkCallback<ShopConfigPolicyResponse>)
}
