/*
 * Declares one suspend call that takes three strings and returns a Resource holding a nullable
 * string.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository

import gchat.ghtk.gservice.service.v2.Resource

interface SettingsPrintRepository {
    suspend fun chatSupport(
        channelMode: String,
        channelType: String,
        src: String,
    ): Resource<String?>
}
