/*
 * Lists the frame commands SocketController writes or reads; UNKNOWN covers frames it cannot
 * parse.
 */
package gcall.ghtk.vn.callv2.stream.socket

internal enum class Action {
    SUBSCRIBE,
    CONNECT,
    SEND,
    CONNECTED,
    MESSAGE,
    UNSUBSCRIBE,
    UNKNOWN
}
