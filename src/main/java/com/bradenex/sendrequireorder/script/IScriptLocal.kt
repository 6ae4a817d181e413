/*
 * Declares view-side script operations: data setup, a condition check streamed as a Flow of
 * flag-and-text pairs, and click, vehicle-weight and mode handling.
 */
package com.bradenex.sendrequireorder.script

import android.view.View

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

interface IScriptLocal {

    fun initData()

    fun checkCondition(): Flow<Pair<Boolean, String>>

    fun onClickCbCondition()

    fun actionSelectVehicleWeight(view: View?)

    fun updateMode(type: TransportActionType)

}
