/*
 * Declares one global event stream that senders and collectors of PickOrderPillarState share.
 */
@file:JvmName("PickOrderPillarStateKt")

package com.bradenex.sendrequireorder.pillar.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With replay 0, late collectors see no earlier events, and emit suspends only while one buffered
 * slot is full.
 */
val actionPickOrderPillar = MutableSharedFlow<PickOrderPillarState>(0, 1, BufferOverflow.SUSPEND)
