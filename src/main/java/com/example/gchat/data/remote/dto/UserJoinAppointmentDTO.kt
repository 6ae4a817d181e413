/*
 * Records a member who joined an appointment; the JSON key member fills the user property.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserJoinAppointmentDTO(
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("member")
    val user: UserDTO? = null,
)
