/*
 * Repository class, constructed by injection with a controller, whose body declares no members of
 * its own.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import javax.inject.Inject

class DetailDraftOrderRepositoryImpl @Inject constructor(private val controllerV2: BaseControllerV2) :
    IDetailDraftOrderRepository {

}
