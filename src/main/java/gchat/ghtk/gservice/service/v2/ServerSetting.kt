package gchat.ghtk.gservice.service.v2

/**
 * The one setting that every server address of the app comes from: the system property
 * [SERVER_URL_PROPERTY] (default: a server on this machine).
 */
object ServerSetting {
    const val SERVER_URL_PROPERTY = "gservice.server.url"
    private const val DEFAULT_SERVER_URL = "http://localhost:8080/"

    /**
     * The base URL, always ending with "/".
     */
    @JvmStatic
    fun serverUrl(): String = withSlash(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL))

    /**
     * The web socket address of [path] on the same server (http becomes ws, https becomes wss).
     */
    @JvmStatic
    fun socketUrl(path: String): String =
        serverUrl().replaceFirst(Regex("^http"), "ws") + path.removePrefix("/")

    fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
}
