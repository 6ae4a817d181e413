/*
 * Groups the signalling command names into two enums, and each constant's value string equals its
 * name. CallService passes Request values to endCall, while Mappers produces Response values when
 * it maps received messages.
 */
package gcall.ghtk.vn.callv2.model

class Command {
    enum class Request(val value: String) {
        REQUEST_CALL("REQUEST_CALL"),
        REJECT("REJECT"),
        ACCEPT("ACCEPT"),
        CANCEL("CANCEL"),
        CALLER_RELAY("CALLER_RELAY"),
        CALLEE_RELAY("CALLEE_RELAY"),
        ICE_CANDIDATE("ICE_CANDIDATE"),
        HANGUP("HANGUP"),
        TIMEOUT("TIMEOUT"),
        RINGING("RINGING"),
        DEFAULT("DEFAULT");

        companion object {
            /**
             * Unlike Enum.valueOf, this never throws. A null or unknown string, and also the
             * literal "DEFAULT", all fall through to DEFAULT, so callers must treat DEFAULT as
             * "unrecognised". For example, "hangup" in lowercase does not match, so it yields
             * DEFAULT rather than HANGUP.
             */
            fun valueName(value: String?): Request {
                return when (value) {
                    "REQUEST_CALL" -> REQUEST_CALL
                    "REJECT" -> REJECT
                    "ACCEPT" -> ACCEPT
                    "CANCEL" -> CANCEL
                    "CALLER_RELAY" -> CALLER_RELAY
                    "CALLEE_RELAY" -> CALLEE_RELAY
                    "HANGUP" -> HANGUP
                    "ICE_CANDIDATE" -> ICE_CANDIDATE
                    "TIMEOUT" -> TIMEOUT
                    "RINGING" -> RINGING
                    else -> DEFAULT
                }
            }
        }
    }

    enum class Response(val value: String) {
        INVALID("INVALID"),
        CALLER_RELAY("CALLER_RELAY"),
        ACCEPTED("ACCEPTED"),
        CALLEE_RELAY("CALLEE_RELAY"),
        ICE_CANDIDATE("ICE_CANDIDATE"),
        HANGUP("HANGUP"),
        REJECTED("REJECTED"),
        CANCELED("CANCELED"),
        TIMEOUT("TIMEOUT"),
        RINGING("RINGING"),
        DEFAULT("DEFAULT");

        companion object {
            /**
             * Works the same way as Request.valueName: an exact, case-sensitive match on each
             * constant's name, with every other input, null included, mapped to DEFAULT.
             */
            fun valueName(value: String?): Response {
                return when (value) {
                    "INVALID" -> INVALID
                    "CALLER_RELAY" -> CALLER_RELAY
                    "ACCEPTED" -> ACCEPTED
                    "CALLEE_RELAY" -> CALLEE_RELAY
                    "ICE_CANDIDATE" -> ICE_CANDIDATE
                    "HANGUP" -> HANGUP
                    "REJECTED" -> REJECTED
                    "CANCELED" -> CANCELED
                    "TIMEOUT" -> TIMEOUT
                    "RINGING" -> RINGING

                    else -> DEFAULT
                }
            }
        }
    }
}
