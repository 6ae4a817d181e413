/*
 * Callback interface that SocketManager implements and passes to its DWebSocket. Most methods are
 * incoming call events (login, new peers, ring, accept, reject, answer, ICE candidate, hold,
 * reconnect, busy, end, timeout), which SocketManager forwards to the current call session.
 * sendHoldingCall and sendReconnectCall are outgoing requests that the implementation writes to
 * the socket.
 */
package gcall.ghtk.vn.socket;

public interface IEvent {

    void onOpen();

    void loginSuccess(String messsage, String userId);

    void onNewPeers(String targetId, String sessionId, String room, String name, String roomId, boolean audioOnly, String calleeId, String callerName, String callerAvatar, String callerDept);

    void onCancel();

    void onRing();

    void onPeers(String targetId, String sdp, String ices, String room, String roomId);

    void onAccept();

    void onReject(int reason);

    void onAnswer(String targetId, String sdpRemote, String room, String type);

    void onIceCandidate(String targetId, String ices, String candidate, int label, String roomId);

    void onHolding(String targetId);

    void onStart(String targetId);

    void onLeave();

    void logout(String messsage);

    void sendHoldingCall(String targetId);

    void sendReconnectCall(String targetId);

    void onReconnect(String targetId);

    void onBusy();

    void onDisconnect(String targetId);

    void onInvalid(String callerId, String message);

    void onEndCall(String targetId);

    void onTimeout(String targetId);

    void handleReconnectSuccess(String targetId);

    void handleConnectSocketSuccess(String targetId);
}
