package com.example.gchat.data.viewmodel

import com.example.gchat.EkycStatusAction
import gchat.ghtk.gservice.service.v2.Resource
import java.io.File
import kotlin.Pair

/**
 * Only ekycStatusAction.value reaches the repository; facePaths may hold nulls, unlike in
 * updateAvatarDeferred.
 */
private suspend fun EkycViewModel.updateEkycDeferred(
                                faceFiles: List<File>,
                                faceParams: List<String>,
                                facePaths: List<String?>,
                                ekycStatusAction: EkycStatusAction): Resource<Pair<Float, Int>> = ekycRepository.updateEkycImage(faceFiles, faceParams, facePaths, ekycStatusAction.value)
