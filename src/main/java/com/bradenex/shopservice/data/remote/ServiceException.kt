package com.bradenex.shopservice.data.remote

class ServiceException(var errorCode: Int, var errorMessage: String) : Exception() {

    /**
     * String error code from the server's error body; it stays null unless the three-argument
     * constructor sets it.
     */
    var sErrorCode: String? = null

    constructor(errorCode: Int, errorMessage: String, sErrorCode: String?) : this(errorCode, errorMessage) {
        this.sErrorCode = sErrorCode
    }

    /**
     * For failures that carry only the server's message (and maybe its string code): code 0.
     */
    constructor(message: String, errorCode: String? = null) : this(0, message, errorCode)
}
