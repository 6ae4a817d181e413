/*
 * Names the call-signaling responses and maps their wire strings back to constants. Each constant
 * holds its own name as value, and valueName reverses that mapping, sending unknown text to
 * DEFAULT.
 */
package gcall.ghtk.vn.callv2.model;

public enum CommandResponse {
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

    /**
     * Starts as DEFAULT, but the constructor always overwrites it, so each constant ends up
     * holding its own name.
     */
    public String value = "DEFAULT";

    CommandResponse(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match: "RINGING" gives RINGING, while "ringing" or any unlisted text
     * falls through to DEFAULT; a null argument throws NullPointerException from the String
     * switch.
     */
    public static CommandResponse valueName(String value) {
        switch (value) {
            case "CALLER_RELAY":
                return CALLER_RELAY;
            case "ACCEPTED":
                return ACCEPTED;
            case "CALLEE_RELAY":
                return CALLEE_RELAY;
            case "ICE_CANDIDATE":
                return ICE_CANDIDATE;
            case "REJECTED":
                return REJECTED;
            case "CANCELED":
                return CANCELED;
            case "HANGUP":
                return HANGUP;
            case "INVALID":
                return INVALID;
            case "TIMEOUT":
                return TIMEOUT;
            case "RINGING":
                return RINGING;
            default:
                return DEFAULT;
        }
    }
}
