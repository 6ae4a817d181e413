/*
 * Mutable message record whose fields are all nullable and default to null.
 */
package com.example.gchat.data.model

data class TrainingMessage(
    var id: String? = null,
    var status: Int? = null,
    var content: String? = null,
    var type: String? = null
) {

}
