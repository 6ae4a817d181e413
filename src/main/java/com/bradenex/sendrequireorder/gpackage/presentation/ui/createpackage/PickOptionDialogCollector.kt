/*
 * Turns each pick address into the result of showPickOptionDialogNew and forwards it downstream.
 * PickOptionDialogTransform builds one of these for each collection of its address flow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToHubs
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickOptionDialogNew
import kotlinx.coroutines.flow.FlowCollector

class PickOptionDialogCollector(
    private val collector: FlowCollector<ResultModel?>,
    private val context: Context?,
    private val postOfficeId: String?,
    private val point: Point?,
    private val viewModel: CreatePackageViewModel,
    private val picAddressId: String?,
    private val pickOptionType: PickOptionType?
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // A null point skips the call, and a null context yields null through the safe call, so in
        // both cases null is emitted. A null pickOptionType falls back to COD.
        val result = if (point == null) null else context?.showPickOptionDialogNew(
            value.provinceId, value.districtId, postOfficeId,
            point, viewModel.listPickAddress.covertToHubs(), picAddressId, pickOptionType ?: PickOptionType.COD
        )
        // Null is forwarded too, so downstream gets one value for every address.
        collector.emit(result)
    }
}
