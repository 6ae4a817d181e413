package com.bradenex.campaign.ui.preview.previewmess

/**
 * The Messenger preview's server side; its view model declares no call through it.
 */
interface IPreviewMessengerRemoteCallback
