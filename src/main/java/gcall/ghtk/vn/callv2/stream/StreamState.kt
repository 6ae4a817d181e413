/*
 * Lists two stream states, CALL and VIDEO, with no behaviour of their own.
 */
package gcall.ghtk.vn.callv2.stream

enum class StreamState {
    CALL,
    VIDEO
}
