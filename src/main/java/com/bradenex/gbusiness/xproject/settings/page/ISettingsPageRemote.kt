package com.bradenex.gbusiness.xproject.settings.page

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPageRepository

/** What the view model does for its screen (SettingsPageViewModel implements it). */
interface ISettingsPageRemote {
}
