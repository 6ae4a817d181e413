/*
 * Immutable room model; isBusy and refLocationId are filled in when location data is flattened.
 */
package com.example.gchat.data.model.appointment

data class Room(
    val isBusy: Boolean = false,
    val created: String? = null,
    val desc: String? = null,
    val id: Long? = null,
    val modified: String? = null,
    val name: String? = null,
    val refLocationId: String? = null,
)
