/*
 * Declares a single suspend call that saves livestream settings from an OverviewSettingsDTO and
 * returns a Resource with a nullable Boolean.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository

import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import gchat.ghtk.gservice.service.v2.Resource

interface SettingsScriptRepository {

    suspend fun setLiveStreamSettingsInfo(request: OverviewSettingsDTO) : Resource<Boolean?>
}
