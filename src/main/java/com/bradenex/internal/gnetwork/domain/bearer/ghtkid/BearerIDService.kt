/*
 * Presents one object that forwards IClient members to the injected client and IBearerAuth members
 * to the injected bearer auth.
 */
package com.bradenex.internal.gnetwork.domain.bearer.ghtkid

import android.content.Context

import com.bradenex.internal.gnetwork.iktor.IBearerAuth
import com.bradenex.internal.gnetwork.iktor.IClient

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so all injection points share these delegates; context holds the
 * application context.
 */
@Singleton
class BearerIDService @Inject constructor (
    @ApplicationContext val context: Context,
    client: IClient,
    bearerAuth: IBearerAuth
    ): IClient by client, IBearerAuth by bearerAuth
