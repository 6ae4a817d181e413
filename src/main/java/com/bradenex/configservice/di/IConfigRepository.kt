package com.bradenex.configservice.di

import com.bradenex.configservice.data.remote.request.ConfigRequest
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.data.remote.response.ReturnHandingConfigResponse

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Every call suspends and returns a Resource. The update calls return Resource<*> because their
 * bodies are untyped.
 */
interface IConfigRepository {
    suspend fun getConfig(params: RequestParam): Resource<ConfigServiceResponse?>

    suspend fun updateConfig(params: ConfigRequest): Resource<*>

    suspend fun callRequestChangePolicyPackage(
        params: RequestParam,
    ): Resource<*>

    suspend fun getReturnHandingConfig(params: RequestParam): Resource<ReturnHandingConfigResponse?>
}
