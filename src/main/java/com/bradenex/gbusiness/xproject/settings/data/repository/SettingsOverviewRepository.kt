/*
 * Declares suspend calls that fetch and save livestream settings, each returning a Resource;
 * fetching takes a RequestParam, and saving sends an OverviewSettingsDTO.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository

import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface SettingsOverviewRepository {
    /**
     * The Resource may hold a null model, so callers must handle that case.
     */
    suspend fun getLiveStreamSettingsInfo(request: RequestParam) : Resource<OverviewSettingsModel?>
    suspend fun setLiveStreamSettingsInfo(request: OverviewSettingsDTO) : Resource<Boolean?>
}
