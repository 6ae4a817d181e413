/*
 * Profile counters and a notification flag, nullable but starting at false and zero.
 */
package com.example.gchat.data.model

class ProfileIndex {

    var notificationOn: Boolean? = false
    var imageFileLinkCount: Int? = 0
    var quickMessageCount: Int? = 0
    var manageTagCount: Int? = 0
    var pageLinkCount: Int? = 0
}
