/*
 * Exposes the screen's local state: the package, the order code, the selected rate tab, and a
 * read-only view of the cached reasons.
 */
package com.bradenex.sendrequireorder.customerrate

import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.RateType
import com.bradenex.sendrequireorder.model.ReasonReportModel

interface ICustomerRateLocal {
   fun getPackageModel(): PackageModel?
   fun setPackageModel(packageModel: PackageModel)
   val reasonList: List<ReasonReportModel>?
   var order: String
   var typeTab: RateType
}
