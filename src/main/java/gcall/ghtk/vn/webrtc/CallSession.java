package gcall.ghtk.vn.webrtc;

/**
 * A call of the old call engine; the phone-state receiver keeps the one it was given.
 */
public class CallSession {
}
