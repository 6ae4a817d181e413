/*
 * Suspending contract that sends a request and wraps the outcome in a Resource.
 */
package com.bradenex.orderprocess.fragment.sosnow

import gchat.ghtk.gservice.service.v2.Resource

interface SOSRepository {
    suspend fun sendRequest(): Resource<Any>
}
