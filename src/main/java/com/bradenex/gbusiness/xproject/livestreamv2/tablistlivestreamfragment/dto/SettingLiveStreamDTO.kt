/*
 * Live stream setting read through Gson; auto_detect_product is nullable and defaults to false.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto

import com.google.gson.annotations.SerializedName

class SettingLiveStreamDTO {
    @SerializedName("auto_detect_product")
    var autoDetectProduct: Boolean ? = false
}
