/*
 * Holds one order record from a remote JSON response as a Gson-mapped data class, with every field
 * nullable and mutable so a partial payload still parses and callers can adjust fields after
 * parsing.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key named in its annotation, and any key missing from the
 * payload leaves that property null. Properties typed Any? take whatever JSON type arrives: Gson
 * turns numbers into Double, objects into maps and arrays into lists. So callers must check the
 * runtime type before casting. Amounts and flags such as spendAmount, totalAmount and isIncurred
 * are Strings, and Gson also reads a bare JSON number into them as text. statusName accepts either
 * "status_name" or "statusName". If both keys appear, the one parsed last wins.
 */
data class QltsOrderDto(
    @SerializedName("allocate_status") var allocateStatus: String?,
    @SerializedName("assignee_id") var assigneeId: Any?,
    @SerializedName("can_approve") var canApprove: Boolean?,
    @SerializedName("can_confirm_asset") var canConfirmAsset: Boolean?,
    @SerializedName("checked") var checked: Boolean?,
    @SerializedName("checked_by") var checkedBy: Any?,
    @SerializedName("checked_voucher") var checkedVoucher: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("complete_voucher") var completeVoucher: String?,
    @SerializedName("confirm_voucher_time") var confirmVoucherTime: Any?,
    @SerializedName("created") var created: String?,
    @SerializedName("created_by") var createdBy: String?,
    @SerializedName("cycle_id") var cycleId: Any?,
    @SerializedName("date_complete") var dateComplete: Any?,
    @SerializedName("date_pay") var datePay: Any?,
    @SerializedName("days_complete") var daysComplete: String?,
    @SerializedName("deadline") var deadline: String?,
    @SerializedName("finished") var finished: Boolean?,
    @SerializedName("id") var id: String?,
    @SerializedName("is_incurred") var isIncurred: String?,
    @SerializedName("is_parent") var isParent: String?,
    @SerializedName("mediate_status") var mediateStatus: Any?,
    @SerializedName("modified") var modified: String?,
    @SerializedName("modified_by") var modifiedBy: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("note") var note: String?,
    @SerializedName("order_object") var orderObject: String?,
    @SerializedName("parent_id") var parentId: Any?,
    @SerializedName("provider_id") var providerId: Any?,
    @SerializedName("purchase_type") var purchaseType: String?,
    @SerializedName("receive_service_status") var receiveServiceStatus: Any?,
    @SerializedName("source_id") var sourceId: Any?,
    @SerializedName("source_type") var sourceType: Any?,
    @SerializedName("spend_amount") var spendAmount: String?,
    @SerializedName("station_id") var stationId: String?,
    @SerializedName("status") var status: String?,
    @SerializedName(value = "status_name", alternate = ["statusName"]) var statusName: String?,
    @SerializedName("sub_request") var subRequest: String?,
    @SerializedName("sub_type") var subType: String?,
    @SerializedName("total_amount") var totalAmount: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("user_create") var userCreate: String?,
    @SerializedName("voucher_status") var voucherStatus: String?
)
