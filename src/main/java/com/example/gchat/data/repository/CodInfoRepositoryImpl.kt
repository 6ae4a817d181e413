/*
 * Implements CodInfoRepository around a BaseControllerV2 and a Gson instance, and declares no
 * methods of its own.
 */
package com.example.gchat.data.repository

import com.google.gson.Gson

import gchat.ghtk.gservice.service.v2.BaseControllerV2

class CodInfoRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CodInfoRepository {
    val gson = Gson()
}
