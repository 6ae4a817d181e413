/*
 * Pairs a station name with a Long id and number, defaulting to zero and empty.
 */
package com.brilatia.collaborator.data.model.domain

data class StationsModel(
    val id: Long = 0,
    val number: Long = 0,
    val stationName: String = ""
)
