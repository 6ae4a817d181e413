package gcall.ghtk.vn.model

/**
 * A side of a call: the chat user's key (the address of the call's messages), id, name, avatar
 * and station.
 */
class User {
    var id: String? = null
    /** The account name (the float service hands it on as the callee's name). */
    var name: String? = null
    var userKey: String? = null
    var fullName: String? = null
    var avatar: String? = null
    var stationName: String? = null

    /**
     * The last word of the full name (the given name), shown where space is short.
     */
    val lastName: String?
        get() = fullName?.trim()?.split(Regex("\\s+"))?.lastOrNull()
}
