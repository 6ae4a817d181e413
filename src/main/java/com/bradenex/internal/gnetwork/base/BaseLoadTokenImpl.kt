/*
 * Supplies no token: loadToken always returns null without suspending.
 */
package com.bradenex.internal.gnetwork.base

import com.bradenex.internal.gnetwork.iktor.ILoadToken

import javax.inject.Inject

class BaseLoadTokenImpl @Inject constructor() : ILoadToken {
    override suspend fun loadToken(): Any? {
        return null
    }
}
