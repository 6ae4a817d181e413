/*
 * Contract for the appointment screen: store a package and a parent action first, then send an
 * appointment or urging request and collect one pair of success flag and message from the returned
 * flow.
 */
package com.bradenex.sendrequireorder.appointment

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel

import kotlinx.coroutines.flow.Flow

interface IAppointmentMkpLocal {
    fun getPackageModel(): PackageModel?
    fun getParentAction(): ActionRequestModel?
    fun sendRequestAppointment(note: String, date: String, shift: String): Flow<Pair<Boolean, String>>
    fun sendRequestUrging(note: String): Flow<Pair<Boolean, String>>
    fun setPackageModel(packageModel: PackageModel)
    fun setParentAction(actionRequestModel: ActionRequestModel)
}
