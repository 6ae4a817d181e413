package gcall.ghtk.vn.webrtc;

/**
 * The states of a call and the reasons it ends.
 */
public class EnumType {

    public enum CallState {
        Idle, Outgoing, Incoming, Connecting, Connected, PartnerConnected, PartnerDisconnect, End
    }

    public enum CallEndReason {
        Hangup, Cancel, Reject, Busy, NoResponse, Timeout, NoInternet, MultipleDevice, PartnerDisconnect
    }
}
