/*
 * Holds one order record as a flat set of properties, each a nullable var that defaults to null.
 * An instance can therefore be built with no arguments and filled in later. Amounts, day counts
 * and yes/no markers such as isIncurred are kept as strings, and fields typed Any? accept a value
 * of any type.
 */
package com.example.gchat.data.model.qlts

/**
 * Being a data class, equals, hashCode and copy cover all 43 properties; since they are mutable,
 * changing one after storing the instance in a hash-based set or map breaks later lookups.
 */
data class QltsOrder(
    var allocateStatus: String? = null,
    var assigneeId: Any? = null,
    var canApprove: Boolean? = null,
    var canConfirmAsset: Boolean? = null,
    var checked: Boolean? = null,
    var checkedBy: Any? = null,
    var checkedVoucher: String? = null,
    var code: String? = null,
    var completeVoucher: String? = null,
    var confirmVoucherTime: Any? = null,
    var created: String? = null,
    var createdBy: String? = null,
    var cycleId: Any? = null,
    var dateComplete: Any? = null,
    var datePay: Any? = null,
    var daysComplete: String? = null,
    var deadline: String? = null,
    var finished: Boolean? = null,
    var id: String? = null,
    var isIncurred: String? = null,
    var isParent: String? = null,
    var mediateStatus: Any? = null,
    var modified: String? = null,
    var modifiedBy: String? = null,
    var name: String? = null,
    var note: String? = null,
    var orderObject: String? = null,
    var parentId: Any? = null,
    var providerId: Any? = null,
    var purchaseType: String? = null,
    var receiveServiceStatus: Any? = null,
    var sourceId: Any? = null,
    var sourceType: Any? = null,
    var spendAmount: String? = null,
    var stationId: String? = null,
    var status: String? = null,
    var statusName: String? = null,
    var subRequest: String? = null,
    var subType: String? = null,
    var totalAmount: String? = null,
    var type: String? = null,
    var userCreate: String? = null,
    var voucherStatus: String? = null
)
