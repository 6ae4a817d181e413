package com.example.gchat.data.repository.offerhr

import gchat.ghtk.gservice.service.v2.BaseControllerV2

/**
 * The base of the offer-HR repository: the controller its requests go through (the repository and
 * its request classes read it).
 */
open class BaseRepositoryV2 {
    val baseControllerV2: BaseControllerV2 = BaseControllerV2()
}
