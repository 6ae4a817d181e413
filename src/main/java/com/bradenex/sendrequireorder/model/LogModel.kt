package com.bradenex.sendrequireorder.model

/**
 * One log line of an order's details (create, pick, deliver, return or audit log); a pick log
 * may carry the photo taken at pick-up.
 */
data class LogModel(
    var id: String? = null,
    var desc: String? = null,
    var created: String? = null,
    var pickImage: String? = null
)
