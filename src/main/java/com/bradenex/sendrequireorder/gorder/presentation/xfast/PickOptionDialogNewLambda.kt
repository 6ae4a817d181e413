/*
 * Opens the new pick option dialog for a pick address and returns its ResultModel. It prefills the
 * dialog from the address's province, district and post office and from the view model's saved
 * pick addresses.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToHubs
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickOptionDialogNew

// Without a context no dialog is shown and null is returned.
suspend fun pickOptionDialogNewLambda(
    model: PickAddressModel,
    context: Context?,
    viewModel: GCreateXfastOrderViewModel,
    it: Point
): ResultModel? {
    // The type is COD when postOfficeId is empty and POST_OFFICE otherwise. The first flag is true
    // for XFast-now or pick-for-shop orders; the second is pick-for-shop alone.
    return context?.showPickOptionDialogNew(model.provinceId,
        model.districtId,
        model.postOfficeId, it, viewModel.listPickAddress.covertToHubs(), model.pickAddressId,
        if (model.postOfficeId.isEmpty()) PickOptionType.COD else PickOptionType.POST_OFFICE,
        viewModel.isXFastNow() || viewModel.isPickForShop(), viewModel.isPickForShop()
    )
}
