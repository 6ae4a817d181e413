/*
 * Mutable holder for a user's id, username and full name, all nullable.
 */
package com.example.gchat.data.model.qlts

data class QltsUser(
    var fullname: String?,
    var id: String?,
    var username: String?
)
