package com.bradenex.shopservice.data.model.wallet

/** A scheduled transfer of the wallet to a bank account. */
class ScheduleModel {
    var amount: Int = 0
    var createdAt: String? = null
    var id: Int? = null
    var scheduleType: Int? = null
    var toBankAccount: String? = null
    var toBankAccountName: String? = null
    var toBankCode: String? = null
    var toBankName: String? = null
}
