/*
 * Maps each upstream routing to its list of time models; an element that is not a BbsRouting
 * throws ClassCastException and fails the flow.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Any>.toTimeModelList(): Flow<List<TimeModel>> = map { bbsRouting -> (bbsRouting as BbsRouting).toListTimeModel() }
