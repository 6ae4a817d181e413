/*
 * Declares uploading one avatar photo file, returning AvatarDTO results wrapped in Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.AvatarDTO

import gchat.ghtk.gservice.service.v2.Resource

import java.io.File

interface UploadAvatarRepository {
    suspend fun uploadAvatar(photoOrigin: File): Resource<List<AvatarDTO>>
}
