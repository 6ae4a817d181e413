/*
 * Maps each access state to the lowercase string code it carries.
 */
package com.example.gchat.data.remote.dto

enum class AccessCode(val code: String) {
    ACTIVE("active"),
    INACTIVE("inactive")
}
