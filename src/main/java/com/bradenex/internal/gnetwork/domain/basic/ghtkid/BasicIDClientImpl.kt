/*
 * Wraps an injected IClient, forwarding every IClient member to it unchanged.
 */
package com.bradenex.internal.gnetwork.domain.basic.ghtkid

import com.bradenex.internal.gnetwork.iktor.IClient
import javax.inject.Inject

class BasicIDClientImpl @Inject constructor(
    client: IClient
) : IClient by client
