/*
 * Provides one injectable singleton that combines a client and a header provider, delegating each
 * interface to its injected instance.
 */
package com.bradenex.internal.gnetwork.domain.session.ecom

import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.IHeader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EcomService @Inject constructor(
    client: IClient,
    header: IHeader,
) : IClient by client, IHeader by header
