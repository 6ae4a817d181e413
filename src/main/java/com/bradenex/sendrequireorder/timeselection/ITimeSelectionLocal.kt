/*
 * Contract for keeping the order string, parent action and package model of the time-selection
 * flow; every getter is nullable, so callers must handle absent values.
 */
package com.bradenex.sendrequireorder.timeselection

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel

interface ITimeSelectionLocal {
    fun setOrder(order: String)
    fun getOrder(): String?
    fun setParentAction(parentAction: ActionRequestModel)
    fun getParentAction(): ActionRequestModel?
    fun setPackageModel(packageModel: PackageModel)
    fun getPackageModel(): PackageModel?
}
