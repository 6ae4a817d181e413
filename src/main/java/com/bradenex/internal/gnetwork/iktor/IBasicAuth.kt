package com.bradenex.internal.gnetwork.iktor

/**
 * Used in case of the *BASIC AUTHENTICATION* protocol.
 *
 * @see Auth for more information.
 */
interface IBasicAuth {
    /**
     * [This] adapter is responsible for handling the *BASIC AUTHENTICATION* process.
     */
    fun configAuth()
}
