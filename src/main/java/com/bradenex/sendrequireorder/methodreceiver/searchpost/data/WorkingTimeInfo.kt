/*
 * One working-time row: title, name and a nullable highlight flag.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data

data class WorkingTimeInfo(
    var title: String = "",
    var name: String = "",
    var isHighlight: Boolean?=false
)
