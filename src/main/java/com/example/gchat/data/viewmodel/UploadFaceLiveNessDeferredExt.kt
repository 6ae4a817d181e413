package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.FaceLiveNessDto
import gchat.ghtk.gservice.service.v2.Resource
import java.io.File

/**
 * The three lists are forwarded untouched; the repository's Resource is returned unchanged.
 */
private suspend fun EkycViewModel.uploadFaceLiveNessDeferred(faceFiles: List<File>,
                                 faceParams: List<String>,
                                 facePaths: List<String>): Resource<FaceLiveNessDto> = ekycRepository.uploadFaceLiveNessDeferred(faceFiles, faceParams, facePaths)
