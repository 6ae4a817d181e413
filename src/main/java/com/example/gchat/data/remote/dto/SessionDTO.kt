/*
 * Carries a session id, read from the session_id key by property name.
 */
package com.example.gchat.data.remote.dto

data class SessionDTO(
    val session_id: String
)
