package com.example.gchat.internalchat.conversationdetails.dto

/** What a training channel lets the user do: roll-up, the test, sending messages. */
class PermissionTraining(
    var enableRollup: Boolean? = null,
    var enableTest: Boolean? = null,
    var show: Boolean? = null,
    var periodId: String? = null,
    var classAcademyId: String? = null,
    var classId: String? = null,
    var classPeriodId: String? = null,
    var hideSendMessage: Boolean? = null
)
