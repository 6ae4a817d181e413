/*
 * Maps the server's status strings to PostStatus. valueOfStatus treats null and any unknown string
 * as ACCEPTED, which is also the default status on Post.
 */
package com.example.gchat.data.model

enum class PostStatus(val value: String) {
    ACCEPTED("ACCEPTED"), REJECTED("REJECTED"), DELETED("DELETED"),
    WAITING("WAITING"), ONLY_ME("ONLY_ME");

    companion object {
        fun valueOfStatus(value: String?): PostStatus {
            return when (value) {
                DELETED.value -> DELETED
                REJECTED.value -> REJECTED
                WAITING.value -> WAITING
                ONLY_ME.value -> ONLY_ME
                else -> ACCEPTED
            }
        }
    }
}
