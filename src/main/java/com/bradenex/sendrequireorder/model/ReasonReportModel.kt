/*
 * Holds one report reason as plain strings that default to empty, plus a selection flag and a view
 * type that can be changed after creation.
 */
package com.bradenex.sendrequireorder.model

class ReasonReportModel(

    val mCreatedAt: String = "",
    val id: String = "",
    val parentId: String= "",
    val refId: String= "",
    val shopCode: String = "",
    val title: String = "",
    val type: String = "",
    val updatedAt: String = "",
    var isSelected: Boolean = false,
    var viewType: ViewType = ViewType.TYPE_NORMAL
)
