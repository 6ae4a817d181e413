package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertShipToModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney.ShipMoneyResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.toLongDefault
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    /**
     * Fetches the ship money on the IO dispatcher; fills in the display text
     * when the server left it empty and maps the reply to a model.
     */
    override suspend fun getShipMoneyBBS(params: RequestParam): Result<ShipMoneyModel> {
        // The MoShop check picks the domain here and the path below, so the two always come from
        // the same branch.
        val domain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X
        else BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD

        return withContext(Dispatchers.IO) {
            // Any exception, including the one thrown for a non-success reply, comes back as
            // Result.failure instead of reaching the caller.
            runCatching {
                controller.doRequest<ShipMoneyResponse>(
                    path = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/services/3pl/fee"
                       else ConstantData.getUrlGHTK("khach-hang/services/tinh-phi-ship-3pl"),
                    param = params,
                    typeDomain = domain
                ).let {
                    if (it is BaseResponseDTO.Success<*>) {
                        val ship = (it.successData as ShipMoneyResponse?)
                        // The display text is only filled in when an amount exists; otherwise the
                        // server's text is kept as is.
                        if (ship?.shipMoney != null) {
                            val shipMoneyText = (it.successData as ShipMoneyResponse?)?.shipMoneyText

                            // The fallback is the formatted amount followed by " đ".
                            if (shipMoneyText.isNullOrEmpty()) {
                                (it.successData as ShipMoneyResponse?)?.shipMoneyText =
                                    (it.successData as ShipMoneyResponse?)?.shipMoney.toLongDefault().formatMoney(true) +" đ"
                            }
                        }
                        // A null body is still passed to covertShipToModel, which takes a nullable
                        // receiver.
                        return@let (it.successData as ShipMoneyResponse?).covertShipToModel()
                    } else
                        throw Exception(it.getErrorMsg())
                }
            }
        }
    }

}
