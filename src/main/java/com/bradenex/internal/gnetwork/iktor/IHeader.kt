package com.bradenex.internal.gnetwork.iktor

interface IHeader {
    /**
     * Returns the header map; configHeaders applies headers to the client.
     */
    fun header(): Map<String, String>

    /**
     * Config the headers for this client.
     */
    fun configHeaders()
}
