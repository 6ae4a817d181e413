/*
 * Holds status fields shared by API responses and is open so response DTOs can extend it. Private
 * setters keep outside code from changing decoded values.
 */
package com.bradenex.base.common.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class BaseRemoteObjectDto {
    /**
     * Read from the JSON key "success"; stays false when the key is absent.
     */
    @SerialName("success")
    var isSuccess: Boolean = false
        private set

    var message: String? = null
        private set

    var code: String? = null
        private set

    var httpStatus: Int = 0
        private set
}
