/*
 * Builds one transport model for a receiver from two independent results: xfast availability and
 * the list of transport kinds. Only the triple's first element is read, as the model's id; a
 * failed or null result leaves the matching flags as the new model sets them.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast

/**
 * Merges the xfast availability and the transport list of one receiver into a [TransportModel].
 */
class CheckTransportAndXfastCombine(
    private val triple: Triple<String?, Boolean?, GOrderDeliver?>
) : suspend (Result<EnableXFast?>, Result<List<String>?>) -> TransportModel {
    override suspend fun invoke(
        enableXFastResult: Result<EnableXFast?>,
        transportResult: Result<List<String>?>
    ): TransportModel {
        val result = TransportModel()
        result.uId = triple.first
        // In a successful availability result, each null flag becomes false rather than staying
        // null.
        enableXFastResult.getOrNull()?.let { enableXFast ->
            result.enableXfast6h = enableXFast.enableXfast6h ?: false
            result.enableXfast2h = enableXFast.enableXfast2h ?: false
            result.enableXfastNow = enableXFast.enableXfastNow ?: false
        }
        enableXFastResult.onFailure { throwable ->

        }

        transportResult.onSuccess { listTransport ->
            if (listTransport?.contains("fly") == true) {
                result.enableFly = true
            }
        }
        transportResult.onFailure { throwable ->

        }
        return result
    }

}
