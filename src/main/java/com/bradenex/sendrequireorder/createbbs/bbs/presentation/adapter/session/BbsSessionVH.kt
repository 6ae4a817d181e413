/*
 * Renders one session row from BbsSessionInfo and applies the payload keys produced by
 * BbsSessionAdapter. Keys are handled in the order received: the package-type key rewrites the
 * type label and the weight hint, and the weight key rewrites the weight text. Both choose their
 * strings by whether type equals "bbs_chuyen_tuyen".
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.session

import com.bradenex.orderprocess.databinding.ItemBbsSessionInfoBinding
import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.model.BbsSessionInfo
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.utils.DateTimeUtils

class BbsSessionVH(val binding: ItemBbsSessionInfoBinding) :
    BaseVH<BbsSessionInfo>(binding.root) {
    override fun bindData(data: BbsSessionInfo, position: Int) {
        binding.tvType.setOnClickListener {

        }
        binding.tvVehicleWeight.setOnClickListener {

        }
        binding.tvShiftTime.setOnClickListener {
        }
    }

    /**
     * Keys matched by no branch, including payloads that are not Strings, are ignored.
     */
    override fun bindData(data: BbsSessionInfo, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            when (it) {
                BbsSessionAdapter.PAYLOAD_UPDATE_TIME_SHIRT -> {

                }
                BbsSessionAdapter.PAYLOAD_UPDATE_PACKAGE_TYPE -> {
                    updatePackageType(data?.type)
                }
                BbsSessionAdapter.PAYLOAD_UPDATE_WEIGHT -> {
                    updateWeight(data)
                }
            }
        }
    }

    /**
     * Any type other than "bbs_chuyen_tuyen", including null, takes the else branch, where the
     * weight_package_order hint is filled with an empty argument.
     */
    private fun updatePackageType(type: String?) {
        if (type == "bbs_chuyen_tuyen") {
            binding.tvType.text = binding.root.context.getString(R.string.nguyen_chuyen)
            binding.tvVehicleWeight.hint = binding.root.context.getString(R.string.weight_vehicle)
        } else {
            binding.tvType.text = binding.root.context.getString(R.string.ghep_chuyen)
            binding.tvVehicleWeight.hint =
                binding.root.context.getString(R.string.weight_package_order, "")
        }
    }

    private fun updatePickTime(shiftTime: ShiftTime?) {
        shiftTime?.let {
            val dateConvert =
                DateTimeUtils.convertDateStringToDateString(it.date, "yyyy-MM-dd", "dd/MM")
            val text = "Hẹn lấy ${it.text} ${dateConvert}"
            binding.tvShiftTime.text = text
        }
    }

    /**
     * A null weight is passed to the format string as an empty string, and a null data also falls
     * to the else branch.
     */
    private fun updateWeight(data: BbsSessionInfo?) {
        if (data?.type == "bbs_chuyen_tuyen") {
            binding.tvVehicleWeight.text =
                binding.root.context.getString(R.string.weight_truck, data.weight ?: "")
        } else {
            binding.tvVehicleWeight.text =
                binding.root.context.getString(R.string.weight_package_order, data?.weight ?: "")
        }
    }

}
