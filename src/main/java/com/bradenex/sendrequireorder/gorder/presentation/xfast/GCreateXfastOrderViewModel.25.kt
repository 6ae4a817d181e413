package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

class GCreateXfastOrderViewModel(
    private val context: Context,
    private val deliveryState: StateFlow<List<GOrderDeliver>>,
) : BaseViewModel(),
    IXfastLocal, IXfastRemote {
    override val weightVehicle: Double
        get() = 0.0

    // True when at least one delivery exceeds the allowed weight.
    private fun isValidAllWeight(): Boolean {
        val invalidDeliver = arrayListOf<Boolean>()
        deliveryState.value.forEachIndexed { index, deliver ->
            val productOffer = deliver.productModel
            val maxWeight =
                ProductUtils.getMaxSizeWeight(TransportOptionType.TYPE_NORMAL, context, isOptionXFast())

            val isInvalidWeight =
                if (ConfigServiceProvider(context).isEqualExpressWeight() || isOptionXFast()) {
                    productOffer.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) > maxWeight
                } else {
                    productOffer.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) >= maxWeight
                }

            // Under the isXfastNoiDiem service package no delivery is ever flagged, whatever its
            // weight.
            val isInvalid = if (getServicePackageType().isXfastNoiDiem) false else isInvalidWeight
            if (isInvalid) {
                invalidDeliver.add(true)
            }
        }

        // An empty delivery list yields false.
        return invalidDeliver.isNotEmpty()
    }
}
