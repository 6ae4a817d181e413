package com.example.gchat.data.local

/** A member's role in a channel (role 1 is the admin). */
enum class UserRole(val value: Int) {
    MEMBER(0),
    ADMIN(1)
}
