/*
 * Receives stream lifecycle events: state changes, call endings by reason or by exception, and
 * socket connection.
 */
package gcall.ghtk.vn.callv2.stream;

import gcall.ghtk.vn.callv2.stream.socket.ExceptionCall;
import gcall.ghtk.vn.webrtc.EnumType;

public interface IStreamControlCallback {
    void stateStream(EnumType.CallState state);

    void endStateStream(EnumType.CallEndReason reason);

    void endStateStream(ExceptionCall exception);

    void socketConnected();
}
