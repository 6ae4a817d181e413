/*
 * Enum of tag groups with one entry, NEWS, whose value is lowercase news.
 */
package com.example.gchat.data.model

enum class TagGroup(val value: String) {
    NEWS("news"),
}
