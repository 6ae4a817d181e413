/*
 * Implements SettingsPageRepository by taking a BaseControllerV2 as a public constructor property;
 * the class body itself is empty.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository.impl

import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPageRepository
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class SettingsPageRepositoryImpl(
    val baseController: BaseControllerV2
) : SettingsPageRepository {

}
