/*
 * Forwards every IClient member to the injected client through Kotlin delegation.
 */
package com.bradenex.internal.gnetwork.domain.other

import com.bradenex.internal.gnetwork.iktor.IClient

import javax.inject.Inject

class OtherClientImpl @Inject constructor(client: IClient): IClient by client
