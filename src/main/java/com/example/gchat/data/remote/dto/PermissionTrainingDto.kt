/*
 * Holds training settings and class identifiers that Gson reads from JSON, where several keys
 * differ from the property names, such as rollUp filling enableRollup and exam filling enableTest.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the class can also be built with no arguments, and absent
 * keys stay null.
 */
class PermissionTrainingDto(
    @SerializedName("rollUp")
    var enableRollup: Boolean? = null,
    @SerializedName("exam")
    var enableTest: Boolean? = null,
    @SerializedName("show")
    var show: Boolean? = null,
    @SerializedName("periodId")
    var periodId: String? = null,
    @SerializedName("class_academy_info_id")
    var classAcademyId: String? = null,
    @SerializedName("class_id")
    var classId: String? = null,
    @SerializedName("class_period_id")
    var classPeriodId: String? = null,
    @SerializedName("hideSendMessage")
    var hideSendMessage: Boolean? = null,
)
