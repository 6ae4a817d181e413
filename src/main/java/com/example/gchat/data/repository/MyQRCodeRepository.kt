/*
 * Declares one suspend call that yields a Resource wrapping a nullable ProfileDTO.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProfileDTO
import gchat.ghtk.gservice.service.v2.Resource

interface MyQRCodeRepository {
    suspend fun getMyQRCode(): Resource<ProfileDTO?>
}
