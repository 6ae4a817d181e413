package com.bradenex.campaign.ui.preview

/**
 * The preview's server side; the view models that take it declare no call through it.
 */
interface IPreviewScenariosRemoteCallback
