package gchat.ghtk.gservice.service.v2

/**
 * The server answered but asks the user to change the password before going on; the message is
 * the server's text.
 */
class ExpireAccountException(message: String?) : Exception(message)
