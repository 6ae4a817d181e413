package com.bradenex.internal.gnetwork.iktor

/**
 * The interface for loading the token.
 */
interface ILoadToken {
    /**
     * Loads the token.
     *
     * @return the loaded token.
     */
    suspend fun loadToken(): Any?
}
