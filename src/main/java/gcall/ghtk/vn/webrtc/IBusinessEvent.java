package gcall.ghtk.vn.webrtc;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Outgoing call signalling plus local ring control; most sends take the target socket id as a
 * parameter.
 */
public interface IBusinessEvent {
    // gửi đồng ý cuộc gọi
    void sendAccept(String toSocketId);

    // gửi hủy cuộc gọi
    void sendCancel(String callId, String toSocketId);

    // gửi buồn chuông
    void sendRingBack(String toSocketId, String fromSocketId);

    // gửi khi kết nối thành công
    void sendConnected(String callId, String toSocketId);

    // gửi cuộc gọi mới
    void sendInvite(String callerId, String callerName, boolean typeCall, String callerAvatar, String calleeId,
                    String calleeName, String calleeAvatar, String toSocketId, String roomId, String type,
                    String clientId);

    // gửi thay đổi trạng thái kết nối
    void sendLeave(String callId, String clientId);

    // gửi thay đổi ứng viên kết nối
    void sendIceCandidate(String callId, String id, String candidate, String toSocketId, String fromSocketId, int label, String clientId);

    /**
     * The local SDP goes as a string, together with both the signaling state and the SDP type.
     */
    void sendOffer(String callId, String fromSocketId, String localSdp, PeerConnection.SignalingState sdpType, SessionDescription.Type sdpMediaType, String clientId);

    void sendEndCall(String callId, String fromSocketId);

    void sendRefuse(String callId, String toSocketId, int users);

    void sendReconnectCall(String callId, String socketId);

    void sendHoldingCall(String callId, String listCallIds);

    // Khi muốn rung chuông
    void shouldStartRing(final boolean dontShowNotification);

    // Khi muốn dừng chuông
    void shouldStopRing();

    // gửi đi vào phòng
    void createRoom(String callId, boolean typeCall, int slot);

    /**
     * Whether the signalling connection is open, so callers can check it before sending.
     */
    boolean isOpen();

    void onConnectSocketSuccess(String clientId, String deviceType, String imPort);

    boolean isRing();

    void close();
}
