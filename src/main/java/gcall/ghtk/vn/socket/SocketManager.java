/*
 * Singleton bridge between the call engine and a DWebSocket signaling connection. Outgoing
 * requests (invite, ring, accept, offer, ICE, refuse, cancel, leave and others) go to the socket
 * tagged with the session id and user id learned at login. When the socket is absent or closed,
 * most of them either report an error to, or release, AVEngineKit's current CallSession. Incoming
 * IEvent callbacks are posted to the main thread and, unless AVEngineKit reports the call
 * cancelled, handed to that session. addUserStateCallback should run before connect, since connect
 * and loginSuccess may both read the listener.
 */
package gcall.ghtk.vn.socket;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import gcall.ghtk.vn.ApplicationContext;
import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.voip.GCallReceiver;
import gcall.ghtk.vn.voip.Utils;
import gcall.ghtk.vn.webrtc.AVEngineKit;
import gcall.ghtk.vn.webrtc.CallSession;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.v2.ServerSetting;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public class SocketManager implements IEvent {
    private DWebSocket webSocket;
    /**
     * Held weakly, so the manager does not keep the login listener alive; get() returns null once
     * it is collected, and connect checks for that before calling it.
     */
    private WeakReference<OnLoginEventListener> mIEvent;
    private final static String ERROR_MSG = "Có lỗi xảy ra, xin vui lòng thử lại!";
    /**
     * Set only in loginSuccess and passed with every outgoing message, so anything sent before
     * login carries null here.
     */
    private String wsSessionId;

    /**
     * Created lazily by getInstance; cleared by releaseSocketManager and, through a posted task,
     * by logout.
     */
    private static SocketManager socketManager;
    private String myId;
    private String mRoom;
    /**
     * Bound to the main looper, so every posted task runs on the UI thread in the order it was
     * posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Payload added to the login reply; it is only included if setExtraData ran before
     * loginSuccess.
     */
    private String mExtraData;

    /**
     * After releaseSocketManager or logout, the next call builds a fresh manager with no socket,
     * session id or listener.
     */
    public static SocketManager getInstance() {
        if (socketManager == null) {
            socketManager = new SocketManager();
        }
        return socketManager;

    }

    public static void releaseSocketManager() {
        socketManager = null;
    }

    /**
     * Records the user and room, then either reuses an open socket by reporting login to the
     * listener at once, or opens a new connection whose URL carries the stored chat token as a
     * query parameter.
     */
    public void connect(String myId, String room) {
        this.myId = myId;
        this.mRoom = room;
        if (webSocket != null && webSocket.isOpen()) {
            if (mIEvent.get() != null) {
                mIEvent.get().loginSuccess(myId);
            }
            return;
        }
        URI uri;
        try {
            String url = ServerSetting.socketUrl("ws/gcall") + "?token=" + SharedPrefGChat.getTokenGChat();
            uri = new URI(url);
        } catch (URISyntaxException e) {
            // A malformed URL aborts quietly: no socket is created and the listener is not told.
            e.printStackTrace();
            return;
        }
        // The manager passes itself as the event sink, so socket events come back through the
        // overrides below; an earlier socket that is no longer open is simply replaced.
        webSocket = new DWebSocket(uri, this);
        webSocket.connect();
    }

    /**
     * Like the sends that follow, this writes only when the socket is open; otherwise
     * socketInvalid reports the failure to the current session.
     */
    public void createRoom(String targetId, boolean audioOnly, int mediaType) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.createRoom(targetId, audioOnly, mediaType, wsSessionId, myId);
        } else {
            socketInvalid(targetId);
        }
    }

    /**
     * Runs on the main thread and reports ERROR_MSG for the given callee to the current
     * CallSession; does nothing when there is no engine or no session.
     */
    private void socketInvalid(String calleeId) {
        handler.post(() -> {
            if (AVEngineKit.getInstance() == null || AVEngineKit.getInstance().getCurrentSession() == null)
                return;
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onInvalid(calleeId, ERROR_MSG);
            }
        });

    }

    /**
     * Forwards every call detail unchanged; wsSessionId and myId are inserted after calleeId in
     * the socket call, and the remaining arguments keep this method's order.
     */
    public void sendInvite(String calleeId, String sdp, boolean audioOnly, String callType, String room, String roomId, String callerName, String callerAvatar, String callerDept, String calleeId2, String extraData) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendInvite(calleeId, wsSessionId, myId, sdp, audioOnly, callType, room, roomId, callerName, callerAvatar, callerDept, calleeId2, extraData);
        } else {
            socketInvalid(calleeId);
        }
    }

    public void sendRingBack(String calleeId, String sdp) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendRing(calleeId, wsSessionId, myId, sdp);
        } else {
            socketInvalid(calleeId);
        }
    }

    public void sendAccept(String calleeId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendAccept(calleeId, wsSessionId, myId);
        } else {
            socketInvalid(calleeId);
        }
    }

    /**
     * The socket call takes the arguments in a different order: callType comes before the
     * signaling state, the SDP type and the SDP text.
     */
    public void sendOffer(String calleeId, String sdpString, PeerConnection.SignalingState type, SessionDescription.Type sdpType, String callType) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendOffer(calleeId, wsSessionId, myId, callType, type, sdpType, sdpString);
        } else {
            socketInvalid(calleeId);
        }
    }

    public void sendConnected(String calleeId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendConnected(calleeId, wsSessionId, myId);
        } else {
            socketInvalid(calleeId);
        }
    }

    public void sendIceCandidate(String calleeId, String event, String id, String candidate, int label, String roomId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendIceCandidate(calleeId, wsSessionId, myId, event, id, candidate, label, roomId);
        } else {
            socketInvalid(calleeId);
        }
    }

    /**
     * Unlike the sends above, a closed socket here releases the current session directly on the
     * calling thread instead of reporting an error, so the call is still torn down locally.
     */
    public void sendRefuse(String calleeId, String callerId, int reason) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendRefuse(calleeId, wsSessionId, callerId, myId, reason);
        } else {
            if (AVEngineKit.getInstance() == null || AVEngineKit.getInstance().getCurrentSession() == null)
                return;
            AVEngineKit.getInstance().getCurrentSession().release();
        }
    }

    /**
     * myId is passed both as caller and as sender; with no open socket the session is released as
     * in sendRefuse.
     */
    public void sendCancel(String calleeId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendCancel(calleeId, wsSessionId, myId, myId);
        } else {
            if (AVEngineKit.getInstance() == null || AVEngineKit.getInstance().getCurrentSession() == null)
                return;
            AVEngineKit.getInstance().getCurrentSession().release();
        }
    }

    /**
     * Here myId comes first, followed by the session id and the callee; when offline the session
     * is released if one exists, and the disconnection is logged.
     */
    public void sendLeave(String calleeId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendLeave(myId, wsSessionId, calleeId, myId);
        } else {
            if (AVEngineKit.getInstance() != null && AVEngineKit.getInstance().getCurrentSession() != null) {
                AVEngineKit.getInstance().getCurrentSession().release();
            }

            Log.e("@@@@@", "websocket is disconneted!");
        }
    }

    /**
     * Runs on the main thread; only an open socket is closed, and only then is AVEngineKit
     * destroyed, so calling this with a closed socket leaves the engine in place.
     */
    public void close() {
        handler.post(() -> {
            if (webSocket != null && webSocket.isOpen()) {
                webSocket.close();
                AVEngineKit.destroy();
                Log.d("XXX", "close: close connection websocket and destroy avEngineKit ...............");
            }
        });

    }

    @Override
    public void onOpen() {
        Log.d("XXX", "onOpen: ");
    }

    /**
     * The first argument is the socket session id. It and the server's user id replace the stored
     * values, so every later send uses them. The listener is told only when PrefWrapper says this
     * device is not the caller, while the reply to the socket, carrying mExtraData, is always
     * sent.
     */
    @Override
    public void loginSuccess(String wsSessionId, String myId) {
        this.myId = myId;
        this.wsSessionId = wsSessionId;
        if (!PrefWrapper.getInstance().isCaller()) {
            mIEvent.get().loginSuccess(myId);
        }
        webSocket.loginSuccess(wsSessionId, myId, "", mExtraData);
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void addUserStateCallback(OnLoginEventListener eventListener) {
        this.mIEvent = new WeakReference<>(eventListener);
    }

    /**
     * Runs on the calling thread, not the main one. It packs the incoming call into an explicit
     * broadcast to GCallReceiver in this app's package. Extras are keyed by this method's own
     * parameter names, so the third argument is stored as handleId and the fourth as room.
     */
    @Override
    public void onNewPeers(String userId, String sessionId, String handleId, String room, String roomId, boolean audioOnly, String targetId, String caller_name, String caller_avatar, String caller_dept) {
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("handleId", handleId);
        intent.putExtra("room", room);
        intent.putExtra("roomId", roomId);
        intent.putExtra("audioOnly", audioOnly);
        intent.putExtra("targetId", targetId);
        intent.putExtra("caller_name", caller_name);
        intent.putExtra("caller_avatar", caller_avatar);
        intent.putExtra("caller_dept", caller_dept);
        intent.setAction(Utils.ACTION_GCALL_RECEIVER);
        intent.setComponent(new ComponentName(
                ApplicationContext.getInstance().getApplicationContext().getPackageName(),
                GCallReceiver.class.getName()));
        ApplicationContext.getInstance().getApplicationContext().sendBroadcast(intent);

    }

    /**
     * Pattern shared by the incoming handlers below: move to the main thread, drop the event if
     * AVEngineKit reports the call cancelled, then pass it to the current session if one exists.
     */
    @Override
    public void onCancel() {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onCancel(myId);
            }

        });
    }

    /**
     * Passes the session this device's own id, not a peer id, as onRingBack's argument.
     */
    @Override
    public void onRing() {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onRingBack(myId);
            }
        });

    }

    /**
     * Only targetId, sessionId and roomId reach the session through onJoinHome; roomToken and name
     * are not used.
     */
    @Override
    public void onPeers(String targetId, String sessionId, String roomToken, String name, String roomId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onJoinHome(myId, roomId, targetId, sessionId);
            }
        });

    }

    @Override
    public void onAccept() {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.handleAccept(myId);
            }
        });

    }

    @Override
    public void onReject(int reason) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onRefuse(myId);
            }
        });
    }

    @Override
    public void onAnswer(String targetId, String sdpRemote, String room, String type) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onReceiveAnswer(myId, targetId, sdpRemote, room, type);
            }
        });

    }

    /**
     * The stored wsSessionId and myId are put before the values received from the socket.
     */
    @Override
    public void onIceCandidate(String calleeId, String ices, String candidate, int label, String roomId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onRemoteIceCandidate(wsSessionId, myId, calleeId, ices, candidate, label, roomId);
            }
        });
    }

    @Override
    public void onHolding(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onHolding(targetId);
            }
        });

    }

    @Override
    public void onStart(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onStart(targetId);
            }
        });

    }

    @Override
    public void onLeave() {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onLeave(myId);
            }
        });

    }

    /**
     * Ends the call through the engine unless it is absent or already cancelled, then clears the
     * singleton in a task posted after any already queued ones, so those still run against this
     * instance.
     */
    @Override
    public void logout(String messsage) {
        if (AVEngineKit.getInstance() != null && !AVEngineKit.isCancelled()) {
            AVEngineKit.getInstance().endCall();
        }
        handler.post(() -> socketManager = null);

        Log.d("XXX", "logout: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ");
    }

    /**
     * Outgoing despite being declared in IEvent; when offline it only logs and leaves the session
     * untouched, as do sendReconnectCall and sendEndCall.
     */
    @Override
    public void sendHoldingCall(String targetId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendHoldingCall(wsSessionId, myId, targetId);
        } else {
            Log.e("@@@@@", "websocket is disconneted!");
        }
    }

    @Override
    public void sendReconnectCall(String targetId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendReconnectCall(wsSessionId, myId, targetId);
        } else {
            Log.e("@@@@@", "websocket is disconneted!");
        }
    }

    @Override
    public void onReconnect(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onReconnect(targetId);
            }
        });
    }

    @Override
    public void onBusy() {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onBusy();
            }
        });

    }

    @Override
    public void onDisconnect(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onDisconnect(targetId);
            }
        });
    }

    @Override
    public void onInvalid(String targetId, String error) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onInvalid(targetId, error);
            }
        });
    }

    public void setExtraData(String extraData) {
        this.mExtraData = extraData;
    }

    /**
     * Passes a raw message string to the socket's handleMessage; it needs only a socket object,
     * not an open one, and the message is dropped if connect never created one.
     */
    public void handleMessage(String message) {
        if (webSocket != null) {
            webSocket.handleMessage(message);
        }
    }

    public void sendEndCall(String targetId) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendEndCall(wsSessionId, myId, targetId);
        } else {
            Log.e("@@@@@", "websocket is disconneted!");
        }
    }

    @Override
    public void onEndCall(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onEndCall(targetId);
            }
        });
    }

    @Override
    public void onTimeout(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onTimeout(targetId);
            }
        });
    }

    @Override
    public void handleReconnectSuccess(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.onReconnectSuccess(targetId);
            }
        });
    }

    /**
     * Adds the room saved by connect and this device's id to the target id before passing them to
     * the session.
     */
    @Override
    public void handleConnectSocketSuccess(String targetId) {
        handler.post(() -> {
            if (AVEngineKit.isCancelled()) {
                return;
            }
            CallSession callSession = AVEngineKit.getInstance().getCurrentSession();
            if (callSession != null) {
                callSession.handleConnectSocketSuccess(targetId, myId, mRoom);
            }
        });
    }

    /**
     * Logs in over the open socket with the given arguments rather than the stored fields; when
     * offline the current session is released instead.
     */
    public void onConnectSocketSuccess(String targetId, String myId, String room) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.login(targetId, myId, room);
        } else {
            if (AVEngineKit.getInstance() == null || AVEngineKit.getInstance().getCurrentSession() == null)
                return;
            AVEngineKit.getInstance().getCurrentSession().release();
        }
    }
}
