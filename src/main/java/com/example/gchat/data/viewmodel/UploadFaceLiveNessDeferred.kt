/*
 * Holds the face files, params and paths so that a later invoke call forwards them to the view
 * model's ekycRepository.uploadFaceLiveNessDeferred and returns its Resource unchanged.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.FaceLiveNessDto

import gchat.ghtk.gservice.service.v2.Resource

import java.io.File

class UploadFaceLiveNessDeferred(
    private val viewModel: EkycViewModel,
    private val faceFiles: List<File>,
    private val faceParams: List<String>,
    private val facePaths: List<String>
) {
    suspend operator fun invoke(): Resource<FaceLiveNessDto> {
        return viewModel.ekycRepository.uploadFaceLiveNessDeferred(faceFiles, faceParams, facePaths)
    }
}
