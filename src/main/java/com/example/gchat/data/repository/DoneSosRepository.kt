/*
 * Declares suspend operations that each return a Resource: configure entries for an id, warehouse
 * and user lists of SosRelate (users take an optional search key), and doneSos, which sends an id
 * with a configure list and yields a Boolean.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.SosRelate
import gchat.ghtk.gservice.service.v2.Resource

interface DoneSosRepository {
    suspend fun getConfigure(id: String?): Resource<List<SosConfigure>>
    suspend fun getWarehouseList(): Resource<List<SosRelate>?>
    suspend fun getUserList(keySearch: String?): Resource<List<SosRelate>?>
    suspend fun doneSos(id: String?, configureList: List<SosConfigure>?): Resource<Boolean>
}
