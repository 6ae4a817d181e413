package com.example.gchat.data.viewmodel

import com.example.gchat.EkycStatusAction
import gchat.ghtk.gservice.service.v2.Resource
import java.io.File

/**
 * Forwards the three lists and the action to the repository; its Resource is returned unchanged.
 */
private suspend fun EkycViewModel.updateEkycDeferred(
                                faceFiles: List<File>,
                                faceParams: List<String>,
                                facePaths: List<String>,
                                ekycStatusAction: EkycStatusAction): Resource<Any> = ekycRepository.updateEkycDeferred(faceFiles, faceParams, facePaths, ekycStatusAction)
