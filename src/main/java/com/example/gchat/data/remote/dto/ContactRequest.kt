/*
 * Gson request body sending a session id with a customers list.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ContactRequest(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("customers") val listCustomers: List<ContactCustomer>
)
