/*
 * Passes the face files, params and paths unchanged to ekycRepository.updateAvatarDeferred and
 * returns its Resource<Float> as-is.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource
import java.io.File

private suspend fun EkycViewModel.updateAvatarDeferred(
                                faceFiles: List<File>,
                                faceParams: List<String>,
                                facePaths: List<String>): Resource<Float> = ekycRepository.updateAvatarDeferred(faceFiles, faceParams, facePaths)
