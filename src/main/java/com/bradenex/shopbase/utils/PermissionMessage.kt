/*
 * Holds user-facing Vietnamese messages asking the user to grant location, storage, calendar,
 * camera or contacts access, plus a title string for the permission prompt.
 */
package com.bradenex.shopbase.utils

object PermissionMessage {
    const val MESSAGE_LOCATION = "Vui lòng cấp quyền truy cập vị trí để sử dụng chức năng này!"
    const val MESSAGE_STORAGE = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"
    const val MESSAGE_CALENDAR = "Vui lòng cấp quyền truy cập lịch để sử dụng chức năng này!"
    const val MESSAGE_CAMERA = "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
    const val MESSAGE_CONTACTS = "Vui lòng cấp quyền truy cập danh bạ để sử dụng chức năng này!"
    const val ROTATION_TITLE = "Cấp quyền ứng dụng"
}
