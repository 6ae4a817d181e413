/*
 * Opens the pick-option dialog for a pick address and suspends until it returns a ResultModel. The
 * dialog gets the address's province, district and post office, the hubs converted from the view
 * model's pick address list, and the view model's pick-for-shop flag.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToHubs
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickOptionDialogNew

internal class ShowPickOptionDialogNewAction(
    private val context: Context?,
    private val viewModel: GCreateBbsOrderViewModel,
    private val point: Point?
) {
    suspend operator fun invoke(
        model: PickAddressModel,
    ): ResultModel? {
        // Returns null without opening the dialog when either the context or the point is null.
        val context = context ?: return null
        val point = point ?: return null
        // The pick option type follows postOfficeId: an empty string selects COD, and any other
        // value selects POST_OFFICE.
        return context.showPickOptionDialogNew(
            provinceId = model.provinceId,
            districtId = model.districtId,
            postOfficeId = model.postOfficeId,
            point = point,
            listHub = viewModel.listPickAddress.covertToHubs(),
            pickAddressId = model.pickAddressId,
            pickOptionType =
                if (model.postOfficeId.isEmpty()) PickOptionType.COD
                else PickOptionType.POST_OFFICE,
            isPickForShop = viewModel.isPickForShop()
        )
    }
}
