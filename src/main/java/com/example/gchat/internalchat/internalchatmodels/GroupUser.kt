package com.example.gchat.internalchat.internalchatmodels

/** Staff groups the chat treats apart, by their group id (3 HR, 15 technology). */
enum class GroupUser(val value: Int) {
    HR(3),
    TECH(15)
}
