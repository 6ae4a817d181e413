package com.example.gchat.data.remote.dto

/**
 * Data class đại diện cho response từ API seen
 */
data class UserSeenDTO(
    val timestamp: String,            // Thời gian xem
    val user: UserDTO                 // Thông tin người dùng
)
