package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Inject

class GPackageRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : IGPackageRepository {
}
