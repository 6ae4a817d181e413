package com.example.gchat.internalchat.sos.me.model

/**
 * value is the string form of each category.
 */
enum class CategorySos(val value: String) {
    SOS_ME("sos_me"), //Yêu cầu OSM
    SOS_INCIDENT("sos_incident"), // Yêu cầu Sự cố
    SOS_DRIVER("sos_driver") // Yêu cầu nhân viên lái xe
}
