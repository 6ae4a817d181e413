/*
 * Declares remote script calls: deleteCampaign and callGetListPickTimeInDay stream kotlin Result
 * values, while callGetHubs returns nothing.
 */
package com.bradenex.sendrequireorder.script

import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface IScriptRemote {
    fun deleteCampaign(): Flow<Result<Boolean>>

    fun callGetHubs()

    fun callGetListPickTimeInDay(): Flow<Result<TimeInDayModel?>>
}
