package com.bradenex.gbusiness.xproject.settings.overview

/** What the view model asks of the server for its screen (SettingsOverviewViewModel implements it). */
interface ISettingsOverviewRemote {
    fun getLiveStreamSettingsInfo()
    fun setLiveStreamSettingsInfo()
    fun getListProduct()
    fun getListPages()
}
