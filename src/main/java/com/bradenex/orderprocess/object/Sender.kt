/*
 * Holds a user record that Gson fills from JSON, with each snake_case key mapped onto its property
 * by the field annotation. Every property is nullable and defaults to null, so a key missing from
 * the payload stays null. The properties list carries nested PropertiesItem entries.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class Sender(

    @field:SerializedName("user_type")
    val userType: String? = null,

    @field:SerializedName("status_id")
    val statusId: Int? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("user_key")
    val userKey: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("fullname")
    val fullname: String? = null,

    @field:SerializedName("properties")
    val properties: List<PropertiesItem>? = null,

    @field:SerializedName("username")
    val username: String? = null
)
