/*
 * Answers each pick address with the value from showPostOfficeDialog and forwards that value
 * downstream. The call gets the address's province, district, ward and street ids, plus
 * postOfficeId and point.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeDialog
import kotlinx.coroutines.flow.FlowCollector

class PostOfficeDialogCollector(
    private val collector: FlowCollector<PostOfficeModel?>,
    private val context: Context?,
    private val postOfficeId: String?,
    private val point: Point?
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // Without a point the call is skipped, and a null context also gives null, so both cases
        // forward null.
        val result = if (point == null) null else context?.showPostOfficeDialog(
            value.provinceId,
            value.districtId,
            value.wardId,
            value.streetId,
            postOfficeId,
            point
        )
        collector.emit(result)
    }
}
