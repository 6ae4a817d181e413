/*
 * Holds the outcome of one package-creation request: a status plus the ids, messages and warnings
 * returned for it. Every field is mutable and starts as null, except status, which starts as
 * PENDING until set.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.createpackage

import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.WarningMessage

import java.util.HashMap

data class ResultPackageModel(
    var sessionId: String? = null,
    var warningMessage: List<HashMap<String, WarningMessage>>? = null,
    var message: String? = null,
    var uId: String? = null,
    var status: STATUS = STATUS.PENDING,
    var order: String? = null,
    var alias: String? = null,
    var packageId: String? = null,
    var tel: String? = null,
    var indexError: Int? = null,
    var warning_message_appshop: String? = null

) {
    enum class STATUS {
        PENDING,
        SUCCESS,
        FAIL
    }
}
