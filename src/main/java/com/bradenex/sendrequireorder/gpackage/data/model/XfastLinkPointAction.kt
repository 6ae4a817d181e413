/*
 * Holds an app-wide stream of XfastLinkPointActionState events with one buffer slot and no replay.
 */
@file:JvmName("XfastLinkPointActionStateKt")

package com.bradenex.sendrequireorder.gpackage.data.model

import kotlinx.coroutines.flow.MutableSharedFlow

val xfastLinkPointAction = MutableSharedFlow<XfastLinkPointActionState>(
    extraBufferCapacity = 1,
)
