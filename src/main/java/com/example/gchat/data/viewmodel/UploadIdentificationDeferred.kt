/*
 * Wraps the eKYC identification upload as a callable object. Invoking it passes the stored files,
 * params and paths to the view model's ekycRepository and returns its Resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.EcomStaffInfo

import gchat.ghtk.gservice.service.v2.Resource

import java.io.File

class UploadIdentificationDeferred(
    private val viewModel: EkycViewModel,
    private val identifyFiles: List<File>,
    private val identifyParams: List<String>,
    private val identifyPaths: List<String>
) {
    suspend operator fun invoke(): Resource<EcomStaffInfo> {
        return viewModel.ekycRepository.uploadIdentificationDeferred(identifyFiles, identifyParams, identifyPaths)
    }
}
