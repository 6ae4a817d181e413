/*
 * Gson TypeToken that keeps the TrackingPackageDTO element type of the list, which a plain class
 * literal loses.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.google.gson.reflect.TypeToken

class MiniChatRepositoryImplGetPreviewOrderDoRequest1 : TypeToken<List<TrackingPackageDTO>>()
