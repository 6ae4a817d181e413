package com.bradenex.ghtk1001.ui.postlist.model

import java.util.UUID

/** A post being uploaded by a worker, shown as a row with its progress until the worker ends. */
class UploadPost {
    var refId: String? = null
    var thumb: String? = null
    var progress: Int = 0
    var notificationId: Int = 0
    var workerUUID: UUID? = null
}
