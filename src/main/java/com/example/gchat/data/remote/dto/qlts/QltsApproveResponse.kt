/*
 * Holds one JSON response body that Gson maps field by field through the @SerializedName keys,
 * which mix snake_case and camelCase spellings. Every property is nullable, so a key that is
 * absent or null in the JSON leaves the property null rather than failing. Nested objects and
 * lists are read into the companion DTO types, such as the history, voucher, asset, province and
 * station records. Properties typed Any? take whatever Gson builds for untyped JSON: a map for an
 * object, a list for an array, a Double for a number, or a String or Boolean.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * Two separate keys are kept apart: "created_by" fills the String createdBy, and "createdBy" fills
 * the object createdByMime, so both can be present at once. spendAmount and totalAmount are Int?,
 * so Gson rejects a JSON value with a fraction, such as 12.5, or one beyond the Int range with a
 * JsonSyntaxException. Because every property is a var, callers can change the parsed values after
 * reading.
 */
data class QltsApproveResponse(
    @SerializedName("assignee_id") var assigneeId: Any?,
    @SerializedName("can_approve") var canApprove: Boolean?,
    @SerializedName("can_confirm_delivered") var canConfirmDelivered: Boolean?,
    @SerializedName("can_confirm_received") var canConfirmReceived: Boolean?,
    @SerializedName("can_confirm_received_voucher") var canConfirmReceivedVoucher: Boolean?,
    @SerializedName("censor") var censor: List<Any?>?,
    @SerializedName("checked") var checked: Boolean?,
    @SerializedName("checked_voucher") var checkedVoucher: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("created") var created: String?,
    @SerializedName("created_by") var createdBy: String?,
    @SerializedName("createdBy") var createdByMime: QltsCreatedByDto?,
    @SerializedName("date_complete") var dateComplete: Any?,
    @SerializedName("date_pay") var datePay: Any?,
    
    @SerializedName("days_complete") var daysComplete: Any?,
    @SerializedName("deadline") var deadline: String?,
    @SerializedName("finished") var finished: Boolean?,
    @SerializedName("histories") var histories: List<QltsHistoryDto>?,
    @SerializedName("id") var id: String?,
    @SerializedName("is_driver_order") var isDriverOrder: Boolean?,
    @SerializedName("is_incurred") var isIncurred: String?,
    @SerializedName("is_order_merge_utility") var isOrderMergeUtility: Boolean?,
    @SerializedName("is_parent") var isParent: Boolean?,
    @SerializedName("mediate_status") var mediateStatus: Any?,
    @SerializedName("missingVouchers") var missingVouchers: List<QltsMissingVoucherDto>?,
    @SerializedName("name") var name: String?,
    
    @SerializedName("note") var note: Any?, 
    
    @SerializedName("orderAssets") var orderAssets: List<QltsOrderAssetDto>?,
    @SerializedName("order_object") var orderObject: String?,
    @SerializedName("orderVouchers") var orderVouchers: List<Any?>?,
    @SerializedName("parent_id") var parentId: Any?,
    
    @SerializedName("provider") var provider: Any?, 
    
    @SerializedName("provider_id") var providerId: Any?,
    @SerializedName("province") var province: ProvinceDto?,
    @SerializedName("purchase_type") var purchaseType: String?,
    @SerializedName("receive_service_status") var receiveServiceStatus: Any?,
    @SerializedName("relativeOrders") var relativeOrders: List<Any?>?,
    @SerializedName("require_update_pay_date") var requireUpdatePayDate: Boolean?,
    @SerializedName("requireVouchers") var requireVouchers: List<RequireVoucherDto>?,
    
    @SerializedName("source_id") var sourceId: Any?,
    @SerializedName("source_type") var sourceType: Any?,
    
    @SerializedName("spend_amount") var spendAmount: Int?, 
    
    @SerializedName("station") var station: QltsStationDto?,
    
    // --- Các trường String có thể chứa null ---
    @SerializedName("status") var status: String?,
    @SerializedName("statusName") var statusName: String?,
    @SerializedName("sub_request") var subRequest: String?,
    @SerializedName("sub_type") var subType: String?,
    
    @SerializedName("totalAmount") var totalAmount: Int?,
    @SerializedName("type") var type: String?,
    @SerializedName("voucher_status") var voucherStatus: String?
)
