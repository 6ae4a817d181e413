/*
 * Declares a suspend call that takes a package alias and a pick-address id and returns a Resource.
 */
package com.bradenex.orderprocess.fragment.sessionorder.orderreturn

import gchat.ghtk.gservice.service.v2.Resource

interface DetailOrderReturnRepository {
    suspend fun confirmReturn(packageAlias: String, pickAddId: String): Resource<out Any>
}
