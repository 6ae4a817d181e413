/*
 * Lists the search categories, each paired with a lowercase string key.
 */
package com.example.gchat.internalchat.seach.model

enum class SearchType(val type: String) {
    ALL("all"),
    CHANNEL("channel"),
    MESSAGE("message"),
    USER("user"),
    PACKAGE("package"),
    TEAM("team");

}
