/*
 * Scoped as a singleton, so every injection point shares one IClient delegate.
 */
package com.bradenex.internal.gnetwork.domain.other

import com.bradenex.internal.gnetwork.iktor.IClient

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OtherService @Inject constructor (client: IClient): IClient by client
