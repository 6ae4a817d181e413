/*
 * Holds a channel id and gallery mode, defaulting to "MODE_MEDIA".
 */
package com.example.gchat.data.viewmodel

import com.bradenex.base.mvvm.BaseViewModel

class ChannelGalleryVM : BaseViewModel() {

    var channelId: String? = null
    var currentMode: String = "MODE_MEDIA"
}
