/*
 * Wraps an injected IClient and forwards every IClient member to it.
 */
package com.bradenex.internal.gnetwork.domain.session.ecom

import com.bradenex.internal.gnetwork.iktor.IClient
import javax.inject.Inject

class EcomClientImpl @Inject constructor(client: IClient) : IClient by client {
}
