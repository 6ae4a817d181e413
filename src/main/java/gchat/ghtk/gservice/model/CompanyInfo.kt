package gchat.ghtk.gservice.model

/**
 * The company's info as the app caches it: the addresses of its services (api.rawdata, api.x).
 */
class CompanyInfo {
    var api: Api? = null

    class Api {
        var rawdata: String? = null
        var x: String? = null
    }
}
