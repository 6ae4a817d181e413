/*
 * Room row type for the log_event table; each instance records one interface event with device,
 * app and screen context, every column nullable except timestamp.
 */
package com.bradenex.shoplogs.constant.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * A null id lets Room assign the key on insert; timestamp holds the epoch milliseconds at
 * construction time, as text.
 */
@Entity(tableName = "log_event")
data class LogEvent(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var timestamp: String = Calendar.getInstance().timeInMillis.toString(),
    var version: String? = null,
    var requestTime: String? = null,
    var shopCode: String? = null,
    var userId: String? = null,
    var os: Int? = null,
    var platformInfo: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var deviceModel: String? = null,
    var deviceId: String? = null,
    var deviceOs: String? = null,
    var action: String? = null,
    var coordinateX: Long? = null,
    var coordinateY: Long? = null,
    var previousScreenId: String? = null,
    var previousButtonId: String? = null,
    var screenId: String? = null,
    var buttonName: String? = null,
    var buttonId: String? = null,
    var event: String? = null,
    var objectShop: String? = null,
    var extraInfo: String? = null
)
