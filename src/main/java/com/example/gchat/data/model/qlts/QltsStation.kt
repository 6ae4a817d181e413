/*
 * Mutable holder for a station's id and name, both nullable.
 */
package com.example.gchat.data.model.qlts

data class QltsStation(
    var id: String?,
    var name: String?
)
