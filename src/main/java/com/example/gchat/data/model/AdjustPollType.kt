/*
 * Poll types, each paired with the lower-case string kept in value.
 */
package com.example.gchat.data.model

enum class AdjustPollType(val value: String) {
    MULTIPLE_CHOICE("multi_choice"),
    ADD_OPTION("add_option")
}
