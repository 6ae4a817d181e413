package gchat.ghtk.gservice.service.v2

/**
 * State of a Resource handed from a repository to the UI.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
