/*
 * Carries a customer's phone, name and client id, with action defaulting to INSERT.
 */
package com.example.gchat.data.remote.dto

data class ContactCustomer(
    val tel: String?,
    val name: String?,
    val client_id: String?,
    val action: String = "INSERT"
)
