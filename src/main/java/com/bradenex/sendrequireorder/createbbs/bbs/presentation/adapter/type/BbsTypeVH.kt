/*
 * Binds one BbsService to the package-type row. It marks which of the two trip options is chosen,
 * shows the matching weight row with its value, and turns taps into BbsPackageTypeActionState
 * events on the shared actionBbsPackageTypeState. Both bind paths end in updateData, which runs
 * updateOption, then updateWeight, then resets four click listeners, so the holder keeps no state
 * beyond its binding.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.type

import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.databinding.BbsPackageTypeBinding
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.makeNumberCommon

class BbsTypeVH (val binding: BbsPackageTypeBinding) : BaseVH<BbsService>(binding.root) {

    override fun bindData(data: BbsService, position: Int) {
        data?.let { updateData(it, position) }
    }

    override fun bindData(data: BbsService, position: Int, payloads: MutableList<Any>) {
        // Every payload, whatever its tag, leads to a full updateData, so payloads merged from
        // several changes rebind the row once each.
        payloads.forEach {
            when(it){
                BbsTypeAdapter.UPDATE_OPTION -> {
                    data?.let { it1 -> updateData(it1, position) }
                }
                BbsTypeAdapter.UPDATE_WEIGHT -> {
                    data?.let { it1 -> updateData(it1, position) }
                }
                else -> {
                    data?.let { updateData(it, position) }
                }
            }
        }
    }

    private fun updateWeight(data: BbsService, position: Int) {
        with(binding){
            // A null weight clears the text instead of showing a bare "kg"; otherwise the value's
            // toString goes through makeNumberCommon and gets the kg suffix.
            tvWeightPackage.text = data.weight?.let { "${it.toString().makeNumberCommon()}kg" } ?: ""
            tvWeightVehicle.text = "${data.vehicleWeight.toString().makeNumberCommon()}kg"
        }
    }

    private fun updateOption(data: BbsService, position: Int) {
        with(binding){
            // Only the BBS_NGUYEN_TUYEN id gives the vehicle-weight layout with its own icon
            // checked. Any other type value, including unknown ones, falls to the package-weight
            // layout with cbGhepChuyen checked.
            if(data.type == TypeBBS.BBS_NGUYEN_TUYEN.id){
                llWeightVehicle.makeVisible()
                llWeightPackage.makeGone()

                cbNguyenChuyen.setImageResource(R.drawable.ic_pick_checked)

                cbGhepChuyen.setImageResource(R.drawable.ic_check_disable_img)
            }else{
                llWeightVehicle.makeGone()
                llWeightPackage.makeVisible()

                cbNguyenChuyen.setImageResource(R.drawable.ic_check_disable_img)

                cbGhepChuyen.setImageResource(R.drawable.ic_pick_checked)
            }
        }
    }

    private fun updateData(data: BbsService, position: Int) {
        with(binding){
            updateOption(data, position)
            updateWeight(data, position)

            // Listeners are reassigned on every bind. The events carry only the action type and
            // the tapped view, not the item or its position.
            clGhepChuyen.setOnClickListener {
                actionBbsPackageTypeState.tryEmit(BbsPackageTypeActionState(action  = BbsPackageTypeActionType.SELECT_GHEP_TUYEN, view = it))
            }

            clNguyenChuyen.setOnClickListener {
                actionBbsPackageTypeState.tryEmit(BbsPackageTypeActionState(action  = BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN, view = it))
            }

            llWeightVehicle.setOnClickListener {
                actionBbsPackageTypeState.tryEmit(BbsPackageTypeActionState(action  = BbsPackageTypeActionType.SELECT_VEHICLE_WEIGHT, view = it))
            }

            llWeightPackage.setOnClickListener {
                actionBbsPackageTypeState.tryEmit(BbsPackageTypeActionState(action  = BbsPackageTypeActionType.SELECT_WEIGHT, view = it))
            }
        }
    }
}
