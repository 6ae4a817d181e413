/*
 * Holds a contact with its linked user; only user_id and tel are declared non-null.
 */
package com.example.gchat.data.remote.dto

data class ContactDTO (
    val user_id: String,
    val tel: String,
    val email: String?,
    val name: String?,
    val avatar: String?,
    val created: String?,
    val modified: String?,
    val user: UserDTO?
)
