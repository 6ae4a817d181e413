/*
 * Forwards every IClient member to the injected client through Kotlin delegation.
 */
package com.bradenex.internal.gnetwork.domain.bearer.ghtkid

import com.bradenex.internal.gnetwork.iktor.IClient

import javax.inject.Inject

class BearerIDClientImpl @Inject constructor(client: IClient) : IClient by client
