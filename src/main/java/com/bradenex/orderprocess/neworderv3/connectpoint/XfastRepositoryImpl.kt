package com.bradenex.orderprocess.neworderv3.connectpoint

import gchat.ghtk.gservice.service.v2.BaseControllerV2

/**
 * Takes its BaseControllerV2 from the caller instead of creating one itself.
 */
class XfastRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : IXfastRepository {

}
