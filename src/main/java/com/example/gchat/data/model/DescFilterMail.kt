/*
 * Holds a single string constant, HAS_ATTACHMENT, in a companion object.
 */
package com.example.gchat.data.model

class DescFilterMail {
    companion object {
        const val HAS_ATTACHMENT: String = "HAS_ATTACHMENT"
    }
}
