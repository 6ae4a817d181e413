package com.example.gchat.data.repository

import android.content.Context
import android.text.TextUtils
import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.bradenex.orderprocess.common.SharedPrefOrder
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2, private val context: Context) :
    MiniChatRepository {


    override suspend fun getPreviewOrder(orders: List<String>): List<TrackingPackageDTO>? =
        withContext(Dispatchers.IO) {
            // Non-admin shop members and marketplace shops get no tracking preview
            if (SharedPrefGChat.isMoShop() && !SharedPrefGChat.isShopAdmin() || SharedPrefOrder.isTypeMarketPlaceShop(
                    context
                )
            ) {
                return@withContext arrayListOf()
            }
            val param: RequestParam = RequestParam().apply {
                this.put("pkg_orders", TextUtils.join(",", orders))
            }
            val data: BaseResponseDTO<List<TrackingPackageDTO>> = baseControllerV2.doRequest(
                BaseControllerV2.TypeRequest.GET_METHOD,
                "api/gc/v3/package/tracking",
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                param,
                false
            )
            return@withContext (data as? BaseResponseDTO.Success<List<TrackingPackageDTO>>)?.successData
        }
}
