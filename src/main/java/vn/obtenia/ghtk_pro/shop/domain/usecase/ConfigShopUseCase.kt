/*
 * Fetches shop configuration by passing the Context, RequestParam and callback straight to
 * ManageOrderRepository.getShopConfig. It returns nothing itself, so the ShopConfigPolicyResponse
 * arrives only through the GhtkCallback. Unlike the other use cases here, it implements no base
 * interface.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import android.content.Context
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageOrderRepository

class ConfigShopUseCase @Inject constructor(
    private val manageOrderRepository: ManageOrderRepository
) {
    suspend fun execute(context: Context, param: RequestParam, callback: GhtkCallback<ShopConfigPolicyResponse>){
        manageOrderRepository.getShopConfig(context, param, callback)
    }
}
