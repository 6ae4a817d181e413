/*
 * Callbacks that receive package details and a list of redelivery shifts.
 */
package com.bradenex.sendrequireorder.redelivery

import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel

interface IRedeliveryLocal {
    fun initData(packageModel: PackageDetailsModel)
    fun setRedeliveryShift(list: List<RedeliveryPickShiftModel>)
}
