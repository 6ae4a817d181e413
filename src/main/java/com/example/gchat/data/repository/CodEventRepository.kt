/*
 * Declares three flow-based lookups, each wrapping its value in Kotlin's Result: a COD location by
 * id, a route through a list of LatLng points, and batch info for a list of ids.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.BatchInfo
import com.example.gchat.data.model.CodLocation
import com.example.gchat.data.remote.dto.MapRouteDTO

import kotlin.Result

import kotlinx.coroutines.flow.Flow

import vn.bradenex.gmap.service.model.location.LatLng

interface CodEventRepository {
    fun getLocationCod(codId:String):Flow<Result<CodLocation>>
    fun getRouteList(list :List<LatLng>): Flow<Result<MapRouteDTO>>
    fun getBatchInfo(listId:List<String>) : Flow<Result<List<BatchInfo>>>
}
