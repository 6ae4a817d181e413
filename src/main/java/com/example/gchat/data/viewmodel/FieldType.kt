package com.example.gchat.data.viewmodel

/** Which field of the change-password form a message belongs to (NONE: the whole form). */
enum class FieldType {
    NONE, OLD, NEW, CONFIRM
}
