/*
 * Holds one count, which Gson matches to the JSON key "count" by property name.
 */
package com.example.gchat.data.remote.dto

data class PageCountDTO(
    val count: Int?
)
