package com.bradenex.gbusiness.xproject.settings.data.repository

/** The page settings' data source (SettingsPageRepositoryImpl); the screen asks nothing of it yet. */
interface SettingsPageRepository
