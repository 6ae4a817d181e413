/*
 * Nests a MetaDataLog under the JSON key metadata.
 */
package gchat.ghtk.gservice.model

import com.google.gson.annotations.SerializedName

data class TracingModel(
    @SerializedName("metadata")
    var metadata: MetaDataLog? = null
)
