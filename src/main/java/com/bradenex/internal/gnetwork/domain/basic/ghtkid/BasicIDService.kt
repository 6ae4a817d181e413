/*
 * Combines a client and the basic-ID auth setup into one app-wide singleton, forwarding IClient
 * calls to the injected client and IBasicAuth calls to the instance qualified with BasicIDAuth.
 */
package com.bradenex.internal.gnetwork.domain.basic.ghtkid

import android.content.Context
import com.bradenex.internal.gnetwork.di.BasicIDAuth
import com.bradenex.internal.gnetwork.iktor.IBasicAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasicIDService @Inject constructor(
    @ApplicationContext val context: Context,
    client: IClient,
    @BasicIDAuth basicAuth: IBasicAuth,
) : IClient by client, IBasicAuth by basicAuth
