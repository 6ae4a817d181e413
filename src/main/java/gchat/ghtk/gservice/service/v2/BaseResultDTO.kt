package gchat.ghtk.gservice.service.v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The envelope every endpoint answers with. data is left untyped and converted by the caller to
 * the endpoint's own type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BaseResultDTO(
    var success: Boolean? = null,
    var message: String? = null,
    var data: Any? = null,
    var after: Any? = null,
    var view: Int? = null,
    var paging: PagingDTO? = null,
    var fee: Any? = null,
    var shipMoney: Any? = null
)
