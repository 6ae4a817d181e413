/*
 * Declares the contract of a Ktor-backed network client. Implementations hold a shared HttpClient
 * and Json, tag requests with a Domain attribute key, and broadcast token events through a
 * SharedFlow fed by sendEffect. Requests and multipart uploads are suspend calls that report their
 * outcome as a Result wrapping the HttpResponse.
 */
package com.bradenex.internal.gnetwork.iktor

import com.bradenex.internal.gnetwork.constant.AppType
import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.constant.GUrl
import com.bradenex.internal.gnetwork.domain.TokenEffect
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.content.PartData
import io.ktor.util.AttributeKey
import java.io.File
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json

/**
 * The interface for the Ktor client.
 */
interface IClient {

    var httpClient: HttpClient
    val json: Json

    var domainKey: AttributeKey<Domain>

    /**
     * Being a SharedFlow, several collectors can observe the same token events.
     */
    val tokenEffect: SharedFlow<TokenEffect>

    fun sendEffect(effect: TokenEffect)

    var appType: AppType

    suspend fun doRequest(
        gUrl: GUrl,
        method: HttpMethod,
        headers: Map<String, String> = hashMapOf(),
        parameters: Parameters? = null,
        body: Any? = null
    ): Result<HttpResponse>

    /**
     * onUpload defaults to a no-op, so callers that ignore progress can omit it.
     */
    suspend fun doUpload(
        gUrl: GUrl,
        headers: Map<String, String> = hashMapOf(),
        parts: List<PartData> = listOf(),
        file: File? = null,
        boundary: String? = null,
        onUpload: (Long, Long) -> Unit = { _, _ -> }
    ): Result<HttpResponse>

}
