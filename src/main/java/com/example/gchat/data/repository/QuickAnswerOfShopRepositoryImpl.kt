/*
 * Holds a controller for QuickAnswerOfShopRepository but declares no members of its own.
 */
package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.BaseControllerV2

class QuickAnswerOfShopRepositoryImpl(
    private val controller: BaseControllerV2,
): QuickAnswerOfShopRepository {

}
