/*
 * Declares the remote loads: the scenario list, the active count, and one session's details as a
 * flow of results.
 */
package com.bradenex.sendrequireorder.script.scenario

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.Flow

interface IScenarioCampaignPackageRemoteCallback {
    fun getListScenario(isRefresh: Boolean)

    fun getDetailSession(id: String): Flow<Result<SessionBBSResponse>>

    fun getActiveCount()
}
