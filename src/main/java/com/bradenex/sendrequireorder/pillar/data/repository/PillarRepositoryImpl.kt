package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Inject

/**
 * Compiles without a body only because IPillarRepository declares no abstract members.
 */
class PillarRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : IPillarRepository
