package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto

/** A livestream's detail: the list's fields and its settings. */
class DetailLiveStreamDTO : LiveStreamDTO() {
    var setting: SettingLiveStreamDTO? = null
}
