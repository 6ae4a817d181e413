/*
 * Contract for remote return handling: one callback-style confirmation and one Flow of Resource
 * results.
 */
package com.bradenex.sendrequireorder.actionlist

import gchat.ghtk.gservice.service.v2.Resource

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface IActionRemote{
     fun confirmReturn(callback: () -> Unit)
    fun returnShop(): Flow<Resource<Boolean>>
}
