/*
 * Lists call error codes; each code's value string is the same as its constant name.
 */
package gcall.ghtk.vn.callv2.stream.socket

enum class ExceptionCall(var value: String) {
    WRONG_STATE("WRONG_STATE"),
    IN_A_CALL("IN_A_CALL"),
    PARTNER_IN_A_CALL("PARTNER_IN_A_CALL"),
    ACCEPT("ACCEPT")
}
