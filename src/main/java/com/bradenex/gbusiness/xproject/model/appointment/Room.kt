/*
 * Holds a room's details with every field optional, defaulting to not busy.
 */
package com.bradenex.gbusiness.xproject.model.appointment

data class Room(
    val isBusy: Boolean = false,
    val created: String?=null,
    val desc: String?=null,
    val id: Long?=null,
    val modified: String?=null,
    val name: String?=null,
    val refLocationId:String?=null
)
