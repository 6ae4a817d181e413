package com.example.gchat.data.repository

import com.example.gchat.EkycStatusAction
import com.example.gchat.data.model.EcomStaffInfo
import com.example.gchat.data.remote.dto.FaceLiveNessDto
import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONObject
import java.io.File

/**
 * eKYC of a staff account: face liveness, identity card, staff info confirmation, the master
 * profile and the avatar. Files go with the form names at the same index, paths are the local
 * paths of those files.
 */
interface EkycRepository {
    suspend fun uploadFaceLiveNessDeferred(files: List<File>, paramNames: List<String>, paths: List<String>): Resource<FaceLiveNessDto>

    suspend fun uploadIdentificationDeferred(files: List<File>, paramNames: List<String>, paths: List<String>): Resource<EcomStaffInfo>

    suspend fun uploadFaceLiveNessAfterIdentifyDeferred(files: List<File>, paramNames: List<String>, paths: List<String>): Resource<FaceLiveNessDto>

    suspend fun confirmStaffInfoDeferred(param: JSONObject): Resource<Any>

    suspend fun masterProfileDeferred(): Resource<String>

    /** Data: the face score and the ekyc status as a Pair<Float, Int>. */
    suspend fun updateEkycDeferred(files: List<File>, paramNames: List<String>, paths: List<String>, action: EkycStatusAction): Resource<Any>

    /** Data: the face score of the new avatar. */
    suspend fun updateAvatarDeferred(files: List<File>, paramNames: List<String>, paths: List<String>): Resource<Float>
}
