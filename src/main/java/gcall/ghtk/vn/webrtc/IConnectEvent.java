/*
 * Reports how a connection attempt ended: success, or failure with a message.
 */
package gcall.ghtk.vn.webrtc;

public interface IConnectEvent {
    void onSuccess();

    void onFailed(String errMsg);
}
