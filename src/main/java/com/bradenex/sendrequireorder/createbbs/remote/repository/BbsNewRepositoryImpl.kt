package com.bradenex.sendrequireorder.createbbs.remote.repository

import gchat.ghtk.gservice.service.v2.BaseControllerV2

/**
 * Takes its BaseControllerV2 from the caller and declares no members of its own.
 */
class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2
) : BbsNewRepository
