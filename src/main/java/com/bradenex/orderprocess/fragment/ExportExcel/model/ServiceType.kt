/*
 * Holds a string id with an optional, mutable list of string ids.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.model

data class ServiceType (
    var id: String,
    var listId: MutableList<String>?
)
