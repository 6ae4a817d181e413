/*
 * Declares the view model for the page-settings dialog. It holds a SettingsPageRepository and
 * implements ISettingsPageLocal and ISettingsPageRemote.
 */
package com.bradenex.gbusiness.xproject.settings.page

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPageRepository

class SettingsPageViewModel(
    private val repository: SettingsPageRepository
) : BaseViewModel(), ISettingsPageLocal, ISettingsPageRemote
