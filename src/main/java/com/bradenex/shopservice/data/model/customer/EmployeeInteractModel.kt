package com.bradenex.shopservice.data.model.customer

/** A staff member's customers: waiting for an answer and answered, with their change. */
class EmployeeInteractModel {
    var name: String = ""
    var avatar: String = ""
    var waitingCount: String = "0"
    var receivedCount: String = "0"
    var deltaWaitingCount: String = "0"
    var deltaReceivedCount: String = "0"
}
