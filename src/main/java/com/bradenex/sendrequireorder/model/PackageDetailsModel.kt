/*
 * Groups one package with its log lists for each stage and its labels; any field may be null while
 * unset.
 */
package com.bradenex.sendrequireorder.model

data class PackageDetailsModel (
        var packageModel: PackageModel? = null,
        var createLogs: List<LogModel>? = null,
        var pickLogs: List<LogModel>? = null,
        var deliveryLogs: List<LogModel>? = null,
        var returnLogs: List<LogModel>? = null,
        var auditLogs: List<LogModel>? = null,
        var labels: List<LabelModel>? = null
)
