@file:JvmName("ActionLogModels")

package com.bradenex.model.remote.local

/*
 * Named forms of ActionLogModel for Kotlin callers, each under the names its feature uses for the
 * screen and button fields. The trailing optional fields (menu group, tap position) also keep these
 * forms apart from each other and from the positional constructors.
 */

@JvmName("fromLabel")
fun ActionLogModel(label: String, block: String, action_name: String, menuId: Int = 0) =
    ActionLogModel(label, action_name, block).also { it.menuId = menuId }

@JvmName("fromSource")
fun ActionLogModel(source: String, screenName: String, action: String, coordinateX: Long? = null) =
    ActionLogModel(source, action, screenName).also { it.coordinateX = coordinateX }

@JvmName("fromScreen")
fun ActionLogModel(screen: String, event: String, screen_types: String, note: String, menuId: Int = 0) =
    ActionLogModel(screen, event, screen_types, note).also { it.menuId = menuId }

@JvmName("fromType")
fun ActionLogModel(type: String, action: String, screenName: String, screenCode: String, coordinateX: Long? = null) =
    ActionLogModel(type, action, screenName, screenCode).also { it.coordinateX = coordinateX }

@JvmName("fromFeature")
fun ActionLogModel(name: String, objectId: String, feature: String, action: String, coordinateY: Long? = null, menuId: Int = 0) =
    ActionLogModel(name, action, feature, objectId).also {
        it.coordinateY = coordinateY
        it.menuId = menuId
    }

@JvmName("fromContent")
fun ActionLogModel(screenId: String, contentId: String, collectionId: String, userId: String, menuId: Int = 0, coordinateX: Long? = null) =
    ActionLogModel(screenId, contentId, collectionId).also {
        it.userId = userId
        it.menuId = menuId
        it.coordinateX = coordinateX
    }

@JvmName("fromLogEvent")
fun ActionLogModel(
    logEventName: String,
    logEventVersion: String,
    logEventContext: String,
    logActionResult: String,
    isUpdateSDK: Boolean,
    isTakePhoto: Boolean,
    menuId: Int = 0
) = ActionLogModel(logEventName, logEventVersion, logEventContext, logActionResult, isUpdateSDK, isTakePhoto)
    .also { it.menuId = menuId }
