/*
 * Callbacks through which a call session reports to the layer above it: how and why a call ended,
 * state and audio/video mode changes, arriving media tracks, errors, reconnect, busy, holding and
 * timeout events, and connection quality. Most calls push an event, but getCurrentTime is pulled,
 * so the session can read the elapsed-time Chronometer from the implementer.
 */
package gcall.ghtk.vn.webrtc;

import android.widget.Chronometer;

import gcall.ghtk.vn.callv2.stream.StreamManager;

public interface ICallSessionCallback {
    /**
     * The end reason comes either as an enum value here or as a raw action string in the overload
     * below.
     */
    void didCallEndWithReason(EnumType.CallEndReason reason);

    void didCallEndWithReason(String actionType);

    void didChangeState(EnumType.CallState state);

    void didChangeMode(boolean isAudioOnly);

    void didCreateLocalVideoTrack();

    void didReceiveRemoteVideoTrack();

    void didError(String error);

    // update tổng số thời gian cuộc goi trong db
    void updateTimeCall(String time);

    void onEndCall(String eventKey, String callId);

    void enableActionView(boolean enable);

    void onReconnect(String callId);

    void onBusy(String callId);

    void onHoldingCall(String holdingCall);

    void onRing(EnumType.CallState callState);

    void didCallEndWithNotConnected(String statusCall);

    void onDisconnect(String eventKey, String callId);

    Chronometer getCurrentTime();

    void updateConnectStatus(boolean isConnected, String message);

    void onTimeout(String callId);

    void onConnectionChange(int level);

    void setStreamManager(StreamManager manager);
}
