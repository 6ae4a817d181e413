/*
 * Converts config-service policy data between the response and PolicyModel lists. The three
 * get*Package functions each read one map of the response: pick, deliver or return. They keep only
 * keys that resolve to a tag id other than -1, and fall back to a default list when no entry is
 * kept. covertToTagRequest goes the other way: it turns an edited PolicyModel list back into a map
 * from package key to TagRequest for one PolicyType.
 */
package com.bradenex.configservice.data.mapper

import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.data.remote.request.TagRequest
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.util.defaultListForUpdateTagGiaoHang
import com.bradenex.configservice.util.defaultListForUpdateTagHoanHang
import com.bradenex.configservice.util.defaultListForUpdateTagLayHang
import com.bradenex.configservice.util.getDeliverPackageKeyFromTag
import com.bradenex.configservice.util.getDeliverPackageTagFromKey
import com.bradenex.configservice.util.getPickPackageKeyFromTag
import com.bradenex.configservice.util.getPickPackageTagFromKey
import com.bradenex.configservice.util.getReturnPackageKeyFromTag
import com.bradenex.configservice.util.getReturnPackageTagFromKey

import org.apache.commons.lang3.math.NumberUtils

/**
 * A null policy or pickPackage map gives the same result as an empty one, which is the default
 * pick list. An isSelected of true becomes Checked; false or null become Unchecked.
 */
fun ConfigServiceResponse.getPickPackage(): List<PolicyModel> {
    val pickPolicy = mutableListOf<PolicyModel>()
    this.policy?.pickPackage?.map {
        // A key that maps to -1 has no tag, so its entry is skipped rather than stored.
        if (it.key.getPickPackageTagFromKey() != -1) {
            val tagId = PolicyModel(
                it.key.getPickPackageTagFromKey(), it.value.fee, it.value.feeDescription, it.value.day, if (it.value.isSelected == true) {
                    SwitchState.Checked
                } else {
                    SwitchState.Unchecked
                }, PolicyType.PICK, it.value.isDisabled
            )
            pickPolicy.add(tagId)
        }
    }
    // The default is used only when nothing was kept. A response with one known key returns just
    // that one model.
    if (pickPolicy.isEmpty()) {
        pickPolicy.addAll(defaultListForUpdateTagLayHang())
    }
    return pickPolicy
}

/**
 * Each model's id is turned back into a key for the given type. If two models give the same key,
 * the later one overwrites the earlier.
 */
fun ArrayList<PolicyModel>.covertToTagRequest(type: PolicyType): HashMap<String, TagRequest> {
    val map = hashMapOf<String, TagRequest>()
    this.map {
        val isSelect = it.state == SwitchState.Checked
        val pickPackageKey = when (type) {
            PolicyType.PICK -> it.id.getPickPackageKeyFromTag()
            PolicyType.DELIVER -> it.id.getDeliverPackageKeyFromTag()
            PolicyType.RETURN -> it.id.getReturnPackageKeyFromTag()
            PolicyType.CHANGE_POLICY -> TODO()
            PolicyType.CHOOSE_IMAGE -> TODO()
        }
        map[pickPackageKey] = TagRequest().apply {
            isSelected = isSelect
            // NumberUtils.toInt turns null or non-numeric text into 0, so "15000" gives 15000 and
            // "abc" gives 0. The same holds for day.
            fee = NumberUtils.toInt(it.fee)
            feeDescription = it.feeDescription
            day = NumberUtils.toInt(it.day)
        }
    }
    return map
}

/**
 * Same steps as getPickPackage, applied to deliverPackage, tagged DELIVER and falling back to the
 * deliver default list.
 */
fun ConfigServiceResponse.getDeliverPackage(): List<PolicyModel> {
    val deliverPolicy = mutableListOf<PolicyModel>()
    this.policy?.deliverPackage?.map {
        if (it.key.getDeliverPackageTagFromKey() != -1) {
            val tagId = PolicyModel(
                it.key.getDeliverPackageTagFromKey(), it.value.fee, it.value.feeDescription, it.value.day, if (it.value.isSelected == true) {
                    SwitchState.Checked
                } else {
                    SwitchState.Unchecked
                }, PolicyType.DELIVER, it.value.isDisabled
            )
            deliverPolicy.add(tagId)
        }
    }
    if (deliverPolicy.isEmpty()) {
        deliverPolicy.addAll(defaultListForUpdateTagGiaoHang())
    }
    return deliverPolicy
}

/**
 * Same steps as getPickPackage, applied to returnPackage, tagged RETURN and falling back to the
 * return default list.
 */
fun ConfigServiceResponse.getReturnPackage(): List<PolicyModel> {
    val returnPolicy = mutableListOf<PolicyModel>()
    this.policy?.returnPackage?.map {
        if (it.key.getReturnPackageTagFromKey() != -1) {
            val tagId = PolicyModel(
                it.key.getReturnPackageTagFromKey(), it.value.fee, it.value.feeDescription, it.value.day, if (it.value.isSelected == true) {
                    SwitchState.Checked
                } else {
                    SwitchState.Unchecked
                }, PolicyType.RETURN, it.value.isDisabled
            )
            returnPolicy.add(tagId)
        }
    }
    if (returnPolicy.isEmpty()) {
        returnPolicy.addAll(defaultListForUpdateTagHoanHang())
    }
    return returnPolicy
}
