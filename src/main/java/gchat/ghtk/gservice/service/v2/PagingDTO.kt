/*
 * Jackson model holding a paging total as a nullable string, ignoring unknown fields.
 */
package gchat.ghtk.gservice.service.v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PagingDTO (
    @JsonProperty("total")
    val total:String?
){

}
